package data.types;

import app.settings.SettingsParser;

/**
 * Ambient gain level.
 */
public enum AmbGain {
    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4),
    LEVEL_5(5);

    public static final SettingsParser Companion = new SettingsParser();
    public static final SettingsParser parser = Companion;

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    AmbGain(int code) {
        this.code = (byte) code;
    }
}
