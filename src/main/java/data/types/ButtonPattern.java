package data.types;

import app.settings.SettingsParser;

/**
 * Touch operation pattern.
 */
public enum ButtonPattern {
    Default(0),
    Pattern1(1),
    Pattern2(2),
    Pattern3(3),
    Pattern4(4),
    Pattern5(5),
    Pattern6(6),
    Pattern7(7),
    Pattern8(8);

    public static final SettingsParser Companion = new SettingsParser();

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    ButtonPattern(int code) {
        this.code = (byte) code;
    }
}
