package app.frame;

import data.types.LocationValue;
import data.types.RegionCode;
import app.features.FeatureParser;
import kotlin.collections.ArraysKt;

/**
 * Packet with a declared length of 13 whose payload is parsed into a region and two byte ranges.
 */
public final class LocationPacket extends LongPacket {

    /**
     * The command code.
     */
    public static final byte commandCode = (byte) 0x18;

    /**
     * The value bytes.
     */
    public final byte[] commandBytes;

    /**
     * The expected number of arguments.
     */
    public final int count;

    /**
     * Constructor.
     *
     * @param version The protocol version.
     * @param payload The payload of the raw packet.
     */
    public LocationPacket(int version,short vendorId,byte[] payload) {
        super(version, vendorId,payload);
        commandBytes = new byte[]{ commandCode };
        count = 13;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Integer getDeclaredLength() {
        return count;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] getBody() {
        return commandBytes;
    }

    /**
     * Parses and retrieves the {@link LocationValue} corresponding to the
     * payload content.
     *
     * @return The {@link LocationValue} defined by the payload.
     */
    public final LocationValue parseLocation() {
        boolean valid = this.isValid();

        LocationValue r;
        if (valid) {
            byte[] payload = this.getPayload();

            // A payload shorter than 13 bytes yields null. Bytes past index 12 are ignored.
            if (null != payload && payload.length >= 13 ) {
                // Byte 0 is decoded as the region. An unknown region yields null.
                RegionCode rc = FeatureParser.parseRegionCode( ArraysKt.getOrNull(payload, 0));
                if (null != rc) {
                    final byte[] first = X5.g_2.p0( payload, 1, 7 );
                    final byte[] second = X5.g_2.p0( payload, 7, 13 );
                    // The range that starts at index 7 is passed before the one that starts at
                    // index 1.
                    r = new LocationValue( rc, second, first );
                } else {
                    r = null;
                }
            } else {
                r = null;
            }
        } else {
            r = null;
        }
        return  r;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        String s = super.toString();
        final LocationValue value = this.parseLocation();
        // The value is always appended, and null is printed when parsing fails.
        return String.format("%1$s = %2$s", s, value); //$NON-NLS-1$
    }

}
