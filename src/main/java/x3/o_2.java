package x3;

/**
 * An enum of {@link k_2} items (a library Kotlin enum under its shrunken name, not identified; its values
 * are not used here), with its companion p.
 */
public enum o_2 implements c_2 {
    ;

    public static final Object p = new Object();
}
