/*
 * Checks how CommandHeader lays out a vendor packet: two big-endian vendor bytes, then a 16-bit
 * command field with the feature id in bits 9 and up, the packet type in bits 7-8 and the command
 * id in bits 0-6, then the payload. fromBytes undoes toBytes, and getCommandId pairs a response
 * with its command.
 */
package app.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The GAIA v3 vendor packet on the wire: vendor id, command field (feature, type, command id) and
 * payload.
 */
public class CommandHeaderTest {

    @Test
    public void writesVendorCommandFieldAndPayload() {
        CommandHeader packet = new CommandHeader(0x0A2A, 3, PacketType.COMMAND, 6, new byte[] {1});
        // feature 3 << 9 | COMMAND 0 << 7 | command 6 = 0x0606; 127 << 9 | RESPONSE 2 << 7 | 127 = 0xFF7F
        assertArrayEquals(new byte[] {0x0A, 0x2A, 0x06, 0x06, 1}, packet.toBytes());
        CommandHeader response = new CommandHeader(0x0A2A, 127, PacketType.RESPONSE, 127, new byte[0]);
        assertArrayEquals(new byte[] {0x0A, 0x2A, (byte) 0xFF, 0x7F}, response.toBytes());
    }

    @Test
    public void readsWhatItWrites() {
        // 0x048B is 1163, so 1163 >> 9 = 2 is the feature, (1163 >> 7) & 3 = 1 is NOTIFICATION and
        // 1163 & 0x7F = 11 is the command; every byte after the first four is payload.
        CommandHeader read = CommandHeader.fromBytes(new byte[] {0x0A, 0x2A, 0x04, (byte) 0x8B, 7, 8});
        assertEquals(0x0A2A, read.vendor);
        assertEquals(2, read.header.id);
        assertEquals(PacketType.NOTIFICATION, read.header.type);
        assertEquals(11, read.header.code);
        assertArrayEquals(new byte[] {7, 8}, read.payload);
        // Three bytes are fewer than the four header bytes, so fromBytes gives null instead of
        // throwing.
        assertNull(CommandHeader.fromBytes(new byte[] {0x0A, 0x2A, 0x05}));
    }

    @Test
    public void aResponseMatchesItsCommand() {
        CommandHeader command = new CommandHeader(0x0A2A, 3, PacketType.COMMAND, 6, new byte[0]);
        CommandHeader response = new CommandHeader(0x0A2A, 3, PacketType.RESPONSE, 6, new byte[] {1});
        CommandHeader other = new CommandHeader(0x0A2A, 3, PacketType.RESPONSE, 7, new byte[] {1});
        // Command and response differ only in packet type yet share a command id, so getCommandId
        // leaves the type out; a different command number changes it.
        assertEquals(command.getCommandId(), response.getCommandId());
        assertNotEquals(command.getCommandId(), other.getCommandId());
    }
}
