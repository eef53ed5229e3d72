package timing;

/**
 * The time an upgrade has been running, in milliseconds.
 */
public final class ElapsedTime {
    public final long millis;

    public ElapsedTime(long millis) {
        this.millis = millis;
    }

    public long getSeconds() {
        return millis / 1000L;
    }

    @Override
    public String toString() {
        return "ElapsedTime{" + millis + " ms}";
    }
}
