/*
 * Binds one list row for the auto power off time setting. The row's label shows the item's
 * summaryData value, and tapping the row opens a time option dialog. setItem sets bit 2, a summary
 * change sets bit 1 through onFieldChange, and invalidateAll sets bit 4, which alone wires the
 * click listener. onClick fills the item's selection from the property before it shows the dialog.
 */
package app.binding;

import android.support.v4.media.session.a_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import com.dalratix.hs.hpctrl.R;

import app.click.ClickHandler;
import app.click.EnumClickListener;
import app.property.binding.BaseProperty;
import app.ui.autopoweroff.AutoPowerOffTimeDialogFragment;
import data.types.AutoPowerOff;
import databinding.ViewDataBinding;
import functions.Supplier;
import app.items.AutoPowerOffTimeItem;

public final class AutoPowerOffBindingImpl extends AbstractItemBinding implements ClickHandler {
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags;
    public final EnumClickListener mCallback1;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        // groupSeparator is found through this map and lands in slot 2 of the view array that the
        // constructor reads.
        sparseIntArray.put(R.id.groupSeparator, 2);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AutoPowerOffTimeItem autoPowerOffItem = this.mItem;
        String summary = null;
        // bits 0 and 1: summary data changed or item replaced
        long summaryFlags = flags & 7;
        if (summaryFlags != 0) {
            D_2 summaryData = autoPowerOffItem != null ? autoPowerOffItem.summaryData : null;
            updateLiveDataRegistration(0, summaryData);
            if (summaryData != null) {
                summary = (String) summaryData.d();
            }
        }
        if (summaryFlags != 0) {
            a_2.Z(this.label, summary);
        }
        // The click listener never changes, so it is set only on a full invalidate, which the
        // constructor triggers.
        if ((4 & flags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // sourceId is not read, because mCallback1 is this row's only callback.
        AutoPowerOffTimeItem autoPowerOffItem = this.mItem;
        if (autoPowerOffItem != null) {
            BaseProperty baseProperty = autoPowerOffItem.property;
            AutoPowerOff value = baseProperty != null ? (AutoPowerOff) baseProperty.currentValue() : null;
            // Pushes the current property value, or null when there is no property, into selection
            // before the dialog opens.
            autoPowerOffItem.selection.k(value);
            Object obj = autoPowerOffItem.host.listener.invoke();
            Fragment fragment = (Fragment) obj;
            // Nothing opens without a host fragment, and a dialog already shown under the same tag
            // blocks a second one, for example on a quick double tap.
            if (fragment == null || fragment.getChildFragmentManager().findFragmentByTag("AutoPowerOffTimeOptionAlert") != null) {
                return;
            }
            new AutoPowerOffTimeDialogFragment().show(fragment.getChildFragmentManager(), "AutoPowerOffTimeOptionAlert");
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            return false;
        }
        A_2 liveData = (A_2) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setItem(AutoPowerOffTimeItem autoPowerOffItem) {
        this.mItem = autoPowerOffItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public AutoPowerOffBindingImpl(View view) {
        // Collects three views: slot 0 is the root, slot 1 the label and slot 2 the separator.
        this(view, ViewDataBinding.a0(view, 3, null, sViewIdMap));
    }

    private AutoPowerOffBindingImpl(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[1]);
        // Marks every bit dirty, but invalidateAll at the end of the constructor overwrites the
        // flags with 4.
        this.dirtyFlags = -1L;
        this.label.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        this.mCallback1 = new EnumClickListener(this, 1);
        invalidateAll();
    }
}
