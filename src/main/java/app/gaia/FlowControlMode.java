/*
 * Two flow-control directions, each paired with its ProtocolConstant; ALL caches the values()
 * array.
 */
package app.gaia;

import app.protocol.ProtocolConstant;

public enum FlowControlMode {

    TX(ProtocolConstant.TX_FLOW_CONTROL),
    RX(ProtocolConstant.RX_FLOW_CONTROL);

    public static final FlowControlMode[] ALL = values();

    public final ProtocolConstant protocolFlowControl;

    FlowControlMode(ProtocolConstant protocolFlowControl) {
        this.protocolFlowControl = protocolFlowControl;
    }
}
