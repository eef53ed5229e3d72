package data.types;

import app.device.DeviceParser;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Time after which the device powers off when not in use.
 */
public enum AutoPowerOff {
    Disable(0),
    Min5(1),
    Min30(2),
    Hour1(3),
    Hour3(4);

    public static final DeviceParser Companion = new DeviceParser();
    public static final DeviceParser parser = Companion;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    AutoPowerOff(int code) {
        this.code = (byte) code;
    }
}
