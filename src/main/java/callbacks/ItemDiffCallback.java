package callbacks;

/** ItemCallback under the name MainActivity declares its shared instance by (MainActivity.ITEM_CALLBACK). */
public final class ItemDiffCallback extends ItemCallback {
    public ItemDiffCallback(int kind) {
        super(kind);
    }
}
