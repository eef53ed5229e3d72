/*
 * A Consumer that passes its fixed long to onLongValue of each LongReceiver it is given; other
 * objects fail the cast.
 */
package app.consumers;

import receivers.LongReceiver;

import java.util.function.Consumer;

public final class LongValueConsumer implements Consumer {
    public final long value;

    public LongValueConsumer(long value) {
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        ((LongReceiver) obj).onLongValue(this.value);
    }
}
