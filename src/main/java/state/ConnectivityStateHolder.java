package state;

import android.view.View;

import androidx.lifecycle.D_2;

import kotlin.jvm.functions.Function1;

/**
 * The state of a group of option buttons on a settings screen: the checked option's id, whether
 * the group can be used (and the alpha it is drawn with), and the callback told the id the user
 * picks. A selection made while silent (set from the device's value) does not call back.
 */
public final class ConnectivityStateHolder {
    public static final float DISABLED_ALPHA = 0.5f;

    public final int kind;
    public final Function1 callback;
    public final D_2 checkedId = new D_2();
    public final D_2 enabled = new D_2(Boolean.FALSE);
    public final D_2 alpha = new D_2(DISABLED_ALPHA);
    public boolean silent;

    public ConnectivityStateHolder(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final void setEnabled(boolean isEnabled) {
        this.enabled.setValue(isEnabled);
        this.alpha.setValue(isEnabled ? 1.0f : DISABLED_ALPHA);
    }

    public final void setSilent(boolean isSilent) {
        this.silent = isSilent;
    }

    public final void setSelection(Integer id) {
        this.checkedId.setValue(id);
        if (this.silent) {
            this.silent = false;
            return;
        }
        this.callback.invoke(id);
    }

    public final void onViewClick(View view) {
        if (Boolean.TRUE.equals(this.enabled.getValue())) {
            setSelection(view.getId());
        }
    }
}
