package callbacks;

/**
 * Shared static instance of MainActivity (MainActivity.ITEM_CALLBACK), told apart by kind; the
 * classes that act on the activity read it before using the activity. MainActivity declares it under
 * the name ItemDiffCallback, which extends this.
 */
public class ItemCallback {
    public final int kind;

    public ItemCallback(int kind) {
        this.kind = kind;
    }
}
