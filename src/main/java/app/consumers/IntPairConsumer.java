/*
 * A Consumer that passes its two fixed ints, first then second, to onProgress of each
 * ValueReceiver it is given; other objects fail the cast.
 */
package app.consumers;

import subscribers.ValueReceiver;

import java.util.function.Consumer;

public final class IntPairConsumer implements Consumer {
    public final int first;

    public final int second;

    public IntPairConsumer(int first, int second) {

        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        ((ValueReceiver) obj).onProgress(this.first, this.second);
    }
}
