package tracking;

import com.dalratix.hs.hpctrl.R;

/**
 * What the privacy policy screen's view model holds for its text (R8 merged it with other small holders; the
 * kind only tells them apart): screenName is the text the screen shows, the app's privacy policy string.
 */
public final class Tracker {
    public final int kind;

    public Tracker(int kind) {
        this.kind = kind;
    }

    public static String screenName() {
        return android.support.v4.media.session.a_2.a_3.getString(R.string.settings_privacy_policy);
    }
}
