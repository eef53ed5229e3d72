/*
 * Binds the theme picker view model to its views. executeBindings wires three reused
 * AppThemeClickListener instances to the radio buttons and both buttons, then checks the radio
 * button whose id matches selectedTheme. onFieldChange sets bit 1 when the observed selectedTheme
 * changes and invalidateAll sets bit 4; both lead to a later executeBindings through
 * requestRebind. Listeners are rewired only on bits 2 or 4, while the checked button follows any
 * of the three bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.D_2;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.settings.apptheme.AppThemeSelectViewModel;

import androidx.databinding.adapters.RadioGroupBindingAdapter;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public final class AppThemeSelectBindingImpl extends AppThemeSelectBinding {
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags;
    public AppThemeClickListener mViewModelDismissAndroidViewViewOnClickListener;
    public AppThemeClickListener mViewModelSelectThemeAndroidViewViewOnClickListener;
    public AppThemeClickListener mViewModelStoreThemeAndroidViewViewOnClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        // topContainer is looked up through this map and lands in slot 7 of the view array.
        sparseIntArray.put(R.id.topContainer, 7);
    }

    /** The same map under the name the binder mapper reads it by. */
    public static final SparseIntArray viewsWithIds = sViewIdMap;

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing the flags in one locked step keeps any change flagged while
        // bindings run for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppThemeSelectViewModel appThemeSelectViewModel = this.viewModel;
        // Mask 7 covers all three bits. Example: after invalidateAll the flags are 4, so 4 & 7 and
        // 4 & 6 are both non-zero and the listeners and checked button are all bound; after a
        // selectedTheme change the flags are 1, so only the checked button is updated.
        long themeFlags = flags & 7;
        int checkedId = 0;
        AppThemeClickListener selectListener = null;
        AppThemeClickListener storeListener;
        AppThemeClickListener dismissListener;
        if (themeFlags != 0) {
            // listeners are reused and only rebound to the current view model
            if ((flags & 6) != 0 && appThemeSelectViewModel != null) {
                storeListener = this.mViewModelStoreThemeAndroidViewViewOnClickListener;
                if (storeListener == null) {
                    // Action 2 falls into the listener's default branch, which applies the
                    // selected theme; action 0 selects and action 1 dismisses.
                    storeListener = new AppThemeClickListener(2);
                    this.mViewModelStoreThemeAndroidViewViewOnClickListener = storeListener;
                }
                storeListener.viewModel = appThemeSelectViewModel;
                selectListener = this.mViewModelSelectThemeAndroidViewViewOnClickListener;
                if (selectListener == null) {
                    selectListener = new AppThemeClickListener(0);
                    this.mViewModelSelectThemeAndroidViewViewOnClickListener = selectListener;
                }
                selectListener.viewModel = appThemeSelectViewModel;
                dismissListener = this.mViewModelDismissAndroidViewViewOnClickListener;
                if (dismissListener == null) {
                    dismissListener = new AppThemeClickListener(1);
                    this.mViewModelDismissAndroidViewViewOnClickListener = dismissListener;
                }
                dismissListener.viewModel = appThemeSelectViewModel;
            } else {
                storeListener = null;
                selectListener = null;
                dismissListener = null;
            }
            D_2 selectedTheme = appThemeSelectViewModel != null ? appThemeSelectViewModel.selectedTheme : null;
            // Points local field 0 at the current selectedTheme holder, or at null when there is
            // no view model, so later changes come back through onFieldChange.
            updateLiveDataRegistration(0, selectedTheme);
            // safeUnbox covers the case where the holder is missing and null is passed.
            checkedId = ViewDataBinding.safeUnbox(selectedTheme != null ? (Integer) selectedTheme.d() : null);
        } else {
            storeListener = null;
            dismissListener = null;
        }
        if ((flags & 6) != 0) {
            this.firstRadio.setOnClickListener(selectListener);
            this.secondRadio.setOnClickListener(selectListener);
            this.thirdRadio.setOnClickListener(selectListener);
            this.leftButton.setOnClickListener(dismissListener);
            this.rightButton.setOnClickListener(storeListener);
        }
        if (themeFlags != 0) {
            // Checks the radio button whose id equals the selected theme, the same ids that action
            // 0 writes.
            RadioGroupBindingAdapter.setCheckedButton(this.themeGroup, checkedId);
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Only local field 0 (the selectedTheme holder) with field id 0 marks the binding dirty;
        // anything else returns false and schedules nothing.
        if (localFieldId != 0) {
            return false;
        }
        D_2 liveData = (D_2) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public AppThemeSelectBindingImpl(DataBindingComponent bindingComponent, View view, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, Button button, Button button2, RadioGroup radioGroup) {
        super(bindingComponent, view, radioButton, radioButton2, radioButton3, button, button2, radioGroup);
    }
}
