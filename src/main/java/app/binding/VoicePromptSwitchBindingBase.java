/*
 * Base binding for the voice prompt row that has a switch. It holds the image button, the radio
 * group, three radio buttons and a SwitchCompat, plus the SettingVoicePromptViewModel that
 * VoicePromptSwitchBinding reads. Both executeBindings and onClick in that subclass use the view
 * model held here.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;

import b0.DataBindingComponent;
import b0.ViewDataBinding;

import com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePromptViewModel;

public abstract class VoicePromptSwitchBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    /** As DEFAULT_INDEX, under the name a fragment reads it by. */
    public static final int INIT_MARKER = DEFAULT_INDEX;

    public final AppCompatImageButton button;
    public final RadioGroup radioGroup;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final SwitchCompat switchView;
    public final RadioButton thirdRadio;

    /**
     * No setter is declared here, so the view model is assigned directly and then read by the
     * subclass.
     */
    public SettingVoicePromptViewModel viewModel;

    public VoicePromptSwitchBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageButton button, RadioGroup radioGroup, RadioButton firstRadio, RadioButton secondRadio, SwitchCompat switchView, RadioButton thirdRadio) {
        // The count 4 matches LiveData slots 0 to 3, registered by the subclass for alpha, switch,
        // enabled state and checked index.
        super(bindingComponent, root, 4);
        this.button = button;
        this.radioGroup = radioGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.switchView = switchView;
        this.thirdRadio = thirdRadio;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
