package app.recycler;

import java.util.List;

/**
 * ListAdapter's listener on its differ (AsyncListDiffer.ListListener): told when the differ's current list
 * changed; the adapter has nothing more to do then.
 */
public final class DifferListener {
    public final ItemAdapter adapter;

    public DifferListener(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    public void onCurrentListChanged(List previousList, List currentList) {
    }
}
