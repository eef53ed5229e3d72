package event;

import M3.f_2;

import protocol.ComponentType;

/**
 * A request for one piece of device information: with kind 1 the music-processing information
 * numbered info, with kind 0 the earbud information numbered info. Run on the GAIA thread, it is
 * handed to the request handler of that feature.
 */
public final class CountEvent implements Runnable {
    public final int info;
    public final int kind;

    public CountEvent(int info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        f_2.request(kind == 1 ? ComponentType.MUSIC_PROCESSING : ComponentType.EARBUD, this);
    }

    @Override
    public String toString() {
        return "CountEvent{info=" + info + ", kind=" + kind + "}";
    }
}
