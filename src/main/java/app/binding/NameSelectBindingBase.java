/*
 * Declares the views of the preset-name dialog (cancel and save buttons and a text field for the
 * name), plus the EqUserPresetNameSelectViewModel that supplies the initial name and receives the
 * result. inflate hands the inflater, layout id, parent and attach flag to h_2.X with no binding
 * component. setVariable refuses every id, so setViewModel is how the view model is handed over.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.dalratix.hs.hpctrl.ui.eq.userpreset.EqUserPresetNameSelectViewModel;

import b0.c_2;
import b0.h_2;

public abstract class NameSelectBindingBase extends h_2 {
    public static final int NO_ID = 0;
    public NameSelectBindingBase(c_2 bindingComponent, View view, Button cancelButton, Button saveButton, TextInputEditText nameEditText) {
        // 0 is passed up, and the implementation registers no observable.
        super(bindingComponent, view, 0);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.nameEditText = nameEditText;
    }

    public final Button cancelButton;
    public final Button saveButton;
    public final TextInputEditText nameEditText;
    public EqUserPresetNameSelectViewModel viewModel;

    /** Inflates alert_eq_user_preset_name_select (0x7f0c001f) and binds it. */
    public static NameSelectBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        return h_2.X(inflater, 2131492895, parent, attachToParent, null);
    }

    /** Sets the view model and rebinds everything (the name and the button listeners). */
    public void setViewModel(EqUserPresetNameSelectViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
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
