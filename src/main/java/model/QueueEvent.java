package model;

/**
 * The state of the device's equalizer, as the music-processing subscriber receives it.
 */
public final class QueueEvent {
    public static final int STATE_NOT_PRESENT = 0;
    public static final int STATE_PRESENT = 1;

    /** {@link #STATE_NOT_PRESENT} or {@link #STATE_PRESENT}; any other value as the device sent it. */
    public final int state;

    public QueueEvent() {
        this(STATE_NOT_PRESENT);
    }

    public QueueEvent(int state) {
        this.state = state;
    }

    /** Whether the equalizer is present and can be used. */
    public boolean isPresent() {
        return state == STATE_PRESENT;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QueueEvent && ((QueueEvent) o).state == state;
    }

    @Override
    public int hashCode() {
        return state;
    }

    @Override
    public String toString() {
        return "QueueEvent{state=" + state + "}";
    }
}
