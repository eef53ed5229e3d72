/*
 * A BasePacket whose declared length depends on the state byte at index 2 and whose body is the
 * payload length as one byte. Its string form shows an AdauAddress built from the first two
 * payload bytes, followed by the remaining bytes in hex.
 */
package app.frame;

import data.types.AdauAddress;
import app.numbers.UnsignedByte;
import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

public final class SensorPacket extends BasePacket {

    public static final byte STATE_ON = (byte) 0x80;
    public static final byte STATE_OFF = (byte) 0x82;
    public static final byte STATE_ALT = (byte) 0x84;

    public static final byte STATE_NONE = (byte) 0xFF;

    public SensorPacket(int flags, byte type, byte[] data) {
        super(flags, type, data);
    }

    public SensorPacket(int flags, short vendorId, byte[] data) {
        super(flags, vendorId, data);
    }

    @Override
    public final Integer getDeclaredLength() {
        final Integer length;
        // Maps the state byte to a length: 0x80 gives 3, 0x82 gives 6 and 0x84 gives 7. A missing
        // byte or any other value, including STATE_NONE, gives null.
        UnsignedByte status = getByteAt(2);
        if (status != null && status.value == STATE_ON) {
            length = 3;
        } else if (status != null && status.value == STATE_OFF) {
            length = 6;
        } else if (status != null && status.value == STATE_ALT) {
            length = 7;
        } else {
            length = null;
        }
        return length;
    }

    @Override
    public final byte[] getBody() {
        // Lengths up to 255 fit in one byte; for example, 200 is stored as (byte) 200 = -56, i.e.
        // 0xC8. Longer payloads give an empty body.
        UnsignedByte value = getPayloadLength() <= 0xFF ? new UnsignedByte((byte) getPayloadLength()) : null;
        if (value != null) {
            return new byte[] {value.value};
        }
        return new byte[0];
    }

    @Override
    public final String toString() {
        String result = super.toString();
        Object address = null;
        byte[] payload = getPayload();
        if (payload != null && payload.length >= 2) {
            byte high = payload[0];
            byte low = payload[1];
            AdauAddress adauAddress = new AdauAddress();
            address = adauAddress;
            adauAddress.high = high;
            adauAddress.low = low;
        }
        // A payload shorter than two bytes prints an empty address.
        if (address == null) {
            address = "";
        }
        // Counts the bytes after the address, clamped at 0. A 5-byte payload gives 3 bytes,
        // printed as 6 hex digits; if getPayload returns null, each byte is filled with 0xFF.
        int len = Integer.max(getPayloadLength() - 2, 0);
        byte[] buf = new byte[len];
        for (int k=0;k<buf.length;k++) {
            byte b = (byte) 0xFF;
            byte[] current = getPayload();
            if (current != null) {
                b = current[k + 2];
            }
            buf[k] = b;
        }

        String valueStr = HexExtensionsKt.toHexString(buf, HexFormat.Companion.getDefault());

        return result + " = " + address  + ", " + valueStr;
    }
}
