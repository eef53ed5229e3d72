/*
 * A TogglePacket with type byte 29 whose declared length is 7 or 13, chosen from the raw payload
 * field at index headerSize.
 */
package app.frame;

import data.types.PsParams;
import kotlin.collections.ArraysKt;
import app.packet.CommandPacket;

public final class VariantPacket extends TogglePacket {


    public final byte[] typeBytes = {TYPE_CODE};

    public static final byte TYPE_CODE = (byte) 29;

    public VariantPacket(int flags, short vendorId, byte[] data) {
        super(flags, vendorId, data);
    }

    @Override
    public final Integer getDeclaredLength() {
        // a set high bit in the first byte after the header selects the longer form
        Byte byte3 = ArraysKt.getOrNull(payload, CommandPacket.headerSize);
        final byte mask2 = (byte) 0x7F;
        // ~0x7F cast to a byte is 0x80. So 0x85 gives 13, while 0x05, or an array too short to
        // hold that index, gives 7.
        if (byte3 != null && (byte) (byte3 & (byte) ~mask2) != (byte) 0) {
            return 13;
        } else {
            return 7;
        }
    }


    @Override
    public final byte[] getBody() {
        return typeBytes;
    }


    @Override
    public final String toString() {
        // An invalid packet prints as "= null".
        return super.toString() + " = " + String.valueOf(isValid() ? PsParams.decode(getPayload()) : null);
    }


}
