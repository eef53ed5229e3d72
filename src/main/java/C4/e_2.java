package C4;

/**
 * Base of a component that belongs to an owner (a shrunken name); n is the owner.
 */
public abstract class e_2 {
    public final Object n;

    public e_2(Object owner) {
        this.n = owner;
    }
}
