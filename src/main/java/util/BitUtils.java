package util;

/**
 * Helpers for enum values held as ints: 0 stands for null and value n for the constant with ordinal
 * n - 1.
 */
public final class BitUtils {
    private BitUtils() {
    }

    /**
     * The ordinal of the constant held as value; -1 for null (0).
     */
    public static int ordinal(int value) {
        return value - 1;
    }

    /**
     * The ordinal of the constant held as value, under the name UpgradeViewModel calls it by.
     */
    public static int indexOfBit(int value) {
        return ordinal(value);
    }

    /**
     * The ordinal of the constant held as value, under the name StateConsumer calls it by.
     */
    public static int classify(int value) {
        return ordinal(value);
    }

    /**
     * Whether two held values stand for the same constant.
     */
    public static boolean matches(int value, int other) {
        return value == other;
    }
}
