package app.protocol;

/**
 * Protocol properties of the GAIA link that are discovered or negotiated with the device.
 */
public enum ProtocolConstant {
    PROTOCOL_VERSION,
    MAX_TX_PACKET_SIZE,
    OPTIMUM_TX_PACKET_SIZE,
    MAX_RX_PACKET_SIZE,
    OPTIMUM_RX_PACKET_SIZE,
    TX_FLOW_CONTROL,
    RX_FLOW_CONTROL
}
