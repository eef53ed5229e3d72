package app.connection;

import app.bluetooth3.Transport;

/** The RFCOMM transports a connection can use: through the primary or the secondary service UUID. */
public final class Transports {
    public static final Transport defaultTransport = new Transport(ServiceUuids.primaryUuid);
    public static final Transport secondaryTransport = new Transport(ServiceUuids.secondaryUuid);

    private Transports() {
    }
}
