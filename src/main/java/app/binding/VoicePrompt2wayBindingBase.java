/*
 * Base binding for the two-option voice prompt row. It holds the image button, the radio group and
 * its two radio buttons. It also holds the SettingVoicePrompt2wayViewModel that
 * VoicePrompt2wayBinding reads in executeBindings and onClick.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;

import b0.DataBindingComponent;
import b0.ViewDataBinding;

import com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePrompt2wayViewModel;

public abstract class VoicePrompt2wayBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    /** As DEFAULT_INDEX, under the name a fragment reads it by. */
    public static final int INIT_MARKER = DEFAULT_INDEX;

    public final AppCompatImageButton button;
    public final RadioGroup radioGroup;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;

    /**
     * No setter is declared here, so this is assigned directly and then read by the subclass.
     */
    public SettingVoicePrompt2wayViewModel viewModel;

    public VoicePrompt2wayBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageButton button, RadioGroup radioGroup, RadioButton firstRadio, RadioButton secondRadio) {
        // The count 3 matches LiveData slots 0 to 2, which the subclass registers for alpha,
        // enabled and checked index.
        super(bindingComponent, root, 3);
        this.button = button;
        this.radioGroup = radioGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused here.
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
