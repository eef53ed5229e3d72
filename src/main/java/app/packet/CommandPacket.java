/*
 * Packet whose payload is a header block of headerSize bytes followed by data. Subclasses supply
 * abstract getters that say what the header and data should be. isValid compares the stored header
 * and the first three payload bytes against those getters, then checks the data length against the
 * declared length. getPayload hands out the data section only when that length matches. getByteAt
 * returns null past the end, so short payloads fail the checks instead of throwing.
 */
package app.packet;

import core.ParamId;
import app.numbers.UnsignedByte;

import kotlin.collections.ArraysKt;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

import app.compat2.AndroidCompatUtils;

/**
 * Base packet structure used for some protocols.
 */
public abstract class CommandPacket extends Packet implements app.frame.PacketWrapper {

    /**
     * The size of the header block.
     */
    public static final int headerSize = CommandType.ALL.size();

    /**
     * Identifier of the message.
     */
    public final ParamId header;

    /**
     * Payload data: header block followed by the data.
     */
    public final byte[] payload;

    public CommandPacket(final int packetId, final short header, final byte subcommand,
                         final byte paramIdLength, final byte dataLength, final byte[] data) {
        // The header bytes sit at indices 0 to 2, so this layout needs headerSize of at least 3.
        // With a 3-byte header and 2 data bytes, the payload is [subcommand, paramIdLength,
        // dataLength, d0, d1].
        this(packetId, header, new byte[headerSize + data.length]);

        payload[0] = subcommand;
        payload[1] = paramIdLength;
        payload[2] = dataLength;

        for (int i = 0, arrayLength = data.length; i < arrayLength; i++) {
            this.payload[i + headerSize] = data[i];
        }
    }

    public CommandPacket(final int packetId, final short header, final byte[] data) {
        super(packetId);

        this.header = new ParamId(header);
        // Cloning means later changes to the caller's array don't reach payload.
        this.payload = data.clone();
    }

    @Override
    public final boolean isValid() {
        final short packetHeader = getOpcode();
        if (header == null || header.n != packetHeader) {
            return false;
        }

        final UnsignedByte subCommand = getByteAt(0); /* payload[0] */
        if (subCommand == null || subCommand.value != getSubcode()) {
            return false;
        }

        final UnsignedByte paramIdLength = getByteAt(1); /* payload[1] */
        if (paramIdLength == null || paramIdLength.value != getFlags()) {
            return false;
        }

        // Byte 2 passes if its value appears anywhere in getBody, not only at one position.
        final byte[] dataRevision = getBody();
        final UnsignedByte paramIdRevision = getByteAt(2); /* payload[2] */

        if (paramIdRevision == null || !ArraysKt.contains(dataRevision, paramIdRevision.value)) {
            return false;
        }

        final int dataLength = getPayloadLength();
        final Integer parameterLength = getDeclaredLength();
        return parameterLength != null && dataLength == parameterLength;
    }

    public abstract short getOpcode();

    public abstract byte getSubcode();

    public abstract byte getFlags();

    public abstract Integer getDeclaredLength();

    public abstract byte[] getBody();

    public final byte[] getPayload() {
        final Integer length = getDeclaredLength();

        // Example with a 3-byte header: a 10-byte payload with declared length 7 returns bytes 3
        // to 9. Declared length 6, or null, returns null.
        if (length != null && length + headerSize == payload.length) {
            // Returns the data as expected
            return ArraysKt.copyOfRange(payload, headerSize, length + headerSize);
        }

        return null;
    }

    public final UnsignedByte getByteAt(final int index) {
        if (index < payload.length) {
            return new UnsignedByte(payload[index]);
        }

        return null;
    }

    public final int getPayloadLength() {
        final int length = payload.length - headerSize;
        // Clamped to 0 because the byte[] constructor accepts payloads shorter than the header.
        return Math.max(length, 0);
    }

    @Override
    public String toString() {
        // The header is masked to its low 16 bits so it prints as at most four hex digits, and a
        // null header prints as 0000.
        return AndroidCompatUtils.getClassDisplayName(this) +
                " = " + String.format("%04x", packetId) + ", " + String.format("%04x", header != null ? header.n & 0xffff : 0) +
                ", [" + HexExtensionsKt.toHexString(payload, HexFormat.Companion.getDefault()) + "]";
    }
}
