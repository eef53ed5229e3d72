/*
 * Binds the preset type dialog: three buttons whose clicks pass 1, 2 or null to the view model's
 * presetList handler, with the first and second buttons labelled from two observed texts. The
 * texts are registered under local indices 0 (name) and 1 (type), and b0 turns their changes into
 * dirty bits 1 and 2. setViewModel sets bit 4, and Y sets bit 8, which also attaches the
 * listeners. T reads and clears the bits and refreshes only the affected views.
 */
package app.binding;

import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import com.dalratix.hs.hpctrl.ui.eq.userpreset.EqUserPresetTypeSelectViewModel;

import app.click.ClickHandler;
import app.click.EnumClickListener;
import app.firmware.CallbackHandler;

import b0.h_2;

public final class PresetTypeBindingImpl extends h_2 implements ClickHandler {
    public static final int NO_ID = 0;
    public final EnumClickListener firstCallback;
    /**
     * Starts with all bits set; Y at the end of construction narrows it to 8.
     */
    public long dirtyFlags = -1;
    public final Button firstButton;
    public final EnumClickListener secondCallback;
    public final Button secondButton;
    public final Button thirdButton;
    public final EnumClickListener thirdCallback;
    public EqUserPresetTypeSelectViewModel viewModel;

    public PresetTypeBindingImpl(View view) {
        // 4 slots: 0 is the root layout and 1 to 3 are the buttons, so no id map is needed.
        this(view, h_2.a0(view, 4, null, null));
    }

    // Takes the views found in the layout so it is walked only once.
    private PresetTypeBindingImpl(View view, Object[] bindings) {
        // 2 equals the number of local field indices used in T and b0, namely 0 and 1.
        super(null, view, 2);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.firstButton = (Button) bindings[1];
        this.firstButton.setTag((Object) null);
        this.secondButton = (Button) bindings[2];
        this.secondButton.setTag((Object) null);
        this.thirdButton = (Button) bindings[3];
        this.thirdButton.setTag((Object) null);
        i0(view);
        // These ids select the value passed in onClick: the first button gets 1, the second 2 and
        // the third 3.
        this.thirdCallback = new EnumClickListener(this, 3);
        this.firstCallback = new EnumClickListener(this, 1);
        this.secondCallback = new EnumClickListener(this, 2);
        Y();
    }

    @Override
    public final void T() {
        long flags;
        String typeText = null;
        String nameText;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change that arrives during the
            // view updates leave a bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EqUserPresetTypeSelectViewModel eqUserPresetTypeSelectViewModel = this.viewModel;
        // Masks: 13 is 1+4+8 for the name and 14 is 2+4+8 for the type, so a new view model (bit
        // 4) or a full rebind (8) refreshes both. For example, flags 1 refreshes only the name.
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                D_2 nameData = eqUserPresetTypeSelectViewModel != null ? eqUserPresetTypeSelectViewModel.nameText : null;
                j0(0, nameData);
                if (nameData != null) {
                    nameText = (String) nameData.d();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
            if ((flags & 14) != 0) {
                D_2 typeData = eqUserPresetTypeSelectViewModel != null ? eqUserPresetTypeSelectViewModel.typeText : null;
                j0(1, typeData);
                if (typeData != null) {
                    typeText = (String) typeData.d();
                }
            }
        } else {
            nameText = null;
        }
        // The type text labels firstButton and the name text labels secondButton; thirdButton's
        // text is never written here.
        if ((flags & 14) != 0) {
            a_2.Z(this.firstButton, typeText);
        }
        // Only bit 8 attaches listeners, so setViewModel, which sets bit 4, does not re-attach
        // them.
        if ((flags & 8) != 0) {
            this.firstButton.setOnClickListener(this.firstCallback);
            this.secondButton.setOnClickListener(this.secondCallback);
            this.thirdButton.setOnClickListener(this.thirdCallback);
        }
        if ((flags & 13) != 0) {
            a_2.Z(this.secondButton, nameText);
        }
    }

    @Override
    public final boolean W() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Y() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        d0();
    }

    @Override
    public final void onClick(int i) {
        // Id 1 passes 1 and id 2 passes 2 to presetList, while id 3 passes null. Other ids, a
        // missing view model or a missing handler do nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    EqUserPresetTypeSelectViewModel eqUserPresetTypeSelectViewModel = this.viewModel;
                    if (eqUserPresetTypeSelectViewModel != null) {
                        CallbackHandler callbackHandler = eqUserPresetTypeSelectViewModel.presetList;
                        if (callbackHandler != null) {
                            callbackHandler.invoke(null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            EqUserPresetTypeSelectViewModel eqUserPresetTypeSelectViewModel = this.viewModel;
            if (eqUserPresetTypeSelectViewModel != null) {
                CallbackHandler callbackHandler = eqUserPresetTypeSelectViewModel.presetList;
                if (callbackHandler != null) {
                    callbackHandler.invoke(2);
                }
            }
        } else {
            EqUserPresetTypeSelectViewModel eqUserPresetTypeSelectViewModel = this.viewModel;
            if (eqUserPresetTypeSelectViewModel != null) {
                CallbackHandler callbackHandler = eqUserPresetTypeSelectViewModel.presetList;
                if (callbackHandler != null) {
                    callbackHandler.invoke(1);
                }
            }
        }
    }

    @Override
    public final boolean b0(int i, int i2, Object obj) {
        // Index 0 is the name observable and 1 is the type, matching the indices given in T.
        if (i == 0) {
            return onChangeViewModelName((A_2) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelType((A_2) obj, i2);
    }

    private boolean onChangeViewModelName(A_2 observableField, int i) {
        // Only field id 0 sets a bit; other ids return false and leave the flags alone, as in the
        // type helper below.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelType(A_2 observableField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /** Inflates alert_eq_user_preset_type_select (0x7f0c0020) and binds it. */
    public static PresetTypeBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        return h_2.X(inflater, 2131492896, parent, attachToParent, null);
    }

    /** Sets the view model (dirty bit 4) and rebinds. */
    public final void setViewModel(EqUserPresetTypeSelectViewModel viewModel) {
        // The field is stored before the bit is set, so a pass triggered right after reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        G(8);
        d0();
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
