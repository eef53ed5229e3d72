/*
 * Builds 0x4003 group frames under the vendor id and compares their payload bytes. It then feeds
 * replies made by reply into the response packets to see which parse, which give null and which
 * fail isValid.
 */
package app.frame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.state.InformationState;
import data.types.AutoPowerOff;
import data.types.GamingMode;
import data.types.HeadTracking;
import data.types.IntValue;
import data.types.MilliVolt;
import data.types.PsParams;
import data.types.Version;
import org.junit.Test;

/**
 * Frames of the 0x4003 family: how a request lays out its payload and how a reply is checked and
 * parsed.
 */
public class FrameTest {
    private static final int VENDOR = 0x0A2A;
    private static final short GROUP = 0x4003;

    /** A received reply: the three header bytes (0x0B, 0x00, type) followed by data. */
    private static byte[] reply(int type, int... data) {
        byte[] bytes = new byte[3 + data.length];
        bytes[0] = 0x0B;
        bytes[2] = (byte) type;
        for (int i = 0; i < data.length; i++) {
            bytes[3 + i] = (byte) data[i];
        }
        return bytes;
    }

    @Test
    public void requestsCarryGroupSubcodeTagAndValue() {
        ModeThirtyFrame set = new ModeThirtyFrame(VENDOR, GamingMode.ON);
        assertEquals(VENDOR, set.packetId);
        assertEquals(GROUP, set.header.n);
        // A set request is the three header bytes, with 0x1E as the type for this frame, followed
        // by the value's wire code.
        assertArrayEquals(new byte[] {0x0B, 0x00, 0x1E, GamingMode.ON.code}, set.payload);
        assertTrue(set.isValid());

        TimeFrame time = new TimeFrame(VENDOR, AutoPowerOff.Hour1);
        assertArrayEquals(new byte[] {0x0B, 0x00, 0x04, AutoPowerOff.Hour1.code}, time.payload);

        // Get requests carry the tag alone; the tagged bases put it in the type byte.
        assertArrayEquals(new byte[] {0x0B, 0x00, 0x1F}, new StopFrame(VENDOR).payload);
        assertArrayEquals(new byte[] {0x0B, 0x00, 0x08}, new TickFrame(VENDOR).payload);
        assertArrayEquals(new byte[] {0x0B, 0x00, 0x1D}, new ToggleFrame(VENDOR).payload);
        assertArrayEquals(new byte[] {0x0B, 0x00, (byte) 0x94}, new ConfigRequestPacket(VENDOR).payload);
        // 300 does not fit in a byte, so only its low eight bits are sent: 300 - 256 = 44.
        assertArrayEquals(new byte[] {0x0B, 0x00, (byte) 0x91, 44}, new ValueFrame(VENDOR, new IntValue(300)).payload);
    }

    @Test
    public void wellFormedRepliesParse() {
        // 0xFF is read as a signed byte, which gives -1 rather than 255.
        assertEquals(new IntValue(-1), new StatusPacket(VENDOR, GROUP, reply(0x90, 0xFF)).parseCount());
        assertEquals(new IntValue(7), new ResetPacket(VENDOR, GROUP, reply(0x92, 7)).parseValue());
        assertEquals(HeadTracking.ON, new ConfigPacket(VENDOR, GROUP, reply(23, HeadTracking.ON.code)).findEvent());

        InformationState battery = new RangeResponsePacket(VENDOR, GROUP, reply(0x07, 0x0E, 0x10, 0x0F, 0xA0)).parseRange();
        assertEquals(0x0FA0, ((MilliVolt) battery.left).millivolts);
        assertEquals(0x0E10, ((MilliVolt) battery.right).millivolts);

        // The bytes 0x01, 0x23 give the right side 1.2.3, and 0x12, 0x03 give the left side
        // 12.0.3. The first byte's two hex digits read as the decimal major number, and the second
        // byte's two nibbles are the minor and patch numbers.
        InformationState firmware = new RangeQueryPacket(VENDOR, GROUP, reply(0x08, 0x01, 0x23, 0x12, 0x03)).parseRange();
        assertEquals(new Version((short) 12, (byte) 0, (byte) 3), firmware.left);
        assertEquals(new Version((short) 1, (byte) 2, (byte) 3), firmware.right);

        // The type byte selects the declared length of a device information reply.
        assertTrue(new DeviceInfoPacket(VENDOR, GROUP, reply(0x81, 1)).isValid());
        // Type 0x83 takes four data bytes, so the same type with a single byte fails.
        assertTrue(new DeviceInfoPacket(VENDOR, GROUP, reply(0x83, 1, 2, 3, 4)).isValid());
        assertFalse(new DeviceInfoPacket(VENDOR, GROUP, reply(0x83, 1)).isValid());
    }

    @Test
    public void malformedRepliesGiveNoValue() {
        // wrong group, wrong sub-code, wrong type byte, wrong length, header cut short
        assertNull(new StatusPacket(VENDOR, (short) 0x4001, reply(0x90, 1)).parseCount());
        // The first payload byte is the sub-code, and changing it alone from 0x0B to 0x0C must
        // reject the reply.
        byte[] badSubcode = reply(0x90, 1);
        badSubcode[0] = 0x0C;
        assertNull(new StatusPacket(VENDOR, GROUP, badSubcode).parseCount());
        assertNull(new StatusPacket(VENDOR, GROUP, reply(0x91, 1)).parseCount());
        assertNull(new StatusPacket(VENDOR, GROUP, reply(0x90, 1, 2)).parseCount());
        // A payload cut before the type byte is invalid and reports 0 as its payload length.
        StatusPacket cut = new StatusPacket(VENDOR, GROUP, new byte[] {0x0B});
        assertFalse(cut.isValid());
        assertEquals(0, cut.getPayloadLength());
        // a value the device does not know
        assertNull(new ConfigPacket(VENDOR, GROUP, reply(23, 0x7F)).findEvent());
        // a range reply of the wrong size keeps both sides empty
        InformationState empty = new RangeResponsePacket(VENDOR, GROUP, reply(0x07, 1, 2)).parseRange();
        assertNull(empty.left);
        assertNull(empty.right);
    }

    @Test
    public void proximityReplyHasShortAndLongForm() {
        // After type 0x1D, a first data byte of 0x01 marks the short form: six bytes, the first
        // three for the left side and the last three for the right.
        VariantPacket shortForm = new VariantPacket(VENDOR, GROUP, reply(0x1D, 0x01, 1, 2, 3, 4, 5, 6));
        assertTrue(shortForm.isValid());
        PsParams params = PsParams.decode(shortForm.getPayload());
        assertArrayEquals(new byte[] {1, 2, 3}, params.left);
        assertArrayEquals(new byte[] {4, 5, 6}, params.right);

        // A first byte of 0x81 marks the long form, which takes twelve bytes. The right half, 1,
        // 0, 1, 1, 1, 2, holds 0x0102 as its third two-byte value, which readShort at 2 returns.
        int[] longData = {0x81, 0, 1, 0, 2, 0, 3, 1, 0, 1, 1, 1, 2};
        VariantPacket longForm = new VariantPacket(VENDOR, GROUP, reply(0x1D, longData));
        assertTrue(longForm.isValid());
        assertEquals(0x0102, PsParams.readShort(2, PsParams.decode(longForm.getPayload()).right));
        // The long-form marker followed by only six bytes fails validation.
        assertFalse(new VariantPacket(VENDOR, GROUP, reply(0x1D, 0x81, 1, 2, 3, 4, 5, 6)).isValid());
    }
}
