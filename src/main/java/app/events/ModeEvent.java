package app.events;

import M3.f_2;

import protocol.ComponentType;

/**
 * A request posted when the primary earbud changes (StateConsumer), beside the CountEvents that
 * read the earbud information again: with kind 2, the only kind used, the battery levels, whose
 * left and right entries follow the earbuds. Run on the GAIA thread, it is handed to the request
 * handler of the battery feature. payload is not read.
 */
public final class ModeEvent implements Runnable {
    public final Object payload;
    public final int kind;

    public ModeEvent(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        f_2.request(ComponentType.BATTERY, this);
    }

    @Override
    public String toString() {
        return "ModeEvent{kind=" + kind + "}";
    }
}
