/*
 * Models a packet whose payload length is chosen by a code byte, where 0x81 means one byte and
 * 0x83 means four. getDeclaredLength reads that code from the frame, getBody maps the payload
 * length back to the code, and toString appends the payload in hex.
 */
package app.frame;

import app.numbers.UnsignedByte;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;
import java.util.Arrays;

public final class DeviceInfoPacket extends BasePacket {

    /**
     * The command value.
     */
    public static final byte commandBytes = (byte) 0x81;

    /**
     * The alternate command value.
     */
    public static final byte alternateCode = (byte) 0x83;

    /**
     * Constructor.
     *
     * @param version The protocol version.
     * @param payload The payload of the raw packet.
     */
    public DeviceInfoPacket(int version,short vendorId,byte[] payload) {
        super(version, vendorId,payload);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Integer getDeclaredLength() {
        // For example, 0x83 at index 2 yields 4; any other value, or no byte there, yields null,
        // which leaves the length undetermined.
        Integer size;

        // Reads the byte at index 2.
        UnsignedByte is = this.getByteAt(2);

        // And deduces the packet length.
        if ((is != null) && (is.value == commandBytes)) {
            size = 1;

        } else if ((is != null) && (is.value == alternateCode)) {
            size = 4;
        } else {
            size = null;
        }

        return size;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] getBody() {
        UnsignedByte u8value;

        // Reverses getDeclaredLength: a 4-byte payload gives the body {0x83}, and a 1-byte payload
        // gives {0x81}.
        switch (this.getPayloadLength()) {

            case 4:
                u8value = new UnsignedByte(alternateCode);
                break;

            case 1:
                u8value =new UnsignedByte(commandBytes);
                break;

            default:
                u8value = null;
                break;
        }

        // Any other payload length gives an empty body rather than null.
        return (u8value != null) ? new byte[] { u8value.value } : new byte[0];
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        final String s = super.toString();
        final byte[] payloadBytes = this.getPayload();

        // A null payload prints as null after the equals sign.
        final byte[] p = (payloadBytes != null) ? Arrays.copyOf(payloadBytes, payloadBytes.length) : null;
        return String.format("%1$s = %2$s", s, (p != null ? HexExtensionsKt.toHexString(p, HexFormat.Companion.getDefault()) : null)); //$NON-NLS-1$
    }

}
