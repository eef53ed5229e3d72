package W5;

/** kotlin.Unit under its shrunken name: a is its instance (as {@link Unit}). */
public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
