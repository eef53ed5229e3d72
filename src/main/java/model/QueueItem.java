package model;

/**
 * An equalizer preset of the device; its kind is held as int (see util.BitUtils), 2 being the
 * user-set preset.
 */
public final class QueueItem {
    public final int flags;

    public QueueItem(int flags) {
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "QueueItem{flags=" + flags + "}";
    }
}
