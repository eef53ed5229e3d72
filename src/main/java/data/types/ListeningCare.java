package data.types;

import app.flags.FlagDecoder;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Listening Care setting.
 */
public enum ListeningCare {
    OFF(0),
    ON(1);

    public static final FlagDecoder Companion = new FlagDecoder();

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    ListeningCare(int code) {
        this.code = (byte) code;
    }
}
