package app.property.binding;

import android.util.Log;

import androidx.lifecycle.D_2;

import app.bus.EventBus;
import app.commands.CommandRunnable;
import app.compat2.AndroidCompatUtils;
import kotlin.jvm.functions.Function1;
import app.packet.Packet;

/**
 * A device property. valueData holds the last known value and enabledData starts true. Fetch and
 * set build a packet through their creator and post it on the EventBus as CommandRunnable kind 3.
 */
public class BaseProperty {
    public final Function1 fetchCreator;
    public final Function1 setCreator;
    public final D_2 enabledData;
    public final D_2 valueData;

    public BaseProperty(Function1 blockFunction, Function1 blockFunction2) {
        this.fetchCreator = blockFunction;
        this.setCreator = blockFunction2;
        valueData = new D_2();
        enabledData = new D_2(Boolean.TRUE);
    }

    /**
     * Returns false without sending when there is no creator or the creator yields null. The
     * creator receives the current value, which is null before the first update.
     */
    public boolean fetch() {
        Function1 blockFunction = this.fetchCreator;
        if (blockFunction == null) {
            Log.i(AndroidCompatUtils.getClassDisplayName(this), "No fetch command creator.");
            return false;
        }
        Packet packet = (Packet)blockFunction.invoke(valueData.d());
        if (packet == null) {
            Log.i(AndroidCompatUtils.getClassDisplayName(this), "Failed to create fetch command.");
            return false;
        }
        EventBus.getInstance().post(null, new CommandRunnable(3, packet));
        return true;
    }

    public D_2 getValueData() {
        return this.valueData;
    }

    public void setValue(Object obj) {
        // The local value changes before any check, so a null or unsendable value is still stored
        // and observed.
        updateValue(obj);
        if (obj == null) {
            Log.i(AndroidCompatUtils.getClassDisplayName(this), "Couldn't set null.");
            return;
        }
        Function1 blockFunction = this.setCreator;
        if (blockFunction == null) {
            Log.i(AndroidCompatUtils.getClassDisplayName(this), "No set command creator.");
            return;
        }
        Packet packet = (Packet)blockFunction.invoke(obj);
        if (packet == null) {
            Log.i(AndroidCompatUtils.getClassDisplayName(this), "Failed to create set command.");
            return;
        }
        EventBus.getInstance().post(null, new CommandRunnable(3, packet));
    }

    public void startObserving() {
        fetch();
    }

    public void stopObserving() {
    }

    public final Object currentValue() {
        return  getValueData().d();
    }

    public final void updateValue(Object obj) {
        this.valueData.j(obj);
    }

    /** getValueData under the name the information screen calls it by. */
    public final D_2 getData() {
        return getValueData();
    }

    /** currentValue under the name the upgrade screen calls it by. */
    public final Object getValue() {
        return currentValue();
    }

    /** setValue under the name the upgrade screen calls it by: stores the value and sends it. */
    public final void update(Object obj) {
        setValue(obj);
    }

    /** updateValue under its shrunken name, as the device controller calls it. */
    public final void g(Object obj) {
        updateValue(obj);
    }

    /** Clears the value (updateValue(null)), as the device controller calls it on disconnect. */
    public final void h() {
        updateValue(null);
    }
}
