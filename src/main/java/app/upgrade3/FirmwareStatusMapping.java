/*
 * Builds a table from request-type ordinal to the case number a switch statement jumps to, once,
 * when the class loads.
 */
package app.upgrade3;

import upgrade.RequestType;

/**
 * Case numbers for switches over {@link UpgradeState}, indexed by ordinal.
 */
public abstract class FirmwareStatusMapping {

    public static final int[] $SwitchMap$upgradecore$UpgradeState;

    static {
        // The table has one slot per RequestType constant, and slots not assigned below stay 0,
        // the default case. Ordinals are not mapped in order: for example, ordinal 7 gets case 6
        // and ordinal 5 gets case 8, while ordinals 0 to 4 get cases 1 to 5.
        int[] is = new int[RequestType.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[8] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[10] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$upgradecore$UpgradeState = is;
    }
}
