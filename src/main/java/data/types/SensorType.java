package data.types;

import app.flags.FlagDecoder;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Kind of motion sensor data the device reports.
 */
public enum SensorType {
    OFF(0),
    ACCELEROMETER(1),
    GYROSCOPE(2);

    public static final FlagDecoder Companion = new FlagDecoder();

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    SensorType(int code) {
        this.code = (byte) code;
    }
}
