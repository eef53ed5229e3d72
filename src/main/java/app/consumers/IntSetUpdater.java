/*
 * A Consumer whose action is chosen by kind: kind 0 dispatches element under code 3 to a
 * MusicEventHandler, kind 1 adds element to the owner DeviceController's statusLiveData set, and
 * any other kind removes it. Both set branches read the current value, build the updated set and
 * write it back with setValue.
 */
package app.consumers;

import app.device.control.CommandReceiverFactory;
import app.device.control.DeviceController;
import app.music.queue.MusicEventHandler;

import X5.h_2;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

public final class IntSetUpdater implements Consumer {
    public final int kind;

    public final int element;

    /**
     * Arguments come element first and kind second, the reverse of the field order.
     */
    public IntSetUpdater(int element, int kind) {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ((MusicEventHandler) obj).dispatch(3, (Integer) element);
                break;
            case 1:
                DeviceController deviceController = ((CommandReceiverFactory) obj).owner;
                Set<Integer> value = (Set<Integer>) deviceController.statusLiveData.getValue();
                // A missing value starts from an empty LinkedHashSet. Adding an element already
                // present, or removing one that is absent below, leaves the contents unchanged,
                // but the set is still written back.
                Set<Integer> mutableSet = value != null ? h_2.n0(value) : new LinkedHashSet<>();
                mutableSet.add(element);
                deviceController.statusLiveData.setValue(mutableSet);
                break;
            default:
                DeviceController deviceController2 = ((CommandReceiverFactory)obj).owner;
                Set<Integer> value2 = (Set<Integer>) deviceController2.statusLiveData.getValue();
                Set<Integer> mutableSet2 = value2 != null ? h_2.n0(value2) : new LinkedHashSet<>();
                mutableSet2.remove(element);
                deviceController2.statusLiveData.setValue(mutableSet2);
                break;
        }
    }
}
