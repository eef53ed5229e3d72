package app.upgrade2;

public final class ValueSample {
    public final boolean flag;
    public final double historyId;

    /** The byte array argument is not kept. */
    public ValueSample(boolean flag, byte[] archiveSWVer, double historyId) {
        this.flag = flag;
        this.historyId = historyId;
    }
}
