/*
 * Binds one dashboard list row to six LiveData values of a DashboardViewModel2; the row has an
 * icon, two smaller icons, a title and a subtitle. Each LiveData change arrives through
 * onFieldChange, which sets one bit in mDirtyFlags, and setViewModel and invalidateAll set two
 * further bits. executeBindings takes and clears the bits under the lock. It re-reads and
 * re-registers only the LiveData whose own bit, or the model or full-refresh bit, is set, then
 * pushes just those values into the views.
 */
package app.binding;

import android.support.v4.media.session.TextBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.dashboard.DashboardViewModel2;
import databinding.ViewDataBinding;

public final class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mIcon;

    @NonNull
    public final ImageView mIconFirst;

    @NonNull
    public final ImageView mIconSecond;

    @NonNull
    public final TextView mSubtitleText;

    @NonNull
    public final TextView mTitleText;

    /**
     * Bit layout: 0x1 battery icon, 0x2 anc visibility, 0x4 equalizer visibility, 0x8 mode
     * visibility, 0x10 left text and 0x20 right text, each set by the matching onFieldChange case;
     * 0x40 marks a new view model and 0x80 a full refresh from invalidateAll. Guarded by
     * synchronized(this).
     */
    public long mDirtyFlags;

    @Nullable
    public DashboardViewModel2 mViewModel;

    public ListItemBinding(@NonNull View root) {
        // mapBindings fills six slots: slot 0 is the root LinearLayout, then icon, first icon,
        // title, second icon and subtitle at slots 1 to 5, as the private constructor unpacks
        // them.
        this(root, ViewDataBinding.mapBindings(root, 6, null, null));
    }

    private ListItemBinding(@NonNull View root, @NonNull Object[] objArr) {
        super(null, root, 6);

        ImageView iconFirst = (ImageView) objArr[2];
        ImageView iconSecond = (ImageView) objArr[4];
        TextView titleText = (TextView) objArr[3];
        TextView subtitleText = (TextView) objArr[5];

        this.mIconFirst = iconFirst;
        this.mIconSecond = iconSecond;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;

        // -1 marks everything as pending until invalidateAll below replaces it with the
        // full-refresh bit 0x80.
        this.mDirtyFlags = -1;

        this.mIconFirst.setTag(null);
        this.mIconSecond.setTag(null);
        this.mTitleText.setTag(null);
        this.mSubtitleText.setTag(null);

        ((LinearLayout)objArr[0]).setTag(null);

        this.mIcon = (ImageView) objArr[1];
        this.mIcon.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone covers every field: every mask in
            // executeBindings includes it. For example, 0x80 & 0xc1 is non-zero, so the battery
            // LiveData is re-read.
            this.mDirtyFlags = 128;
        }

        this.requestRebind();
    }

    // Each observed field marks its own dirty bit, but only for a whole-object change (fieldId 0).
    @Override
    public final boolean onFieldChange(int index, @Nullable Object source, int fieldId) {
        // index is the slot passed to updateLiveDataRegistration in executeBindings, so case 3 is
        // the mode LiveData and sets bit 0x8; returning true reports that the binding became
        // dirty.
        switch (index) {
            case 0: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }

            case 1: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                }
                return true;
            }

            case 2: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                }
                return true;
            }

            case 3: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x8;
                }
                return true;
            }

            case 4: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                }
                return true;
            }

            case 5: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x20;
                }
                return true;
            }
        }

        // Indices outside 0 to 5 report no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        String rightBatteryText;
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that lands during
            // this pass sets a fresh bit instead of being wiped out at the end.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DashboardViewModel2 viewModel = this.mViewModel;

        int batteryLive = 0;
        int ancLive = 0;
        int equalizerLive = 0;
        int modeLive = 0;

        String leftBatteryText = null;
        rightBatteryText = null;

        // 0xff covers all eight bits, and each inner mask is a field's own bit plus 0x40 and 0x80,
        // so a new view model or a full refresh re-reads every LiveData. Example: if only the anc
        // LiveData changed, dirtyFlags is 0x2, so only the 0xc2 block runs and only the two small
        // icons are updated.
        if ((dirtyFlags & 0xff) != 0L) {
            if ((dirtyFlags & 0xc1) != 0L) {
                LiveData _live = null;

                if (viewModel != null) {
                    _live = viewModel.batteryLive;
                }

                // Re-registering with the current LiveData moves observation to the new model's
                // LiveData after setViewModel; null is passed when there is no model.
                this.updateLiveDataRegistration(0, _live);

                // With no LiveData, null goes to safeUnbox. The cast means the LiveData must hold
                // an Integer, which is later used as the icon's image resource id.
                batteryLive = ViewDataBinding.safeUnbox(_live != null ? (Integer) _live.getValue() : null);
            }

            if ((dirtyFlags & 0xc2) != 0L) {
                LiveData _live = null;

                if (viewModel != null) {
                    _live = viewModel.ancLive;
                }

                this.updateLiveDataRegistration(1, _live);

                ancLive = ViewDataBinding.safeUnbox(_live != null ? (Integer) _live.getValue() : null);
            }

            if ((dirtyFlags & 0xc4) != 0L) {
                LiveData _live = null;

                if (viewModel != null) {
                    _live = viewModel.equalizerLive;
                }

                this.updateLiveDataRegistration(2, _live);

                equalizerLive = ViewDataBinding.safeUnbox(_live != null ? (Integer) _live.getValue() : null);
            }

            if ((dirtyFlags & 0xc8) != 0L) {
                LiveData _live = null;

                if (viewModel != null) {
                    _live = viewModel.modeLive;
                }

                this.updateLiveDataRegistration(3, _live);

                modeLive = ViewDataBinding.safeUnbox(_live != null ? (Integer) _live.getValue() : null);
            }

            if ((dirtyFlags & 0xd0) != 0L) {
                LiveData _text = null;

                if (viewModel != null) {
                    _text = viewModel.leftBatteryText;
                }

                this.updateLiveDataRegistration(4, _text);

                if (_text != null) {
                    leftBatteryText = (String)_text.getValue();
                }
            }

            if ((dirtyFlags & 0xe0) != 0L) {
                LiveData _text = null;

                if (viewModel != null) {
                    _text = viewModel.rightBatteryText;
                }

                this.updateLiveDataRegistration(5, _text);

                if (_text != null) {
                    rightBatteryText = (String)_text.getValue();
                }
            }
        }

        // These ints go straight to setVisibility, so the anc, mode and equalizer LiveData must
        // hold View visibility constants such as View.GONE.
        if ((dirtyFlags & 0xc2) != 0) {
            this.mIconFirst.setVisibility(ancLive);
            this.mIconSecond.setVisibility(ancLive);
        }

        if ((dirtyFlags & 0xc8) != 0) {
            this.mTitleText.setVisibility(modeLive);
        }

        // The title takes its visibility from the mode LiveData but its text from the left battery
        // text; likewise, the subtitle pairs the equalizer visibility with the right battery text.
        if ((dirtyFlags & 0xd0) != 0) {
            TextBindings.setText(this.mTitleText, leftBatteryText);
        }

        if ((dirtyFlags & 0xc4) != 0) {
            this.mSubtitleText.setVisibility(equalizerLive);
        }

        if ((dirtyFlags & 0xe0) != 0) {
            TextBindings.setText(this.mSubtitleText, rightBatteryText);
        }

        if ((dirtyFlags & 0xc1) != 0)
            this.mIcon.setImageResource(batteryLive);
    }

    /** setViewModel under the name the dashboard binding calls it by (it holds the view model as a BatteryState). */
    public final void setBatteryLevel(@Nullable app.dashboard.BatteryState viewModel) {
        // Throws ClassCastException unless the BatteryState is a DashboardViewModel2; null passes
        // through and clears the model.
        setViewModel((DashboardViewModel2) viewModel);
    }

    public final void setViewModel(@Nullable DashboardViewModel2 viewModel) {
        // The field is assigned before the 0x40 bit is set and the rebind requested, so the pass
        // that follows reads the new model.
        this.mViewModel = viewModel;

        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
