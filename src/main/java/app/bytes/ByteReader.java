package app.bytes;

import data.types.PsParams;

/**
 * Reads the PS parameters from a packet's payload, under the name the packet router
 * (MultiplexConsumer) calls it by: the vendor frame VariantPacket and the command
 * ExtraCapabilityT carry them.
 */
public final class ByteReader {
    private ByteReader() {
    }

    public static PsParams readValue(byte[] payload) {
        return PsParams.decode(payload);
    }
}
