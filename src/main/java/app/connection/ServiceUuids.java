package app.connection;

import java.util.UUID;

/**
 * The service UUIDs a device advertises for GAIA: the GAIA RFCOMM service (primary) and the
 * serial port profile (secondary), as the Qualcomm GAIA client defines them.
 */
public final class ServiceUuids {
    public static final UUID primaryUuid = UUID.fromString("00001107-D102-11E1-9B23-00025B00A5A5");
    public static final UUID secondaryUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private ServiceUuids() {
    }
}
