package app.settings;

import android.widget.CompoundButton;

import androidx.lifecycle.D_2;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

/**
 * The state of a settings switch: the checked value the switch shows, and the callback told when
 * the user turns it (a value set from the device does not call back).
 */
public final class CheckedStateHolder implements CompoundButton.OnCheckedChangeListener {
    public final D_2 checked = new D_2();
    public final Function1 callback;

    public CheckedStateHolder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (Objects.equals(this.checked.getValue(), isChecked)) {
            return;
        }
        this.checked.setValue(isChecked);
        this.callback.invoke(isChecked);
    }
}
