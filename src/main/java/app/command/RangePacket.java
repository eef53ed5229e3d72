/*
 * Packet that decodes a four-byte payload into two MilliVolt values, built from bytes 0–1 and
 * bytes 2–3, and wraps them in the InformationState that toString prints.
 */
package app.command;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;
import app.packet.PacketWrapper;
import app.protocol.CommandHeader;
import app.protocol.PacketType;
import app.state.InformationState;
import data.types.MilliVolt;
import app.compat2.AndroidCompatUtils;

public final class RangePacket extends PacketWrapper {
    public final InformationState parseRange() {
        MilliVolt milliVolt;
        MilliVolt milliVolt2;
        // Any other payload length, or an invalid packet, yields an InformationState holding two
        // nulls rather than a null result.
        if (isValid() && getPayload2().length == 4) {
            milliVolt = MilliVolt.fromBytes(ArraysKt.copyOfRange(getPayload2(), 0, 2));
            milliVolt2 = MilliVolt.fromBytes(ArraysKt.copyOfRange(getPayload2(), 2, 4));
        } else {
            milliVolt = null;
            milliVolt2 = null;
        }
        // The value from the last two bytes comes first.
        return new InformationState(milliVolt2, milliVolt);
    }

    @Override
    public String toString() {
        return AndroidCompatUtils.getClassDisplayName(this) + "(" + parseRange() + ")";
    }

    public RangePacket(int id, int requestCommandId, CommandHeader requestCommandArg) {
        super(id, requestCommandId, requestCommandArg);
    }

    /**
     * This form takes the PacketType and both numbers from the caller and passes them to
     * PacketWrapper in that order.
     */
    public RangePacket(PacketType packetType, int commandCodeD, int expectedStatus, byte[] payload) {
        super(packetType, commandCodeD, expectedStatus, payload);
    }
}
