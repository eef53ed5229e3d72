package data.types;

import app.settings.SettingsParser;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Volume limit setting.
 */
public enum VolumeLimit {
    OFF(0),
    ON(1);

    public static final SettingsParser Companion = new SettingsParser();
    public static final SettingsParser parser = Companion;

    public static final List values = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    VolumeLimit(int code) {
        this.code = (byte) code;
    }
}
