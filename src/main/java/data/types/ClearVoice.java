package data.types;

import app.settings.SettingsParser;

/**
 * Clear voice setting.
 */
public enum ClearVoice {
    OFF(0),
    ON(1);

    public static final SettingsParser Companion = new SettingsParser();

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    ClearVoice(int code) {
        this.code = (byte) code;
    }
}
