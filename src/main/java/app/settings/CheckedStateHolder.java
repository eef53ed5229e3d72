package app.settings;

import android.widget.CompoundButton;

import androidx.lifecycle.D_2;

import app.livedata.MutableLiveData;

import com.google.android.gms.internal.measurement.K1;

import kotlin.jvm.functions.Function1;

/**
 * The state of a settings switch: the checked value the switch shows, and the callback told when
 * the user turns it (a value set from the device does not call back). It is the switch-state role
 * of the merged K1 (K1(Function1)), the name the bindings read it by: checked is K1's p, callback
 * its o, and a change goes through K1.x.
 */
public final class CheckedStateHolder extends K1 implements CompoundButton.OnCheckedChangeListener {
    public final D_2 checked;
    public final Function1 callback;

    public CheckedStateHolder(Function1 callback) {
        super(callback);
        // the bindings cast p to app.livedata.MutableLiveData
        this.p = new MutableLiveData();
        this.checked = (D_2) this.p;
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        x(button, isChecked);
    }
}
