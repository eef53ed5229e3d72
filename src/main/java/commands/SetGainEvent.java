package commands;

import M3.f_2;

import protocol.ComponentType;

/**
 * A request to set the gain of one user-set EQ band (band = index in ascending frequency order, gain in
 * dB). Run on the GAIA thread, it is handed to the music-processing request handler.
 */
public final class SetGainEvent implements Runnable {
    public final int band;
    public final int gain;

    public SetGainEvent(int band, int gain) {
        this.band = band;
        this.gain = gain;
    }

    /** The gains from band on, as the music-processing feature's user-set configuration takes them. */
    public final double[] getGains() {
        return new double[]{this.gain};
    }

    @Override
    public void run() {
        f_2.request(ComponentType.MUSIC_PROCESSING, this);
    }

    @Override
    public String toString() {
        return "SetGainEvent{band=" + band + ", gain=" + gain + "}";
    }
}
