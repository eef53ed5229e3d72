package app.packet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The header bytes that start the payload of a {@link CommandPacket}, in their order.
 */
public enum CommandType {
    SUBCODE,
    FLAGS,
    TYPE;

    public static final EnumEntries ALL = EnumEntriesKt.enumEntries(values());
}
