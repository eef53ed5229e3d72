package event;

import M3.f_2;

import java.util.Arrays;

import protocol.ComponentType;

/**
 * A request for the user-set equalizer bands: the bands listed in indices, or, when indices is
 * null, the bands 0 to last. Run on the GAIA thread, it is handed to the music-processing request
 * handler.
 */
public final class SelectionEvent implements Runnable {
    public final int[] indices;
    public final int last;

    public SelectionEvent(int[] indices, int last) {
        this.indices = indices;
        this.last = last;
    }

    @Override
    public void run() {
        f_2.request(ComponentType.MUSIC_PROCESSING, this);
    }

    @Override
    public String toString() {
        return "SelectionEvent{indices=" + Arrays.toString(indices) + ", last=" + last + "}";
    }
}
