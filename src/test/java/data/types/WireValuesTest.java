/*
 * Checks the enum decoders in FeatureParser, SettingsParser, DeviceParser and FlagDecoder. Each
 * enum value's code, placed first in a payload, must decode back to that value, and null, empty or
 * unknown input must decode to null. It also checks that no two values in an enum share a code,
 * that on/off enums use 0 and 1, and how MilliVolt, Version and PsParams read multi-byte payloads.
 */
package data.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.device.DeviceParser;
import app.features.FeatureParser;
import app.flags.FlagDecoder;
import app.settings.SettingsParser;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/**
 * Setting values and their wire bytes: each value has its own code, and the decoders read the
 * first payload byte back to the value.
 */
public class WireValuesTest {

    /**
     * The trailing 0x55 shows that decoders look at the first byte only; a decoder that read
     * further would misread these payloads.
     */
    private static byte[] b(byte code) {
        return new byte[] {code, 0x55};
    }

    /**
     * A Set keeps one copy of each code, so its size equals the number of values only when no two
     * values share a code.
     */
    private static void assertDistinctCodes(Enum<?>[] values, byte[] codes) {
        Set<Byte> seen = new HashSet<>();
        for (byte code : codes) {
            seen.add(code);
        }
        assertEquals(values.length, seen.size());
    }

    @Test
    public void everyValueReadsBackFromItsCode() {
        for (AdvancedAnc v : AdvancedAnc.values()) assertEquals(v, FeatureParser.parseAdvancedAnc(b(v.code)));
        for (ConnectivityState v : ConnectivityState.values()) assertEquals(v, FeatureParser.parseConnectivityState(b(v.code)));
        for (ListeningOptimizer v : ListeningOptimizer.values()) assertEquals(v, FeatureParser.parseListeningOptimizer(b(v.code)));
        for (WearingDetection v : WearingDetection.values()) assertEquals(v, FeatureParser.parseWearingDetection(b(v.code)));
        for (SoundField3d v : SoundField3d.values()) assertEquals(v, SettingsParser.parseSoundField3d(b(v.code)));
        for (AmbGain v : AmbGain.values()) assertEquals(v, SettingsParser.parseAmbGain(b(v.code)));
        for (ClearVoice v : ClearVoice.values()) assertEquals(v, SettingsParser.parseClearVoice(b(v.code)));
        for (ButtonPattern v : ButtonPattern.values()) assertEquals(v, SettingsParser.parseButtonPattern(b(v.code)));
        for (AutoPowerOff v : AutoPowerOff.values()) assertEquals(v, DeviceParser.parseAutoPowerOff(b(v.code)));
        for (VoicePromptType v : VoicePromptType.values()) assertEquals(v, DeviceParser.parseVoicePromptType(b(v.code)));
        for (GamingMode v : GamingMode.values()) assertEquals(v, FlagDecoder.parseGamingMode(b(v.code)));
        for (SensorType v : SensorType.values()) assertEquals(v, FlagDecoder.parseSensorType(b(v.code)));
        for (ListeningCare v : ListeningCare.values()) assertEquals(v, FlagDecoder.parseListeningCare(b(v.code)));
    }

    @Test
    public void codesAreDistinctAndOnOffIsZeroOne() {
        byte[] codes = new byte[SoundField3d.values().length];
        // Codes are stored by ordinal, so the array holds exactly one code per enum value.
        for (SoundField3d v : SoundField3d.values()) codes[v.ordinal()] = v.code;
        assertDistinctCodes(SoundField3d.values(), codes);
        codes = new byte[ButtonPattern.values().length];
        for (ButtonPattern v : ButtonPattern.values()) codes[v.ordinal()] = v.code;
        assertDistinctCodes(ButtonPattern.values(), codes);
        assertEquals(0, GamingMode.OFF.code);
        assertEquals(1, GamingMode.ON.code);
        assertEquals(0, WearingDetection.OFF.code);
        assertEquals(1, WearingDetection.ON.code);
        // entries must list every AutoPowerOff value.
        assertEquals(AutoPowerOff.values().length, AutoPowerOff.entries.size());
    }

    @Test
    public void missingOrUnknownBytesGiveNoValue() {
        // A null or empty payload has no first byte, so the decoder returns null rather than
        // throwing.
        assertNull(FeatureParser.parseAdvancedAnc(null));
        assertNull(FeatureParser.parseAdvancedAnc(new byte[0]));
        assertNull(FeatureParser.parseAdvancedAnc(new byte[] {0x7F}));
        assertNull(DeviceParser.parseAutoPowerOff(new byte[] {(byte) 0xFF}));
        // GamingMode knows only 0 and 1, so 2 is unknown.
        assertNull(FlagDecoder.parseGamingMode(new byte[] {2}));
    }

    @Test
    public void measuredValuesReadBigEndian() {
        // Two bytes big-endian: 0x0E * 256 + 0x74 = 3584 + 116 = 3700.
        assertEquals(3700, MilliVolt.fromBytes(new byte[] {0x0E, 0x74}).millivolts);
        // 0xFFFF reads unsigned as 65535, not as -1.
        assertEquals("65535 mv", MilliVolt.fromBytes(new byte[] {(byte) 0xFF, (byte) 0xFF}).toString());
        assertNull(MilliVolt.fromBytes(new byte[] {1}));
        // The two bytes 0x12 0x03 read as 12.0.3, while a three-byte input is not a version.
        assertEquals(new Version((short) 12, (byte) 0, (byte) 3), Version.fromBytes(new byte[] {0x12, 0x03}));
        assertNull(Version.fromBytes(new byte[] {1, 2, 3}));
        assertNull(PsParams.decode(new byte[] {0x01, 1, 2}));
        // Three bytes in all are too few; with six bytes after the leading 0x01, the right array
        // has three entries.
        assertEquals(3, PsParams.decode(new byte[] {0x01, 1, 2, 3, 4, 5, 6}).right.length);
    }
}
