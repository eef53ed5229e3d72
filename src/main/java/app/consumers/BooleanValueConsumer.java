/*
 * A Consumer that hands its fixed enabled flag to onFlagChanged of each ValueReceiver passed in;
 * any other object fails the cast with ClassCastException.
 */
package app.consumers;

import subscribers.ValueReceiver;

import java.util.function.Consumer;

public final class BooleanValueConsumer implements Consumer {
    public final boolean enabled;

    public BooleanValueConsumer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        ((ValueReceiver) obj).onFlagChanged(this.enabled);
    }
}
