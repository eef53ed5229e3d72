package app.binding;

import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.dalratix.hs.hpctrl.ui.eq.userpreset.EqUserPresetNameSelectViewModel;

import b0.c_2;
import b0.h_2;

public abstract class NameSelectBindingBase extends h_2 {
    public static final int NO_ID = 0;
    public NameSelectBindingBase(c_2 bindingComponent, View view, Button saveButton, Button cancelButton, TextInputEditText nameEditText) {
        // The 0 matches NameSelectBindingImpl.b0, which handles no observable and always returns
        // false.
        super(bindingComponent, view, 0);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.nameEditText = nameEditText;
    }

    public final Button saveButton;
    public final Button cancelButton;
    public final TextInputEditText nameEditText;
    public EqUserPresetNameSelectViewModel viewModel;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
