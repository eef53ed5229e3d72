/*
 * Starts the application under Robolectric, which builds the manifest's HpConApp and runs its
 * start-up. It then takes MainActivity through create, start and resume and looks up the
 * navigation host to see which screen is shown first.
 */
package com.dalratix.hs.hpctrl.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.media.session.a_2;

import androidx.fragment.app.Fragment;

import com.dalratix.hs.hpctrl.HpConApp;
import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.splash.SplashFragment;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as its host starts it: the application comes up, then MainActivity opens its first screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsAndMainActivityShowsTheSplashScreen() {
        HpConApp app = (HpConApp) RuntimeEnvironment.getApplication();
        // Start-up must already have stored the application in a_2.a_3 and initialised the default
        // FirebaseApp.
        assertSame(app, a_2.a_3);
        assertNotNull(FirebaseApp.getInstance());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.mainNavHost);
        assertNotNull(host);
        // The primary navigation fragment of the host's child manager is the graph's current
        // destination, here the splash screen.
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SplashFragment);
    }
}
