package useragreement;

import android.content.SharedPreferences;

import app.preset.PresetStore;

import com.dalratix.hs.hpctrl.ui.agreement.UserAgreementViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the user agreement screen does when one of its check boxes changes (R8 merged these lambdas; kind picks
 * the box). Kind 0, the analytics box: the choice is stored ("SEND_ANALYTICS_DATA") and analytics collection
 * follows it. Kinds 1 and 2, the licence agreement and privacy policy boxes: the agree button is enabled only
 * when both are ticked.
 */
public final class ModelObserver implements Function1 {
    public final UserAgreementViewModel model;
    public final int kind;

    public ModelObserver(UserAgreementViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 0) {
            boolean enabled = Boolean.TRUE.equals(value);
            SharedPreferences.Editor editor = PresetStore.getInstance().prefs.edit();
            editor.putBoolean("SEND_ANALYTICS_DATA", enabled);
            editor.commit();
            this.model.analyticsService.setEnabled(enabled);
        } else {
            this.model.updateButtonState();
        }
        return Unit.INSTANCE;
    }
}
