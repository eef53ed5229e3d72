/*
 * Refreshes the device status in a TypeProvider's state. BitUtils.classify maps kind to a result:
 * 0 and 1 both set the deviceStatus value again from getDeviceStatus, and any other result does
 * nothing. For result 0, a true flag also posts one ModeEvent and two CountEvents on the global
 * EventBus.
 */
package app.consumers;

import java.util.function.Consumer;

import app.earbud.state.DeviceStatus;
import app.earbud.state.StateHolder;
import app.earbud.state.TypeProvider;

import util.BitUtils;

import audio.Side;

import event.CountEvent;
import app.events.ModeEvent;

import app.bus.EventBus;

public final class StateConsumer implements Consumer {
    public final int kind;
    public final Object payload;
    public final boolean value;

    public StateConsumer(int kind, Object payload, boolean value) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        TypeProvider typeProvider = (TypeProvider) obj;
        typeProvider.getClass();
        // The classification is worked out from kind on every call rather than stored, so one
        // instance always takes the same path.
        int iClassify = BitUtils.classify(this.kind);
        Object obj2 = this.payload;
        StateHolder stateHolder = typeProvider.state;
        if (iClassify == 0) {
            Side side = (Side) obj2;
            DeviceStatus deviceStatus = stateHolder.getDeviceStatus();
            stateHolder.deviceStatus.setValue(deviceStatus);
            // The events are posted only after the status has been set, and only when the
            // constructor's flag was true.
            if (this.value) {
                ModeEvent modeEvent = new ModeEvent(null, 2);
                EventBus.getInstance().post(null, modeEvent);
                CountEvent countEvent = new CountEvent(1, 0);
                EventBus.getInstance().post(null, countEvent);
                CountEvent countEvent2 = new CountEvent(2, 0);
                EventBus.getInstance().post(null, countEvent2);
                return;
            }
            return;
        }
        if (iClassify != 1) {
            return;
        }
        String str = (String) obj2;
        DeviceStatus deviceStatus2 = stateHolder.getDeviceStatus();
        stateHolder.deviceStatus.setValue(deviceStatus2);
    }
}
