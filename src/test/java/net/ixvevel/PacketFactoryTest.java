package net.ixvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.command.ExtraCapabilityN;
import app.packet.Packet;
import app.protocol.CommandHeader;
import app.protocol.PacketType;
import app.state.InformationState;
import commands.ClearPacket;
import data.types.Version;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A packet from the app's vendor channel is read as the one packet type of its feature and
 * command, as PacketHandler tries every index of both factories.
 */
public class PacketFactoryTest {
    private static List<Packet> accepting(CommandHeader header) {
        List<Packet> valid = new ArrayList<>();
        for (int index = 0; index <= 29; index++) {
            Packet packet = (Packet) new PacketFactory(header, index).invoke();
            if (packet.isValid()) {
                valid.add(packet);
            }
        }
        for (int index = 0; index <= 9; index++) {
            Packet packet = (Packet) new ExtraPacketFactory(header, index).invoke();
            if (packet.isValid()) {
                valid.add(packet);
            }
        }
        return valid;
    }

    @Test
    public void eachReplyIsReadByTheTypeOfItsFeatureAndCommand() {
        List<Packet> gaming = accepting(new CommandHeader(0x0A2A, 3, PacketType.RESPONSE, 7, new byte[] {1}));
        assertEquals(1, gaming.size());
        assertTrue(gaming.get(0) instanceof ClearPacket);

        // the firmware versions reply: two BCD versions, the right side first on the wire
        List<Packet> versions = accepting(new CommandHeader(0x0A2A, 2, PacketType.RESPONSE, 7, new byte[] {0x01, 0x23, 0x01, 0x24}));
        assertEquals(1, versions.size());
        InformationState sides = ((ExtraCapabilityN) versions.get(0)).getValue();
        assertEquals(new Version((short) 1, (byte) 2, (byte) 4), sides.left);
        assertEquals(new Version((short) 1, (byte) 2, (byte) 3), sides.right);

        assertTrue(accepting(new CommandHeader(0x0A2A, 5, PacketType.RESPONSE, 1, new byte[0])).isEmpty());
    }
}
