/*
 * Abstract base for bindings that show a title in one AppCompatTextView and take a
 * ListeningModeViewModel, which subclasses store through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dashboard.ListeningModeViewModel;
import databinding.BindingBase;
import databinding.BindingComponent;

public abstract class TextViewBinding extends BindingBase {

    /**
     * SoundField3dBinding writes this in setViewModel and reads it on each bind pass.
     */
    public ListeningModeViewModel mViewModelState;

    public final AppCompatTextView mTextView;

    public TextViewBinding(BindingComponent bindingComponent, View root, AppCompatTextView mTextView) {
        super(bindingComponent, root, 1);
        this.mTextView = mTextView;
    }

    public abstract void setViewModel(ListeningModeViewModel viewModel);

    /** setViewModel under the name the dashboard binding calls it by. */
    public final void setSoundField3d(ListeningModeViewModel viewModel) {
        setViewModel(viewModel);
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
