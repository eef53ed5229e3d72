package app.devices2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The two rows of the device list: a card for a supported model, a plain label for any other
 * device. id is the RecyclerView view type; onCreateViewHolder maps it back through ENTRIES.
 */
public enum DeviceViewType {
    SupportedModel(0),
    UnsupportedModel(1);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    public final int id;

    DeviceViewType(int id) {
        this.id = id;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
