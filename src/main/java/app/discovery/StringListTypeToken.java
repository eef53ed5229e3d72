package app.discovery;

import app.types.TypeInfo;

import java.util.List;

/**
 * Subclassed so the generic List argument is kept as a runtime type for JSON parsing.
 */
public final class StringListTypeToken extends TypeInfo<List<? extends String>> {
}
