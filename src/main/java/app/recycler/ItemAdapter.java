package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx.recyclerview.widget.RecyclerView.Adapter over any view holder, as the app's list adapters extend
 * it (ListAdapter merged into them: they hold their own {@link ListDiffer}).
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
