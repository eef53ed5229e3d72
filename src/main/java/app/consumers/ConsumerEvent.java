package app.consumers;

import java.util.function.Consumer;

import subscribers.BluetoothStateListener;

/**
 * Tells Bluetooth subscribers of the adapter state: kind 7 switched off, kind 8 switched on.
 */
public final class ConsumerEvent implements Consumer<Object> {
    public final int kind;

    public ConsumerEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object subscriber) {
        if (kind == 8) {
            ((BluetoothStateListener) subscriber).onBluetoothEnabled();
        } else {
            ((BluetoothStateListener) subscriber).onBluetoothDisabled();
        }
    }
}
