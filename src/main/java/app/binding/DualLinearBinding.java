/*
 * Holds two linear layout panels for a layout that binds no variables and observes no fields, so
 * setVariable rejects every id and the base gets zero observed field slots.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class DualLinearBinding extends ViewDataBinding {
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;

    public DualLinearBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(bindingComponent, view, 0);
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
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
