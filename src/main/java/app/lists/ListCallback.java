package app.lists;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Two parts of androidx.recyclerview's list differ, told apart by kind: kind 1 is AdapterListUpdateCallback
 * (target = the adapter; notifyRangeChanged = onInserted), kind 2 is AsyncDifferConfig (target = the
 * background executor that diffs run on).
 */
public final class ListCallback implements ListUpdateCallback {
    public final int kind;
    public final Object target;

    public ListCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private RecyclerView.Adapter adapter() {
        return (RecyclerView.Adapter) this.target;
    }

    /** Items were inserted at position (the name the adapter's first list is reported by). */
    public void notifyRangeChanged(int position, int count) {
        onInserted(position, count);
    }

    @Override
    public void onInserted(int position, int count) {
        adapter().notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter().notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter().notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapter().notifyItemRangeChanged(position, count, payload);
    }
}
