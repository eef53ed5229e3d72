package coroutine;

/**
 * The data store state before the first read (a shrunken name).
 */
public final class I_2 extends H_2 {
    public static final I_2 INSTANCE = new I_2();
}
