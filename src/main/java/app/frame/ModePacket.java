/*
 * Gives NameDevicePacket a fixed declared length of 1 and a body made of the single type byte 12.
 */
package app.frame;

public final class ModePacket extends NameDevicePacket {
    public final int length = 1;
    public final byte[] typeBytes = {TYPE_CODE};

    public static final byte TYPE_CODE = (byte) 12;

    public ModePacket(int flags, short vendorId, byte[] data) {
        super(flags, vendorId, data);
    }

    @Override
    public final Integer getDeclaredLength() {
        return length;
    }

    @Override
    public final byte[] getBody() {
        // Returns the same array instance on every call.
        return typeBytes;
    }
}
