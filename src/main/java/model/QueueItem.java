package model;

/**
 * An equalizer preset of the device: its id and its kind, held as int (see util.BitUtils): 1 the
 * flat (off) preset, 2 the user-set preset, 3 a preset of the device.
 */
public final class QueueItem {
    /** Id of the flat preset. */
    public static final int PRESET_OFF = 0;
    /** Id of the user-set preset. */
    public static final int PRESET_USER_SET = 63;

    public static final int KIND_OFF = 1;
    public static final int KIND_USER_SET = 2;
    public static final int KIND_PRESET = 3;

    public final int id;
    public final int flags;

    public QueueItem(int flags) {
        this(-1, flags);
    }

    public QueueItem(int id, int flags) {
        this.id = id;
        this.flags = flags;
    }

    /**
     * The preset with the given id, its kind worked out from the id.
     */
    public static QueueItem fromPresetId(int id) {
        int kind = id == PRESET_OFF ? KIND_OFF : id == PRESET_USER_SET ? KIND_USER_SET : KIND_PRESET;
        return new QueueItem(id, kind);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QueueItem && ((QueueItem) o).id == id && ((QueueItem) o).flags == flags;
    }

    @Override
    public int hashCode() {
        return id * 31 + flags;
    }

    @Override
    public String toString() {
        return "QueueItem{id=" + id + ", flags=" + flags + "}";
    }
}
