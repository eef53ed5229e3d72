package pages;

import androidx.core.splashscreen.SplashScreen;

/**
 * Condition of the system splash screen that MainActivity installs (kind 6): the system splash is
 * not kept, the app's own splash screen follows at once.
 */
public final class DashboardPage implements SplashScreen.KeepOnScreenCondition {
    public final int kind;

    public DashboardPage(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return false;
    }
}
