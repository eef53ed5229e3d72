/*
 * Binds the preset-name dialog: it writes the view model's selectedName into the text field and
 * turns the two button clicks into a single call of the function held in the view model's
 * resultCache. Y marks bit 2 at construction, which attaches both listeners. The name is written
 * when bit 1 or 2 is pending (mask 3). No observable is tracked, so b0 always returns false.
 */
package app.binding;

import android.support.v4.media.session.a_2;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.eq.userpreset.EqUserPresetNameSelectViewModel;

import app.click.ClickHandler;
import app.click.EnumClickListener;
import app.device.control.CommandMapper;

import b0.h_2;

import function.BlockFunction;

public final class NameSelectBindingImpl extends NameSelectBindingBase implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EnumClickListener cancelCallback;
    public long dirtyFlags;
    public final EnumClickListener saveCallback;

    static {
        sViewsWithIds.put(R.id.heightReference, 4);
    }

    public NameSelectBindingImpl(View view) {
        // 5 covers slots 0 to 3, which the constructor reads, plus slot 4 from sViewsWithIds.
        this(view, h_2.a0(view, 5, null, sViewsWithIds));
    }

    // Takes the views found in the layout so it is walked only once.
    private NameSelectBindingImpl(View view, Object[] bindings) {
        // Slots: 0 root layout, 1 name field, 2 cancel button, 3 save button.
        super(null, view, (Button) bindings[2], (Button) bindings[3], (TextInputEditText) bindings[1]);
        // Set after the parent constructor returns; Y below then narrows it to 2.
        this.dirtyFlags = -1;
        this.cancelButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.saveButton.setTag((Object) null);
        this.nameEditText.setTag((Object) null);
        i0(view);
        this.cancelCallback = new EnumClickListener(this, 1);
        this.saveCallback = new EnumClickListener(this, 2);
        Y();
    }

    @Override
    public final void T() {
        long flags;
        String str;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EqUserPresetNameSelectViewModel eqUserPresetNameSelectViewModel = this.viewModel;
        // selectedName is a plain field, so it is picked up only when these bits are set, not when
        // the field alone changes.
        long nameFlags = flags & 3;
        if (nameFlags != 0) {
            if (eqUserPresetNameSelectViewModel != null) {
                str = eqUserPresetNameSelectViewModel.selectedName;
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if ((2 & flags) != 0) {
            // cancelButton gets listener id 1, which passes null to the stored function.
            // saveButton gets id 2, which passes the typed name.
            this.cancelButton.setOnClickListener(this.cancelCallback);
            this.saveButton.setOnClickListener(this.saveCallback);
        }
        if (nameFlags != 0) {
            a_2.Z(this.nameEditText, str);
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
            this.dirtyFlags = 2;
        }
        d0();
    }

    @Override
    public final void onClick(int i) {
        // Other ids, and a missing view model, return without calling anything.
        if (i != 1) {
            String str = null;
            if (i == 2) {
                EqUserPresetNameSelectViewModel eqUserPresetNameSelectViewModel = this.viewModel;
                if (eqUserPresetNameSelectViewModel != null) {
                    BlockFunction blockFunction = eqUserPresetNameSelectViewModel.resultCache;
                    // The stored function is swapped for a new CommandMapper(20) before it is
                    // called, so a repeated click calls the replacement rather than the same
                    // function twice.
                    eqUserPresetNameSelectViewModel.resultCache = new CommandMapper(20);
                    // The text comes from the binding the view model holds as equalizerService,
                    // not from this binding's own field; a null binding, field or text passes
                    // null.
                    NameSelectBindingBase binding = eqUserPresetNameSelectViewModel.equalizerService;
                    if (binding != null) {
                        TextInputEditText editText = binding.nameEditText;
                        if (editText != null) {
                            Editable text = editText.getText();
                            if (text != null) {
                                str = text.toString();
                            }
                        }
                    }
                    blockFunction.invoke(str);
                    return;
                }
                return;
            }
            return;
        }
        EqUserPresetNameSelectViewModel eqUserPresetNameSelectViewModel = this.viewModel;
        if (eqUserPresetNameSelectViewModel != null) {
            // Cancel follows the same swap-then-call order as save but always passes null.
            BlockFunction blockFunction = eqUserPresetNameSelectViewModel.resultCache;
            eqUserPresetNameSelectViewModel.resultCache = new CommandMapper(20);
            blockFunction.invoke(null);
        }
    }

    @Override
    public final boolean b0(int i, int i2, Object obj) {
        return false;
    }
}
