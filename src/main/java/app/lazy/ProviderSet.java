package app.lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.provider.Provider;

/**
 * A set of component values that fills as providers arrive: until collected exists, providers wait in
 * pending; afterwards each one's value goes into collected at once.
 */
public final class ProviderSet {
    public final List<Provider> pending = new ArrayList<>();
    public Set collected;
}
