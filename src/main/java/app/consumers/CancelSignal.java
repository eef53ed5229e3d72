package app.consumers;

import gaia.PendingResponses;

import java.util.function.Consumer;

/**
 * Cancels what it is applied to: with kind 22, the timer of a waiting request.
 */
public final class CancelSignal implements Consumer<Object> {
    public final int kind;

    public CancelSignal(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (value instanceof PendingResponses.Entry) {
            ((PendingResponses.Entry) value).cancel();
        }
    }
}
