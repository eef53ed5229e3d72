/*
 * Binds a single setting row by copying the SettingItemViewModel's summary into the inherited
 * title TextView, which it also exposes as label. It observes no LiveData, so its dirty bits are
 * set only through invalidateAll. executeBindings refreshes the text whenever either of the two
 * low bits is set.
 */
package app.binding;

import android.support.v4.media.session.TextBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import databinding.DataBindingComponent;
import settingitem.SettingItemViewModel;

public final class SettingItemBinding extends BasePrivacyPolicyBinding {
    /**
     * Starts at 0 because the constructor doesn't call invalidateAll, so nothing is pending until
     * invalidateAll sets 0x2.
     */
    public long mDirtyFlags;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131296503, 2);
        VIEW_ID_MAP.put(2131296428, 3);
    }
    /** The same map under the name the binder mapper reads it by. */
    public static final SparseIntArray viewsWithIds = VIEW_ID_MAP;
    /** mTitleText under the name the binder mapper clears its tag by. */
    public final TextView label;

    public SettingItemBinding(DataBindingComponent bindingComponent, View root, TextView titleText) {
        super(bindingComponent, root, titleText);
        this.label = titleText;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            boolean pending = this.mDirtyFlags != 0 ? true : false;
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingItemViewModel viewModel = this.mViewModel;
        String summary;
        // If a dirty bit is set while the view model is null, the title is set to null.
        if ((mDirtyFlags & 3) != 0 && (viewModel != null)) {
            summary = viewModel.summary;
        }
        else {
            summary = null;
        }
        if ((mDirtyFlags & 3) != 0) {
            TextBindings.setText(this.mTitleText, summary);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
