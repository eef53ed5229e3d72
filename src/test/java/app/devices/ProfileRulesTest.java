/*
 * Reads battery levels through a profile's GradientCurve and looks device names up, both in
 * ModelInformation.constants and through ScannedDevice. It checks the names that must match and
 * the names that must find nothing.
 */
package app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.device.model.ModelInformation;
import app.device.model.ModelInformationKt;
import app.touch.GradientCurve;
import com.dalratix.hs.hpctrl.services.device.ScannedDevice;
import core.ParamId;

import java.util.Collections;

import org.junit.Test;

/**
 * The profile rules the device jobs rest on: a battery voltage read as a percentage, and which
 * device names are supported models.
 */
public class ProfileRulesTest {
    /**
     * A reading reaches interpolate as a ParamId holding the millivolts cast to short, and the
     * percentage comes back as a Float.
     */
    private static Float percent(GradientCurve table, int millivolts) {
        return table.interpolate(new ParamId((short) millivolts));
    }

    @Test
    public void batteryVoltageReadsAsPercentBetweenTheTableStops() {
        GradientCurve table = YamahaTwE3cProfiles.profile.battLevelTable;
        assertEquals(0f, percent(table, 2900), 0f);
        assertEquals(0f, percent(table, 3066), 0f);
        assertEquals(30f, percent(table, 3747), 0f);
        // Readings up to 3066 give 0. The reading 3763 is compared within 0.001 rather than
        // exactly, because float arithmetic in the interpolation may leave a rounding error.
        assertEquals(35f, percent(table, 3763), 0.001f);
        assertEquals(100f, percent(table, 4076), 0f);
        // the last stop (short) -1 is 65535 mV, so any higher reading stays at 100
        assertEquals(100f, percent(table, 4500), 0f);
        assertEquals(5f, percent(EarbudModelE5a.profile.battLevelTable, 3515), 0f);
    }

    @Test
    public void aDeviceNameFindsItsModelAndOnlyListedModelsAreSupported() {
        String[] e5a = EarbudModelE5a.profile.deviceName;
        assertEquals("TW-E5A", ModelInformationKt.find(ModelInformation.constants, e5a[2]).modelName);
        assertEquals("TW-E3CS", ModelInformationKt.find(ModelInformation.constants, DashboardPage.profile.deviceName[0]).modelName);
        // Dropping the last character of a listed name finds nothing, so a name must match in full
        // and not as a prefix.
        assertNull(ModelInformationKt.find(ModelInformation.constants, e5a[0].substring(0, e5a[0].length() - 1)));
        assertNull(ModelInformationKt.find(ModelInformation.constants, null));

        assertTrue(scanned(YamahaTwE3cProfiles.profile.deviceName[0]).isSupportedModel());
        assertTrue(scanned(HeadphonePresetL700A.preset.deviceName[0]).isSupportedModel());
        // Having a profile is not enough: this profile's first name is not taken as a supported
        // model.
        assertFalse(scanned(YamahaTwE3aProfile.profileTwE3a.deviceName[0]).isSupportedModel());
        assertFalse(scanned("Other headset").isSupportedModel());
        assertNull(scanned("Other headset").getModelName());
    }

    private static ScannedDevice scanned(String name) {
        return new ScannedDevice("00:11:22:33:44:55", name, name, Collections.emptySet());
    }
}
