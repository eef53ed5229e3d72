package app.gain;

import M3.f_2;

import java.util.Arrays;

import protocol.ComponentType;

/**
 * A request to set the gains (in dB) of the user-set equalizer bands that end at band: the gains
 * are those of the bands start to band. Run on the GAIA thread, it is handed to the
 * music-processing request handler.
 */
public final class SetGainEvent implements Runnable {
    public final int band;
    public final double[] gains;
    public final int start;

    public SetGainEvent(int band, double[] gains) {
        this.band = band;
        this.gains = gains;
        this.start = band - gains.length + 1;
    }

    @Override
    public void run() {
        f_2.request(ComponentType.MUSIC_PROCESSING, this);
    }

    @Override
    public String toString() {
        return "SetGainEvent{start=" + start + ", band=" + band + ", gains=" + Arrays.toString(gains) + "}";
    }
}
