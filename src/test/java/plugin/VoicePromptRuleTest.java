/*
 * ControlSettings takes an int kind, and invoke maps a possibly null firmware Version to a
 * VoicePromptType. Kind 2 changes at 3.0.5, kinds 3 and 4 give a fixed type, and kind 5 throws
 * IllegalStateException.
 */
package plugin;

import static org.junit.Assert.assertEquals;

import data.types.Version;
import data.types.VoicePromptType;

import org.junit.Test;

/**
 * The models' voice-prompt rules: from the firmware version they pick the prompt setting whose
 * screen opens (Voice: on/off switch, Tone: two-way, VoiceAndTone: three-way).
 */
public class VoicePromptRuleTest {
    /**
     * Narrows the int parts to the short and byte fields of Version.
     */
    private static Version v(int major, int minor, int patch) {
        return new Version((short) major, (byte) minor, (byte) patch);
    }

    @Test
    public void twE3cOffersTheThreeWayChoiceFromFirmware305() {
        ControlSettings rule = new ControlSettings(2);
        // A null version counts as below the threshold.
        assertEquals(VoicePromptType.Voice, rule.invoke(null));
        assertEquals(VoicePromptType.Voice, rule.invoke(v(3, 0, 4)));
        assertEquals(VoicePromptType.Voice, rule.invoke(v(2, 9, 9)));
        // 3.0.5 is the first version that gives VoiceAndTone; 3.0.4 still gives Voice.
        assertEquals(VoicePromptType.VoiceAndTone, rule.invoke(v(3, 0, 5)));
        assertEquals(VoicePromptType.VoiceAndTone, rule.invoke(v(4, 0, 0)));
    }

    @Test
    public void twE3csAndHeadphonesKeepOneScreenOnAnyFirmware() {
        // Includes null and Version.ZERO to show the result does not depend on the version.
        for (Version version : new Version[]{null, Version.ZERO, v(3, 0, 5), v(9, 9, 9)}) {
            assertEquals(VoicePromptType.VoiceAndTone, new ControlSettings(3).invoke(version));
            assertEquals(VoicePromptType.Tone, new ControlSettings(4).invoke(version));
        }
    }

    @Test(expected = IllegalStateException.class)
    public void otherKindsAreNoVoicePromptRule() {
        new ControlSettings(5).invoke(Version.ZERO);
    }
}
