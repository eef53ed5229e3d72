package data.types;

import app.blocks.BlockDecoder;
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

    public static final BlockDecoder Companion = new BlockDecoder();

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    AutoPowerOff(int code) {
        this.code = (byte) code;
    }
}
