package app.text;

/**
 * Shared string building steps and a bit test, used wherever a message or name is put together
 * from a few parts.
 */
public abstract class Strings {

    public static String concat(StringBuilder sb, String middle, String end) {
        sb.append(middle);
        sb.append(end);
        return sb.toString();
    }

    public static String concat(String start, String end) {
        return start + end;
    }

    public static String concat(String start, int value) {
        return start + value;
    }

    public static String concat(String start, String middle, String end) {
        return start + middle + end;
    }

    public static String concat(String start, int first, String middle, int second) {
        return start + first + middle + second;
    }

    /**
     * The bit value of a flag, as written into a flags byte.
     */
    public static int flagValue(int flag) {
        return flag;
    }

    /**
     * True when any bit of flag is set in value.
     */
    public static boolean hasFlag(int flag, int value) {
        return (value & flag) != 0;
    }
}
