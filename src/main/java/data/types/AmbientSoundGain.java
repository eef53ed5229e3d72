package data.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Ambient sound gain level.
 */
public enum AmbientSoundGain {
    LEVEL_1(1),
    LEVEL_2(2),
    LEVEL_3(3),
    LEVEL_4(4),
    LEVEL_5(5);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    AmbientSoundGain(int code) {
        this.code = (byte) code;
    }
}
