package common;

/**
 * Keys of the numbered parameters in the analytics bundles: slot 1 is "param1", slot 2 "param2",
 * and so on.
 */
public final class ParamKeys {
    private ParamKeys() {
    }

    public static String forIndex(int index) {
        return "param" + index;
    }
}
