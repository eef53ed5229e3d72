package app.analytics2;

/** The five EQ bands as the analytics events name them, each with its centre frequency in Hz. */
public enum EqBand {
    F60(60),
    F150(150),
    F1K(1000),
    F6K(6000),
    F12K(12000);

    public final int frequency;

    EqBand(int frequency) {
        this.frequency = frequency;
    }
}
