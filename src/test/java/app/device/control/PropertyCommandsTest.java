package app.device.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.packet.PacketWrapper;
import app.protocol.CommandHeader;
import app.protocol.PacketType;
import data.types.ListeningCare;
import plugin.ControlSettings;

import org.junit.Test;

/**
 * The packets a device property sends (ActionTable's accessors): the fetch asks with the get
 * command and no payload, the set sends the value's wire code under the set command, and a null
 * value sends nothing.
 */
public class PropertyCommandsTest {
    private static void assertRequest(Object packet, int feature, int command, byte... payload) {
        CommandHeader sent = ((PacketWrapper) packet).packet;
        assertEquals(PacketType.COMMAND, sent.header.type);
        assertEquals(feature, sent.header.id);
        assertEquals(command, sent.header.code);
        assertArrayEquals(payload, sent.payload);
    }

    @Test
    public void fetchAsksSetSendsTheWireCodeAndNullSendsNothing() {
        // listening care (ActionTable.volumeAction): get 3/1, set 3/0
        assertRequest(new CommandMapper(1).invoke(ListeningCare.ON), 3, 1);
        assertRequest(new CommandMapper(2).invoke(ListeningCare.ON), 3, 0, (byte) 1);
        assertNull(new CommandMapper(2).invoke(null));

        // the firmware versions (ActionTable.sourceAction) are fetched with feature 2 command 7
        assertRequest(new ControlSettings(13).invoke(null), 2, 7);
    }
}
