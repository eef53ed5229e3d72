/*
 * Maximum and optimum payload sizes for each direction, each tied to the ProtocolConstant for the
 * matching packet size; ALL caches values().
 */
package app.gaia;

import app.protocol.ProtocolConstant;

public enum PayloadSize {
    MAX_TX_PAYLOAD(ProtocolConstant.MAX_TX_PACKET_SIZE),
    OPTIMUM_TX_PAYLOAD(ProtocolConstant.OPTIMUM_TX_PACKET_SIZE),
    MAX_RX_PAYLOAD(ProtocolConstant.MAX_RX_PACKET_SIZE),
    OPTIMUM_RX_PAYLOAD(ProtocolConstant.OPTIMUM_RX_PACKET_SIZE);

    public static final PayloadSize[] ALL = values();

    public final ProtocolConstant packetSize;

    PayloadSize(ProtocolConstant size) {
        this.packetSize = size;
    }
}
