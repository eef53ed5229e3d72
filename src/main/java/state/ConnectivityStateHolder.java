package state;

import android.view.View;

import androidx.lifecycle.D_2;

import app.livedata.MutableLiveData;

import kotlin.jvm.functions.Function1;

/**
 * The state of a group of option buttons on a settings screen: the checked option's id, whether
 * the group can be used (and the alpha it is drawn with), and the callback told the id the user
 * picks. A selection set from the device's value (setSelection) is only shown, not called back. The values are
 * app.livedata.MutableLiveData, the type the voice-prompt bindings cast them to.
 */
public final class ConnectivityStateHolder {
    public static final float DISABLED_ALPHA = 0.5f;

    public final int kind;
    public final Function1 callback;
    /** The dispatcher's handler holder, as FirmwareSource's merged profile role reads it; nothing sets it. */
    public Object handlerHolder;
    public final D_2 checkedId = new MutableLiveData();
    public final D_2 enabled = new MutableLiveData(Boolean.FALSE);
    public final D_2 alpha = new MutableLiveData(DISABLED_ALPHA);
    /** The same LiveData under the names the bindings read them by. */
    public final D_2 selectedId = checkedId;
    public final D_2 positionLiveData = checkedId;
    public final D_2 enabledLiveData = enabled;
    public final D_2 alphaLiveData = alpha;
    public final D_2 alphaLive = alpha;
    public final D_2 enabledLive = enabled;
    public final D_2 checkedIndexLive = checkedId;
    /** checkedId, under the name the selection callbacks (CallbackHandler kinds 14 and 16) read it by. */
    public final D_2 data = checkedId;

    public ConnectivityStateHolder(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final void setEnabled(boolean isEnabled) {
        this.enabled.setValue(isEnabled);
        this.alpha.setValue(isEnabled ? 1.0f : DISABLED_ALPHA);
    }

    /** setEnabled under the name the touch-function screen calls it by before it shows the device's value. */
    public final void setSilent(boolean isEnabled) {
        setEnabled(isEnabled);
    }

    public final void setSelection(Integer id) {
        this.checkedId.setValue(id);
    }

    public final void onViewClick(View view) {
        if (Boolean.TRUE.equals(this.enabled.getValue())) {
            setSelection(view.getId());
            this.callback.invoke(view.getId());
        }
    }
}
