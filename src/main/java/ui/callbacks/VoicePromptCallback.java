/*
 * Handles voice prompt settings callbacks for one view model, with behavior picked by the index
 * fixed at construction.
 */
package ui.callbacks;

import androidx.lifecycle.D_2;

import com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePromptViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Voice prompt settings callback; index 0 applies a changed toggle value, any other index re-sends the voice prompt.
 */
public final class VoicePromptCallback implements Function1 {
    public final int index;
    public final SettingVoicePromptViewModel viewModel;

    public VoicePromptCallback(SettingVoicePromptViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch(index) {
            case 0:
            {
                // The cast unboxes through Boolean, so a null argument throws
                // NullPointerException.
                boolean it = (boolean)o;
                Boolean d = (Boolean) ((D_2) this.viewModel.toneSelector.enabled).d();
                // A null current value counts as false. The update and send happen only when the
                // new value differs, so repeating the same value sends nothing.
                if ((d != null ? d.booleanValue() : false) != it) {
                    this.viewModel.toneSelector.setEnabled(it);
                    this.viewModel.sendVoicePrompt();
                }

                return Unit.INSTANCE;
            }
            default:
            {
                // The argument is only cast to Integer, and the prompt is re-sent regardless of
                // its value.
                Integer it = (Integer) o;
                this.viewModel.sendVoicePrompt();
                return Unit.INSTANCE;
            }
        }
    }
}
