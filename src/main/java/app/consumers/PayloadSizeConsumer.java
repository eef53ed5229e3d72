package app.consumers;

import app.gaia.PayloadSize;

import java.util.function.Consumer;

import receivers.LongReceiver;

/**
 * Tells each protocol subscriber one payload size. The third argument is the kind of the merged
 * lambda and is not used.
 */
public final class PayloadSizeConsumer implements Consumer<Object> {
    public final PayloadSize size;
    public final int value;
    public final int kind;

    public PayloadSizeConsumer(PayloadSize size, int value, int kind) {
        this.size = size;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object subscriber) {
        ((LongReceiver) subscriber).setPayloadSize(size, value);
    }
}
