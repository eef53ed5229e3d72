/*
 * Gives EventLookupPacket a fixed declared length of 1 and a body holding only the type byte 23.
 */
package app.frame;

public final class ConfigPacket extends EventLookupPacket {
    public final int length = 1;

    public final byte[] typeBytes = {ConfigPacket.TYPE_CODE};

    public static final byte TYPE_CODE = (byte) 23;

    public ConfigPacket(int flags, short vendorId, byte[] data) {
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
