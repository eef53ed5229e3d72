package app.music.queue;

import app.livedata.ObservableValue;

import app.result.OperationResult;

import event.CountEvent;
import event.SelectionEvent;

import M3.f_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import model.QueueItem;

/**
 * State holder for music feature data.
 * Contains ObservableValue fields and accessor methods.
 */
public final class MusicQueueState {

    public final ObservableValue queueData = new ObservableValue();
    public final ObservableValue listData = new ObservableValue();
    public final ObservableValue itemData = new ObservableValue();
    public final ObservableValue countData = new ObservableValue();
    public final ObservableValue selectedData = new ObservableValue();
    public final ObservableValue idSetData = new ObservableValue();
    /**
     * Field initializers run in order, so the handler is built after the observable fields it
     * writes to.
     */
    public final MusicEventHandler eventHandler = new MusicEventHandler(this);

    /**
     * Posts a count event for the given category.
     */
    public static void postEvent(int category) {
        // Each call posts a count of 1 for the given category.
        f_2.execute(null, new CountEvent(category, 1));
    }

    /**
     * Adds every index below the current count to the id set and posts
     * a selection event for the last index.
     */
    public final void refreshItems() {
        int count = this.getCount();
        List<QueueItem> list = this.getList();
        Predicate predicate = new ActiveStatePredicate(1);
        list.stream().anyMatch(predicate);
        // A count of 0 or less adds nothing and posts no event.
        if (count <= 0) {
            return;
        }
        Set<Integer> idSet = this.getSet();
        // With a count of 3, ids 0, 1 and 2 are added and the event names index 2.
        for (int i = 0; i < count; i++) {
            idSet.add(Integer.valueOf(i));
        }
        this.idSetData.setValue(idSet);
        f_2.execute(null, new SelectionEvent(null, count - 1));
    }

    /** getCount under the name the equalizer controller calls: the number of user-set bands. */
    public int getBandCount() {
        return getCount();
    }

    /**
     * Returns the current count from count data, or 0 when none is set.
     * @return the count
     */
    public int getCount() {
        // Count data wraps an Integer in an OperationResult. A missing wrapper and null data both
        // read as 0.
        Integer value = null;
        Object value2 = countData.value;
        if (value2 != null) {
            value = (Integer) ((OperationResult) value2).data;
        }
        return value != null ? value : 0;
    }

    /**
     * Returns the current list from list data.
     * @return the list
     */
    public List getList() {
        List list = null;
        Object value = listData.value;
        if (value != null) {
            list = (List) ((OperationResult) value).data;
        }
        // When nothing is set, a new empty list is returned, and adding to it does not change
        // listData.
        return list == null ? new ArrayList() : list;
    }

    /**
     * Returns the current set from ID set data.
     * @return the set
     */
    public Set getSet() {
        Object value = idSetData.value;
        // The id set is stored directly, not wrapped in an OperationResult. Callers change the
        // returned set, and observers see the change only once it goes back through setValue.
        return value != null ? (Set) value : new HashSet();
    }

    /* The same objects under the (shrunken) names the application class reads them by. */
    public final ObservableValue a = queueData;
    public final ObservableValue b = listData;
    public final ObservableValue c = itemData;
    public final ObservableValue d = countData;
    public final ObservableValue e = selectedData;
    public final ObservableValue f = idSetData;
    public final MusicEventHandler g = eventHandler;
}
