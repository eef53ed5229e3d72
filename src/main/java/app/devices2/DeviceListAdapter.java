/*
 * RecyclerView adapter that shows scanned devices as bound cards, with one layout for supported
 * models and another for the rest. The constructor wraps each ScannedDevice in a DeviceItem,
 * builds a ListDiffer whose update callback points back at this adapter, and submits the wrapped
 * list to it. Item count, view type and binding all read the differ's readOnlyList, so positions
 * refer to the list the differ last published.
 */
package app.devices2;

import app.recycler.DiffExecutors;
import app.recycler.DiffTask;
import app.recycler.DifferListener;
import app.recycler.ItemAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.recycler.ListDiffer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.binding.AbstractLabelBinding;
import app.binding.CardLabelBinding;
import app.binding.DeviceCardBinding;
import app.checks.Intrinsics;
import app.collections.CollectionSizes;
import app.collections.CollectionUtilsKt;
import app.databinding.BindingDefaults;
import app.databinding.ViewDataBinding;
import app.lists.ListCallback;

import com.dalratix.hs.hpctrl.services.device.ScannedDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DeviceListAdapter extends ItemAdapter {

    /**
     * Holds the current DeviceItem list. The adapter keeps no copy of its own.
     */
    public final ListDiffer differ;

    public DeviceListAdapter(ArrayList deviceList, DeviceScanResultHandler deviceScanResultHandler, DeviceSelectHandler deviceSelectHandler) {
        ArrayList newList;

        DifferListener differListener = new DifferListener(this);
        Object defaultExecutor = ListDiffer.DEFAULT_EXECUTOR;
        ListCallback updateCallback = new ListCallback(1, this);
        // The background pool lives in a static field and is created lazily under the class lock.
        // The first adapter to get here makes a two-thread pool, and later adapters reuse it.
        synchronized (DiffExecutors.lock) {
            if (DiffExecutors.backgroundExecutor == null) {
                DiffExecutors.backgroundExecutor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executor = DiffExecutors.backgroundExecutor;
        this.differ = new ListDiffer(updateCallback, new ListCallback(2, executor));

        this.differ.listeners.add(differListener);

        newList = new ArrayList<>(CollectionSizes.sizeOrDefault(deviceList, 10));
        // Every device gets the same pair of handlers. The input list itself is not modified.
        for (ScannedDevice scannedDevice : (ArrayList<ScannedDevice>) deviceList) {
            newList.add(new DeviceItem(scannedDevice, deviceScanResultHandler, deviceSelectHandler));
        }

        ListDiffer listDiffer = this.differ;
        // Each submission bumps the differ's generation and hands that number to the background
        // diff, tying the diff's result to this submission.
        int generation = ++listDiffer.generation;
        ArrayList currentList = listDiffer.list;
        if (newList != currentList) {
            ListCallback listCallback = listDiffer.updateCallback;
            // With no published list yet, the new list is installed directly and the range from 0
            // to its size is reported as changed, with no diff. Otherwise the old and new lists
            // are compared on the executor taken from the differ's config.
            if (currentList == null) {
                listDiffer.list = newList;
                listDiffer.readOnlyList = Collections.unmodifiableList(newList);
                listCallback.notifyRangeChanged(0, newList.size());
                listDiffer.onCurrentListChanged();
            } else {
                ((ExecutorService) listDiffer.config.target).execute(new DiffTask(listDiffer, currentList, newList, generation));
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.differ.readOnlyList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Supported models map to the SupportedModel view type id and all others to
        // UnsupportedModel. onCreateViewHolder maps the id back.
        ScannedDevice scannedDevice = ((DeviceItem) this.differ.readOnlyList.get(position)).device;
        DeviceViewType viewType = scannedDevice.isSupportedModel() ? DeviceViewType.SupportedModel : DeviceViewType.UnsupportedModel;
        return viewType.id;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int position) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) itemViewHolder;
        DeviceItem deviceItem = (DeviceItem) this.differ.readOnlyList.get(position);

        AbstractLabelBinding abstractLabelBinding;
        DeviceCardBinding deviceCardBinding;

        ViewDataBinding viewDataBinding = deviceViewHolder.binding;
        // Rows for supported models carry a DeviceCardBinding. After the item is set, the dirty
        // flag is raised under the binding's lock and a rebind is requested so the view picks up
        // the new item. The label binding below goes through the same steps.
        if (viewDataBinding instanceof DeviceCardBinding) {
            deviceCardBinding = (DeviceCardBinding) viewDataBinding;
        } else {
            deviceCardBinding = null;
        }
        if (deviceCardBinding != null) {
            deviceCardBinding.item = deviceItem;
            synchronized (deviceCardBinding) {
                deviceCardBinding.seekTo |= 1L;
            }
            deviceCardBinding.notifyPropertyChanged(7);
            deviceCardBinding.requestRebind();
            return;
        }
        if (viewDataBinding instanceof AbstractLabelBinding) {
            abstractLabelBinding = (AbstractLabelBinding) viewDataBinding;
        } else {
            abstractLabelBinding = null;
        }
        if (abstractLabelBinding != null) {
            CardLabelBinding cardLabelBinding = (CardLabelBinding) abstractLabelBinding;
            cardLabelBinding.mItem = deviceItem;
            synchronized (cardLabelBinding) {
                cardLabelBinding.mDirtyFlags |= 1L;
            }
            cardLabelBinding.notifyPropertyChanged(7);
            cardLabelBinding.requestRebind();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding viewDataBinding;
        Intrinsics.requireParameter(viewGroup, "parent");
        DeviceViewType.Companion.getClass();
        // Any view type id that does not resolve to SupportedModel gets the label layout, and so
        // does an id outside ENTRIES.
        if ((DeviceViewType) CollectionUtilsKt.getOrNull(viewType, DeviceViewType.ENTRIES) == DeviceViewType.SupportedModel) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int typeId = DeviceCardBinding.TYPE_ID;
            DataBinderMapperImpl mapper = BindingDefaults.mapper;
            viewDataBinding = (DeviceCardBinding) ViewDataBinding.inflateInternal(inflater, 2131493047, viewGroup, false, null);
            Intrinsics.requireNonNull(viewDataBinding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int typeId = AbstractLabelBinding.TYPE_ID;
            DataBinderMapperImpl mapper = BindingDefaults.mapper;
            viewDataBinding = (AbstractLabelBinding) ViewDataBinding.inflateInternal(inflater, 2131493048, viewGroup, false, null);
            Intrinsics.requireNonNull(viewDataBinding);
        }
        return new DeviceViewHolder(viewDataBinding);
    }
}
