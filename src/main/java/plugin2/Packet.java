package plugin2;

import app.binding.BindingAdapters;

/**
 * Application-level value object representing a GAIA packet: a vendor,
 * a feature identifier and a payload.
 */
public abstract class Packet {

    /**
     * Feature / Vendor
     */
    public final int     vendor;

    public Packet(int vendor) {
        this.vendor = vendor;
    }

    public abstract int getFeatureId();

    public abstract int getCommandId();

    /**
     * Defines the Command / Event specific data.
     */
    public abstract byte[] getPayload();

    /**
     * Serializes the vendor (2 bytes), the feature identifier (2 bytes) and then the payload.
     */
    public byte[] toBytes() {
        // The header takes four bytes before the payload, so a 3-byte payload gives a 7-byte
        // array. The payload is read again for the copy, so both calls must return arrays of the
        // same length.
        byte[] built = this.getPayload();
        byte[] bytes = new byte[built.length + 4];
        // The vendor goes at offset 0 and the feature identifier at offset 2, both as 16-bit
        // values.
        BindingAdapters.writeUInt16(bytes, vendor, 0);
        BindingAdapters.writeUInt16(bytes, this.getFeatureId(), 2);
        System.arraycopy( getPayload(), 0, bytes, 4, built.length);
        return bytes;
    }

}
