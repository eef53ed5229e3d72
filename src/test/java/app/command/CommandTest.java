/*
 * Builds vendor commands and asserts the feature id, command code and payload each goes out under.
 * It then feeds replies made by reply into the response packets to see which parse to a value and
 * which give null.
 */
package app.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.protocol.CommandHeader;
import app.protocol.PacketType;
import app.state.InformationState;
import data.types.MilliVolt;
import data.types.SoundField;
import data.types.SoundField3d;
import data.types.SpkEqParam;
import org.junit.Test;

/**
 * Vendor commands: which feature and command id a command is sent under, and how a reply to it
 * is checked and parsed.
 */
public class CommandTest {
    private static final int VENDOR = 0x0A2A;

    /**
     * Takes the data as ints so that bytes above 0x7F can be written plainly; the cast keeps the
     * low eight bits, so 0xA0 becomes the byte -96.
     */
    private static CommandHeader reply(int feature, int command, int... data) {
        byte[] bytes = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            bytes[i] = (byte) data[i];
        }
        return new CommandHeader(VENDOR, feature, PacketType.RESPONSE, command, bytes);
    }

    @Test
    public void commandsCarryFeatureCommandIdAndValue() {
        ChecksumPacket gaming = new ChecksumPacket(new byte[] {1}, 3, 6);
        assertEquals(3, gaming.packet.header.id);
        assertEquals(6, gaming.packet.header.code);
        assertEquals(PacketType.COMMAND, gaming.getType());
        assertArrayEquals(new byte[] {1}, gaming.getPayload());
        assertEquals(VENDOR, gaming.packetId);

        // BaseCommand family: fixed feature 3, the last argument is not used.
        KeyPacket clearVoice = new KeyPacket(new byte[] {0}, 10, 1);
        assertEquals(3, clearVoice.packet.header.id);
        assertEquals(10, clearVoice.packet.header.code);

        // Fixed features of the other families; a get is an empty payload.
        assertEquals(2, new DataPacket(2, new byte[] {4}).packet.header.id);
        assertEquals(3, new DigestPacket(2, new byte[] {1}).packet.header.id);
        assertEquals(127, new ValuePacket(1, new byte[0]).packet.header.id);
        assertEquals(0, new ExpiryPacket(3, new byte[0]).getPayload().length);
    }

    @Test
    public void repliesParseWhenFeatureAndCommandMatch() {
        assertEquals(SoundField.Music, new LengthPacket(3, 4, reply(3, 4, SoundField.Music.code)).parseType());
        assertEquals(SoundField3d.BGM, new CounterPacket(3, 5, reply(3, 5, SoundField3d.BGM.code)).parseResult());
        // The first data byte, 2, fills the first field, and the next four bytes are read most
        // significant first: 1, 2, 3, 4 gives 0x01020304.
        assertEquals(new SpkEqParam((byte) 2, 0x01020304), new ValuePacket(127, 9, reply(127, 9, 2, 1, 2, 3, 4)).parseRecord());

        // Of the four data bytes, the first pair (0x0E, 0x10) becomes the right side's 0x0E10 mV
        // and the second pair becomes the left side's 0x0FA0 mV.
        InformationState battery = new RangePacket(2, 5, reply(2, 5, 0x0E, 0x10, 0x0F, 0xA0)).parseRange();
        assertEquals(0x0FA0, ((MilliVolt) battery.left).millivolts);
        assertEquals(0x0E10, ((MilliVolt) battery.right).millivolts);
    }

    @Test
    public void malformedRepliesGiveNoValue() {
        // A reply is accepted only when both its command and its feature match the packet's: here
        // command 5 is checked against 4, and on the next line feature 2 is checked against 3.
        LengthPacket otherCommand = new LengthPacket(3, 4, reply(3, 5, SoundField.Music.code));
        assertFalse(otherCommand.isValid());
        assertNull(otherCommand.parseType());
        assertNull(new LengthPacket(3, 4, reply(2, 4, SoundField.Music.code)).parseType());
        // A reply with no data byte gives null, and so does one whose byte is 0x7F, which matches
        // no SoundField code.
        assertNull(new LengthPacket(3, 4, reply(3, 4)).parseType());
        assertNull(new LengthPacket(3, 4, reply(3, 4, 0x7F)).parseType());
        // Four data bytes are one short of the five that an SpkEqParam reply carries.
        assertNull(new ValuePacket(127, 9, reply(127, 9, 2, 1, 2, 3)).parseRecord());
        InformationState battery = new RangePacket(2, 5, reply(2, 5, 1, 2)).parseRange();
        assertNull(battery.left);
        assertNull(battery.right);
        // For BooleanPacket, a one-byte reply with a matching feature and command passes the
        // check.
        assertTrue(new BooleanPacket(2, 1, reply(2, 1, 1)).isValid());
    }
}
