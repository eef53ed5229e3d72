/*
 * Base binding for a layout built around one progress bar, paired with a FirmwareStatusController
 * as its view model. It stores the bar, passes 1 up to the parent and refuses every variable id in
 * setVariable.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import presenters.FirmwareStatusController;

import b0.c_2;
import b0.h_2;

public abstract class ProgressItemBindingBase extends h_2 {
    public final ProgressBar progressBar;
    public FirmwareStatusController mViewModel;

    public ProgressItemBindingBase(c_2 bindingComponent, View view, ProgressBar progressBar) {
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
