package touch;

import com.dalratix.hs.hpctrl.ui.settings.touchfunction.SettingTouchFunctionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The touch-function screen's callbacks: the user turned the voice-assistant switch (kind 0) or
 * picked a single-tap option (kind 1) or operation pattern (kind 2). Each sends the selections as
 * they now stand to the device.
 */
public final class ModelCallback implements Function1 {
    public final SettingTouchFunctionViewModel model;
    public final int kind;

    public ModelCallback(SettingTouchFunctionViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.model.submitTouchFunction();
        return Unit.INSTANCE;
    }
}
