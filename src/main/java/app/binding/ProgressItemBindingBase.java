package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import presenters.FirmwareStatusController;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds one progress bar fixed at construction. viewModel stays null until assigned.
 */
public abstract class ProgressItemBindingBase extends ViewDataBinding {
    public final ProgressBar progressBar;
    public FirmwareStatusController mViewModel;

    public ProgressItemBindingBase(DataBindingComponent bindingComponent, View view, ProgressBar progressBar) {
        super(bindingComponent, view, 1);
        this.progressBar = progressBar;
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
