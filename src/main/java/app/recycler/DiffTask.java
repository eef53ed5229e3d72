package app.recycler;

import androidx.recyclerview.widget.DiffUtil;

import app.devices2.DeviceItem;

import java.util.ArrayList;
import java.util.Objects;

/**
 * AsyncListDiffer's diff run: compares the old and the new list off the main thread (two device items are
 * the same item when their devices have one address, with the same contents when the devices are equal),
 * then latches the new list on the main thread if its generation is still the latest.
 */
public final class DiffTask implements Runnable {
    public final ListDiffer differ;
    public final ArrayList oldList;
    public final ArrayList newList;
    public final int generation;

    public DiffTask(ListDiffer differ, ArrayList oldList, ArrayList newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    public void run() {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem instanceof DeviceItem && newItem instanceof DeviceItem) {
                    return Objects.equals(((DeviceItem) oldItem).device.getAddress(), ((DeviceItem) newItem).device.getAddress());
                }
                return Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem instanceof DeviceItem && newItem instanceof DeviceItem) {
                    return Objects.equals(((DeviceItem) oldItem).device, ((DeviceItem) newItem).device);
                }
                return Objects.equals(oldItem, newItem);
            }
        });
        ListDiffer.DEFAULT_EXECUTOR.execute(() -> {
            if (differ.generation == generation) {
                differ.latchList(newList, result);
            }
        });
    }
}
