/*
 * Reacts to a long value by reposting the holder's current battery state, or a new empty one,
 * without using the value; onValue does nothing.
 */
package app.earbud.state;

import app.livedata.ObservableValue;
import receivers.LongReceiver;

public final class PositionListener implements LongReceiver {
    public final StateHolder state;

    public PositionListener(StateHolder stateHolder) {
        this.state = stateHolder;
    }

    @Override
    public final void onLongValue(long j) {
        ObservableValue observableValue = this.state.batteryLive;
        BatteryState batteryState = (BatteryState) observableValue.value;
        observableValue.postValue(batteryState == null ? new BatteryState() : batteryState);
    }

    @Override
    public final void onValue(Object obj) {
    }
}
