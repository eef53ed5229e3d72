package content;

import com.dalratix.hs.hpctrl.R;

/**
 * What the user agreement screen shows of its documents: getDisplayText is the privacy policy entry (its
 * title; the policy itself is shown in the app).
 */
public final class AgreementContent {
    /** The one content object; the agreement view model hands it to its binding. */
    public static final AgreementContent INSTANCE = new AgreementContent();

    private AgreementContent() {
    }

    public static String getDisplayText() {
        return android.support.v4.media.session.a_2.a_3.getString(R.string.settings_privacy_policy);
    }
}
