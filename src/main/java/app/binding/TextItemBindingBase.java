/*
 * Base binding for a section with a title AppCompatTextView and a SoundModeViewModel. The subclass
 * reads viewModel and fills titleView.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import b0.DataBindingComponent;
import b0.ViewDataBinding;
import app.dashboard.SoundModeViewModel;

public abstract class TextItemBindingBase extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public SoundModeViewModel viewModel;

    public TextItemBindingBase(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView) {
        // The count 1 matches the single LiveData slot, 0, that VoicePromptItemsBinding registers.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
