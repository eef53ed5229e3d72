package app.profile;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The owner of InitializableComponents (a shrunken name): R counts the components created for it, T
 * those that finished initializing.
 */
public class m0_2 {
    public int R;
    public final AtomicInteger T = new AtomicInteger();
}
