package data.types;

import app.device.DeviceParser;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Sound mode.
 */
public enum SoundField {
    OFF(0),
    Cinema(1),
    Music(2);

    public static final DeviceParser Companion = new DeviceParser();

    public static final List values = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    SoundField(int code) {
        this.code = (byte) code;
    }
}
