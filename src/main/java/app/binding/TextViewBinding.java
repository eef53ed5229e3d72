package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dashboard.ListeningModeViewModel;
import androidx.databinding.ViewDataBinding;
import databinding.BindingComponent;

/**
 * Holds the text view and view model shared by subclasses. setViewModel is left to each subclass
 * so it can mark its own dirty bits and rebind.
 */
public abstract class TextViewBinding extends ViewDataBinding {

    public ListeningModeViewModel mViewModelState;

    public final AppCompatTextView mTextView;

    public TextViewBinding(BindingComponent bindingComponent, View root, AppCompatTextView mTextView) {
        super(bindingComponent, root, 1);
        this.mTextView = mTextView;
    }

    public abstract void setViewModel(ListeningModeViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
