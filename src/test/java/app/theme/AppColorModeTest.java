/*
 * Sets a_2.a_3 to the running application and installs a fresh PresetStore before calling
 * setAppColorMode. It then compares the stored int and the default night mode with
 * AppCompatDelegate constants, and maps ints back through AppThemeOption.fromValue.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatDelegate;

import app.compat2.AndroidCompatUtils;
import app.preset.PresetStore;

import android.support.v4.media.session.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The colour mode picked in the settings is kept in the theme store, saved as its night mode under
 * "APP_COLOR_MODE" (read back at start-up) and applied as the default night mode.
 */
@RunWith(RobolectricTestRunner.class)
public class AppColorModeTest {
    @Test
    public void pickedModeIsStoredAppliedAndReadBack() {
        a_2.a_3 = (com.dalratix.hs.hpctrl.HpConApp) RuntimeEnvironment.getApplication();
        // The reads below go through PresetStore.instance.prefs, so the instance must exist before
        // setAppColorMode runs.
        PresetStore.instance = new PresetStore();

        AndroidCompatUtils.setAppColorMode(AppThemeOption.Dark);
        assertEquals(AppThemeOption.Dark, AppThemeStore.colorMode.getValue());
        // The mode is saved as the AppCompatDelegate constant rather than the enum, so Dark
        // becomes MODE_NIGHT_YES (2); the 0 passed to getInt is only the fallback for a missing
        // key.
        int stored = PresetStore.instance.prefs.getInt("APP_COLOR_MODE", 0);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, stored);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppThemeOption.Dark, AppThemeOption.fromValue(stored));

        AndroidCompatUtils.setAppColorMode(AppThemeOption.Auto);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, PresetStore.instance.prefs.getInt("APP_COLOR_MODE", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());

        assertEquals(AppThemeOption.Light, AppThemeOption.fromValue(AppCompatDelegate.MODE_NIGHT_NO));
        assertNull(AppThemeOption.fromValue(null));
        // Null, and ints that match no option such as 7, map to null rather than to a default
        // mode.
        assertNull(AppThemeOption.fromValue(7));
    }
}
