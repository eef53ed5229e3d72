/*
 * Checks the rules that several screens depend on: BandLevels equality by level per band,
 * GradientCurve interpolation of battery voltage, and PairedDeviceInfo equality, which keeps a
 * found device from being listed twice. It also checks ArrayUtilsKt.isReconnecting,
 * AssistantState.resolveMode and where ConnectResultCode sits in an error code. Each test builds
 * its values directly, with no device or Android runtime.
 */
package device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.discovery.ConnectResultCode;
import app.discovery.PairedDeviceInfo;
import app.result.ResultStatus;
import app.result.StatusResult;
import app.touch.AssistantState;
import app.touch.GradientCurve;
import app.touch.VoiceGuidance;
import app.util.ArrayUtilsKt;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;

import core.ParamId;

import data.types.VoicePromptType;

import equalizer.BandLevels;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.junit.Test;

import upgrade.ConfirmationRequest;
import upgrade.RequestType;

/**
 * Rules of the device state the screens rely on: equalizer levels, battery levels, found devices,
 * the upgrade reconnect window, the voice prompt choice and the connect result codes.
 */
public class DeviceStateRulesTest {
    /**
     * Builds levels in BandLevels.bands order with the given gain on one band and 0 on the rest,
     * so band 1000 and gain 3 give 0, 0, 3, 0, 0.
     */
    private static BandLevels flatWith(int band, int gain) {
        Map<Integer, Integer> levels = new LinkedHashMap<>();
        for (Integer frequency : BandLevels.bands) {
            levels.put(frequency, frequency == band ? gain : 0);
        }
        return new BandLevels(levels);
    }

    @Test
    public void bandLevelsKeepBandOrderAndCompareByLevels() {
        assertArrayEquals(new Integer[] {60, 150, 1000, 6000, 12000}, BandLevels.bands);
        BandLevels levels = flatWith(1000, 3);
        assertArrayEquals(BandLevels.bands, levels.getFrequencies());
        assertArrayEquals(new Integer[] {0, 0, 3, 0, 0}, levels.getLevels());
        // A preset is active when its levels equal the current ones.
        assertEquals(flatWith(1000, 3), levels);
        // A gain of 2 instead of 3 on the same band makes the sets unequal.
        assertNotEquals(flatWith(1000, 2), levels);
    }

    @Test
    public void batteryLevelFollowsTheModelsVoltageTable() {
        // Stops map a ParamId reading to a percentage in rising order; the last stop, built from
        // (short) -1, closes the table at 100.
        GradientCurve table = new GradientCurve(new Pair[] {
                new Pair(new ParamId((short) 3000), 0f),
                new Pair(new ParamId((short) 4000), 100f),
                new Pair(new ParamId((short) -1), 100f)});
        // 3500 lies halfway between the stops 3000 and 4000, so it maps linearly to 0 + 0.5 * 100
        // = 50.
        assertEquals(50f, table.interpolate(new ParamId((short) 3500)), 0.01f);
        // Readings below the first stop clamp to its 0 %.
        assertEquals(0f, table.interpolate(new ParamId((short) 2900)), 0.01f);
        // Readings above the last real stop stay at 100 %.
        assertEquals(100f, table.interpolate(new ParamId((short) 4200)), 0.01f);
        // A missing reading gives null, not 0.
        assertNull(table.interpolate(null));
    }

    @Test
    public void aFoundDeviceIsListedOnce() {
        List<PairedDeviceInfo> found = new ArrayList<>();
        PairedDeviceInfo first = new PairedDeviceInfo("Buds", "Alias", "00:11:22:33:44:55", DeviceType.CONNECTED);
        PairedDeviceInfo again = new PairedDeviceInfo("Buds", "Alias", "00:11:22:33:44:55", DeviceType.CONNECTED);
        for (PairedDeviceInfo device : new PairedDeviceInfo[] {first, again}) {
            // contains uses PairedDeviceInfo.equals, so a second object with the same fields is
            // not added again.
            if (!found.contains(device)) {
                found.add(device);
            }
        }
        assertEquals(1, found.size());
        // deviceType takes part in equality, so the same address found as PAIRED and as CONNECTED
        // counts as two entries.
        assertNotEquals(first, new PairedDeviceInfo("Buds", "Alias", "00:11:22:33:44:55", DeviceType.PAIRED));
    }

    @Test
    public void onlyAnUpgradeAtRebootOrReconnectExpectsTheLinkToDrop() {
        // With no upgrade state the answer is null rather than false.
        assertNull(ArrayUtilsKt.isReconnecting(null));
        assertTrue(ArrayUtilsKt.isReconnecting(StatusResult.inProgress(ConfirmationRequest.ofState(RequestType.REBOOT))));
        assertTrue(ArrayUtilsKt.isReconnecting(StatusResult.inProgress(ConfirmationRequest.ofState(RequestType.RECONNECTING))));
        assertFalse(ArrayUtilsKt.isReconnecting(StatusResult.inProgress(ConfirmationRequest.ofState(RequestType.UPLOAD))));
        assertFalse(ArrayUtilsKt.isReconnecting(new StatusResult(ResultStatus.SUCCESS, ConfirmationRequest.ofState(RequestType.COMPLETE))));
    }

    @Test
    public void voicePromptsOffUnlessEnabledThenTheChosenMode() {
        // When prompts are off, the chosen guidance is ignored and the mode is OFF; when they are
        // on, the guidance picks the matching VoicePromptType.
        assertEquals(VoicePromptType.OFF, new AssistantState(false, VoiceGuidance.Tone).resolveMode());
        assertEquals(VoicePromptType.Tone, new AssistantState(true, VoiceGuidance.Tone).resolveMode());
        assertEquals(VoicePromptType.VoiceAndTone, new AssistantState(true, VoiceGuidance.VoiceAndTone).resolveMode());
        assertEquals(3, VoiceGuidance.ENTRIES.size());
    }

    @Test
    public void connectResultCodesFillTheUpperHalfOfTheErrorCode() {
        // The result code occupies bits 16 and up: Succeeded (0) gives 0, and the code with value
        // 2 gives 0x20000.
        assertEquals(0, ConnectResultCode.Succeeded.value << 16);
        assertEquals(0x20000, ConnectResultCode.NoYamahaDevice.value << 16);
        assertEquals(7, ConnectResultCode.values().length);
    }
}
