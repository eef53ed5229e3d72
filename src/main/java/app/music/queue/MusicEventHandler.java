/*
 * Routes music-processing events into a MusicQueueState. dispatch converts the event code with
 * BitUtils.ordinal and writes the payload, mostly wrapped in an OperationResult, into the owner's
 * matching ObservableValue. Item, count and queue updates then call owner.refreshItems, which
 * rebuilds the id set from the count, while list, selection and index events edit the id set
 * directly. All state lives in the owner; the handler keeps none of its own.
 */
package app.music.queue;

import app.consumers.SetConsumer;

import app.livedata.ObservableValue;

import app.result.OperationResult;

import component.Component;

import events.EventSource;

import event.SelectionEvent;

import M3.f_2;

import protocol.ComponentType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import model.FeatureEntry;
import model.QueueEvent;
import model.QueueItem;

import util.BitUtils;

/**
 * EventSource for music queue events.
 * Dispatches queue events to the state holder.
 */
public final class MusicEventHandler implements EventSource {

    /**
     * MusicQueueState builds its handler with itself, so every case reads and writes that one
     * holder.
     */
    public final MusicQueueState owner;

    public MusicEventHandler(MusicQueueState owner) {
        this.owner = owner;
    }

    @Override
    public final Component getComponent() {
        return ComponentType.MUSIC_PROCESSING;
    }

    /**
     * Ordinals above 5 fall to default and are ignored. The payload type follows the ordinal: 0
     * and 3 take a List, 1 a QueueItem, 2 an Integer, 4 a QueueEvent and 5 an int array; any other
     * type throws ClassCastException.
     */
    public final void dispatch(int eventCode, Object payload) {
        MusicQueueState owner = this.owner;
        switch (BitUtils.ordinal(eventCode)) {
            case 0: {
                List list = (List) payload;
                owner.listData.setValue(new OperationResult(list));
                // The id set is cleared only when no item is in state 2
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // The return leaves dispatch entirely, after the list is already published.
                    // The test is equality, so flags [0, 2] keep the current id set, while flags
                    // [0, 1] or [3] replace it with an empty set.
                    if (((QueueItem) iterator.next()).flags == 2) {
                        return;
                    }
                }
                owner.idSetData.setValue(new HashSet<>());
                break;
            }
            case 1:
                owner.itemData.setValue(new OperationResult((QueueItem) payload));
                // refreshItems runs after the item is stored; with a count above 0 it adds every
                // index below the count, so count 3 adds 0, 1 and 2.
                owner.refreshItems();
                break;
            case 2:
                owner.countData.setValue(new OperationResult((Integer) payload));
                owner.refreshItems();
                break;
            case 3: {
                List list = (List) payload;
                ObservableValue selectedData = owner.selectedData;
                Set set = null;
                // Starts from the set already in selectedData, or a new one when none is present;
                // the payload entries are added and that same set object is published again.
                OperationResult selected = (OperationResult) selectedData.value;
                if (selected != null) {
                    set = (Set) selected.data;
                }
                if (set == null) {
                    set = new HashSet<>();
                }
                list.forEach(new SetConsumer(set, 3));
                set.addAll(list);
                selectedData.setValue(new OperationResult(set));
                // getSet returns the live set held in idSetData, or a new empty one, so the
                // removals change the published set in place before it is set again.
                Set<Integer> append = owner.getSet();
                for (FeatureEntry featureEntry : (List<FeatureEntry>) list) {
                    append.remove(featureEntry.id);
                }
                owner.idSetData.setValue(append);
                break;
            }
            case 4:
                owner.queueData.setValue(new OperationResult((QueueEvent) payload));
                owner.refreshItems();
                break;
            case 5: {
                Set set;
                int[] indices = (int[]) payload;
                Set<Integer> append2 = owner.getSet();
                for (int i : indices) {
                    append2.add(Integer.valueOf(i));
                }
                ObservableValue idSetData = owner.idSetData;
                idSetData.setValue(append2);
                int count2 = owner.getCount();
                List<QueueItem> list2 = owner.getList();
                Predicate predicate = new ActiveStatePredicate(0);
                list2.stream().anyMatch(predicate);
                // Only when the count is above 0 are the indices added again and passed to
                // f_2.execute inside a SelectionEvent with second argument 0; with a count of 0,
                // nothing more happens.
                if (count2 > 0) {
                    set = owner.getSet();
                    for (int i2 : indices) {
                        set.add(Integer.valueOf(i2));
                    }
                    idSetData.setValue(set);
                    f_2.execute(null, new SelectionEvent(indices, 0));
                }
                break;
            }
            default:
                break;
        }
    }
}
