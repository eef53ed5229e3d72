package app.recycler;

import android.os.Handler;
import android.os.Looper;

import app.lists.ListCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * androidx.recyclerview.widget.AsyncListDiffer: holds the current list (and a read-only view of it), diffs a
 * new list on the config's background executor ({@link DiffTask}) and hands the result to the update callback
 * on the main thread, unless a newer list was submitted meanwhile (generation).
 */
public final class ListDiffer {
    /** Runs on the main thread. */
    public static final Executor DEFAULT_EXECUTOR = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            this.handler.post(command);
        }
    };

    public final ListCallback updateCallback;
    public final ListCallback config;
    public final List<DifferListener> listeners = new CopyOnWriteArrayList<>();
    public ArrayList list;
    public List readOnlyList = Collections.emptyList();
    public int generation;

    public ListDiffer(ListCallback updateCallback, ListCallback config) {
        this.updateCallback = updateCallback;
        this.config = config;
    }

    /** Installs a diffed list of a generation that is still the latest, and reports the changes. */
    public void latchList(ArrayList newList, androidx.recyclerview.widget.DiffUtil.DiffResult result) {
        List previousList = this.readOnlyList;
        this.list = newList;
        this.readOnlyList = Collections.unmodifiableList(newList);
        result.dispatchUpdatesTo(this.updateCallback);
        onCurrentListChanged(previousList);
    }

    public void onCurrentListChanged() {
        onCurrentListChanged(Collections.emptyList());
    }

    private void onCurrentListChanged(List previousList) {
        for (DifferListener listener : this.listeners) {
            listener.onCurrentListChanged(previousList, this.readOnlyList);
        }
    }
}
