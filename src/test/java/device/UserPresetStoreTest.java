package device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.preset.PresetStore;

import data.types.Version;

import equalizer.BandLevels;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The two user EQ presets and the firmware versions the user declined are kept in the app's
 * preferences: what is saved is read back, a preset saved under its default name keeps following
 * that name, and declined versions are read from their "major.minor" form.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPresetStoreTest {
    private PresetStore store;

    @Before
    public void setUp() {
        android.support.v4.media.session.a_2.a_3 = (com.dalratix.hs.hpctrl.HpConApp) RuntimeEnvironment.getApplication();
        store = new PresetStore();
    }

    private static BandLevels levels(int... gains) {
        Map<Integer, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < gains.length; i++) {
            map.put(BandLevels.bands[i], gains[i]);
        }
        return new BandLevels(map);
    }

    @Test
    public void aSavedUserPresetIsReadBack() {
        Pair defaults = PresetStore.defaultPresetOne();
        assertEquals(levels(0, 0, 0, 0, 0), defaults.getSecond());
        assertEquals(defaults, store.loadPreset("EQ_PRESET_USER1", defaults));

        store.savePreset(new Pair("Evening", levels(2, 1, 0, -1, -3)), "EQ_PRESET_USER1", defaults);
        Pair loaded = store.loadPreset("EQ_PRESET_USER1", defaults);
        assertEquals("Evening", loaded.getFirst());
        assertEquals(levels(2, 1, 0, -1, -3), loaded.getSecond());

        // Saved under the default name, the preset shows whatever the default name is when read.
        store.savePreset(new Pair(defaults.getFirst(), levels(1, 1, 1, 1, 1)), "EQ_PRESET_USER1", defaults);
        Pair renamedDefault = PresetStore.defaultPresetTwo();
        Pair again = store.loadPreset("EQ_PRESET_USER1", renamedDefault);
        assertEquals(renamedDefault.getFirst(), again.getFirst());
        assertEquals(levels(1, 1, 1, 1, 1), again.getSecond());
    }

    @Test
    public void declinedVersionsAreReadAsMajorAndTwoDigitMinor() {
        store.prefs.edit().putString("DECLINE_FW_VERSIONS", "{\"A\":\"1.52\",\"B\":\"2.5\",\"C\":\"3\",\"D\":\"1.2.3\"}").commit();
        Map declined = PresetStore.loadDeclinedVersions(store);
        assertEquals(new Version((short) 1, (byte) 5, (byte) 2), declined.get("A"));
        assertEquals(new Version((short) 2, (byte) 5, (byte) 0), declined.get("B"));
        assertEquals(new Version((short) 3, (byte) 0, (byte) 0), declined.get("C"));
        assertTrue(!declined.containsKey("D"));
    }
}
