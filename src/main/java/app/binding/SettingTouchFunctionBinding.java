/*
 * Binds the touch-function settings screen to a SettingTouchFunctionViewModel. The screen has a
 * title, two radio groups that each mirror a ConnectivityStateHolder (left and right item) through
 * alpha, enabled and selected-id LiveData, a switch tied to a CheckedStateHolder, two buttons and
 * an included DualLinearBinding. onFieldChange sets one dirty bit per changed LiveData, and
 * executeBindings re-reads and re-registers only what is dirty, reusing lazily created listener
 * objects. The included binding is invalidated, checked for pending work, given the lifecycle
 * owner and executed along with this one. Clicks on the close and action buttons return through
 * onClick with ids 1 and 2.
 */
package app.binding;

import android.support.v4.media.session.TextBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import actions.ActionRunner;
import adapters.BindingAdapters;
import app.settings.CheckedStateHolder;
import com.dalratix.hs.hpctrl.ui.settings.touchfunction.SettingTouchFunctionViewModel;
import databinding.ViewDataBinding;
import app.client.HiltViewModelFactoryHelper;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import state.ConnectivityStateHolder;
import util.ArrayUtilsKt;

public final class SettingTouchFunctionBinding extends BaseTouchFunctionBinding implements ClickHandler {

    /**
     * Taken here from slot 2 rather than passed to the base class.
     */
    public final TextView mTitleText;

    /**
     * Created on the first rebind that has 0x300 set and a left item present, then only repointed
     * at the current left item state, so the same listener object stays attached across rebinds.
     */
    @Nullable
    public ClickDelegate mItemLeft;

    @Nullable
    public ClickDelegate mItemRight;

    /**
     * The same reuse pattern for the switch's listener, repointed at the current
     * CheckedStateHolder.
     */
    @Nullable
    public CheckedChangeListenerImpl mCheckListener;
    public final EnumClickListener mClickCallback1;
    public final EnumClickListener mClickCallback2;

    public static final IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Bits follow the onFieldChange cases: 0x1 right alpha, 0x4 left alpha, 0x8 left enabled, 0x10
     * left selected id, 0x20 right enabled, 0x40 switch checked, 0x80 right selected id. 0x100 is
     * tested together with 0x200, which invalidateAll sets, and the mask 0x300 gates the title,
     * the listeners and every field re-read.
     */
    public long mDirtyFlags;

    static {
        INCLUDES = new IncludedLayouts(23);

        // The included layout sits inside the ConstraintLayout at slot 3, and its binding lands in
        // slot 12, which the constructor casts to DualLinearBinding.
        INCLUDES.setIncludes(3, new String[]{"setting_item_touch_function_catalog"}, new int[]{12}, new int[]{2131493057});

        VIEW_ID_MAP = new SparseIntArray();

        // Slots 13 to 22 belong to views the layout gives ids to but this binding doesn't keep.
        VIEW_ID_MAP.put(2131296935, 13);
        VIEW_ID_MAP.put(2131296941, 14);
        VIEW_ID_MAP.put(2131296810, 15);
        VIEW_ID_MAP.put(2131296612, 16);
        VIEW_ID_MAP.put(2131296794, 17);

        VIEW_ID_MAP.put(2131296983, 18);
        VIEW_ID_MAP.put(2131296915, 19);
        VIEW_ID_MAP.put(2131296756, 20);
        VIEW_ID_MAP.put(2131296624, 21);
        VIEW_ID_MAP.put(2131296991, 22);
    }

    public SettingTouchFunctionBinding(View view) {
        // 23 slots: 0 to 12 are bound or included views, and 13 to 22 come from VIEW_ID_MAP.
        this(view, ViewDataBinding.mapBindings(view, 23, INCLUDES, VIEW_ID_MAP));
    }

    private SettingTouchFunctionBinding(View view, Object[] objArr) {
        // Slot order differs from field order: the left group is slot 8 with its buttons at 9 and
        // 10, while the right group is slot 5 with its buttons at 7 and 6.
        super(null, view, (AppCompatImageButton) objArr[1], (RadioButton) objArr[9], (RadioButton) objArr[10],
                (DualLinearBinding) objArr[12], (RadioGroup) objArr[8], (RadioButton) objArr[7], (RadioButton) objArr[6],
                (RadioGroup) objArr[5], (SwitchCompat) objArr[4], (Button) objArr[11]);
        this.mDirtyFlags = -1L;

        this.mCloseButton.setTag(null);
        this.mRadioLeft.setTag(null);
        this.mRadioRight.setTag(null);

        // Links the included binding back to this one as its containing binding.
        if (this.mDeviceList != null)
            this.mDeviceList.mContainingBinding = this;

        ((ConstraintLayout)objArr[0]).setTag(null);
        this.mTitleText = (TextView)objArr[2];
        this.mTitleText.setTag(null);
        ((ConstraintLayout)objArr[3]).setTag(null);
        this.mGroupLeft.setTag(null);
        this.mRadioLeftAlt.setTag(null);
        this.mRadioRightAlt.setTag(null);
        this.mGroupRight.setTag(null);
        this.mSwitch.setTag(null);
        this.mActionButton.setTag(null);
        setRootTag(view);

        this.mClickCallback1 = new EnumClickListener(this, 1);
        this.mClickCallback2 = new EnumClickListener(this, 2);

        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwarding the owner lets the included binding's own LiveData observers follow the same
        // lifecycle.
        this.mDeviceList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // This binding's own flags are checked first, under the lock; the included binding is
        // checked outside it.
        if (this.mDeviceList.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x200, which every mask in executeBindings includes, so all fields are
            // re-read and all listeners reattached; the included binding is invalidated too, so
            // both refresh together.
            this.mDirtyFlags = 512;
        }

        this.mDeviceList.invalidateAll();
        this.requestRebind();
    }

    // Each observed field marks its own dirty bit, but only for a whole-object change (fieldId 0).
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, @Nullable Object object) {
        // localFieldId is the slot used in updateLiveDataRegistration, so case 6 is the switch's
        // checked LiveData and case 7 the right item's selected id.
        switch (localFieldId) {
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

            case 6: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x40;
                }
                return true;
            }

            case 7: {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x80;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;

        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock keeps changes that arrive during this
            // pass for the next one.
            this.mDirtyFlags = 0;
        }

        SettingTouchFunctionViewModel viewModel = this.mViewModel;

        // Each local keeps its zero, false or null value unless its section is dirty, and it
        // reaches a view only under the same mask, so an unread default is never applied.
        float itemLeftAlpha = 0f;
        int itemLeftCheckedId = 0;
        int itemRightCheckedId = 0;
        boolean itemLeftEnabled = false;
        boolean itemRightEnabled = false;
        boolean switchChecked = false;
        float itemRightAlpha = 0f;
        String str = null;

        CheckedChangeListenerImpl checkListener1 = null;
        int titleVisibility = 0;
        ClickDelegate itemLeft = null;
        ClickDelegate itemRight = null;

        // 0x3fd is the union of the masks below, so a pass with none of them set skips every read.
        if ((0x3fd & mDirtyFlags) != 0) {
            if ((mDirtyFlags & 0x300) != 0) {
                if (viewModel != null) {
                    titleVisibility = viewModel.titleVisibility;
                    str = viewModel.title;
                }
            }

            // Bit 0x40 or a full refresh re-reads the switch's checked LiveData, but the listener
            // is rebuilt only under 0x300.
            if ((mDirtyFlags & 0x340) != 0) {
                CheckedStateHolder connectionState = null;

                if (viewModel != null) {
                    connectionState = viewModel.switchState;
                }

                LiveData _connectionState1 = null;

                if (connectionState != null) {
                    _connectionState1 = (LiveData) connectionState.checked;
                }

                this.updateLiveDataRegistration(6, _connectionState1);
                switchChecked = ViewDataBinding.safeUnbox(_connectionState1 != null ? (Boolean) _connectionState1.getValue() : null);

                // The listener is repointed only when the CheckedStateHolder exists; with a null
                // holder, checkListener1 stays null and the switch's listener is cleared below.
                if ((0x300 & mDirtyFlags) != 0 && connectionState != null) {
                    CheckedChangeListenerImpl checkListener2 = this.mCheckListener;
                    if (checkListener2 == null) {
                        checkListener2 = new CheckedChangeListenerImpl(1);
                        this.mCheckListener = checkListener2;
                    }

                    checkListener2.value = connectionState;
                    checkListener1 = checkListener2;
                }
            }

            // 0x31c combines the left item's bits 0x4, 0x8 and 0x10 with 0x300. Example: if only
            // the left enabled LiveData changed, mDirtyFlags is 0x8, so this block runs and 0x308
            // re-reads enabled, while the alpha and selected-id reads are skipped. Later, only the
            // left pair's setEnabled runs.
            if ((mDirtyFlags & 0x31c) != 0) {
                ConnectivityStateHolder leftItemState = null;

                if (viewModel != null) {
                    leftItemState = viewModel.leftItem;
                }

                if ((0x300 & mDirtyFlags) != 0 && leftItemState != null) {
                    ClickDelegate itemLeftTmp = this.mItemLeft;
                    if (itemLeftTmp == null) {
                        itemLeftTmp = new ClickDelegate(2);
                        this.mItemLeft = itemLeftTmp;
                    }

                    // Repointing the reused delegate lets the radio buttons' listener follow a
                    // view model swap without a new object.
                    itemLeftTmp.handler = leftItemState;
                    itemLeft = itemLeftTmp;
                }

                if ((0x304 & mDirtyFlags) != 0) {
                    LiveData alphaLeft = null;

                    if (leftItemState != null) {
                        alphaLeft = (LiveData) leftItemState.alpha;
                    }

                    this.updateLiveDataRegistration(2, alphaLeft);
                    itemLeftAlpha = ViewDataBinding.safeUnbox(alphaLeft != null ? (Float) alphaLeft.getValue() : null);
                }

                if ((0x308 & mDirtyFlags) != 0) {
                    LiveData enabledLeft = null;

                    if (leftItemState != null) {
                        enabledLeft = (LiveData) leftItemState.enabled;
                    }

                    this.updateLiveDataRegistration(3, enabledLeft);
                    itemLeftEnabled = ViewDataBinding.safeUnbox(enabledLeft != null ? (Boolean) enabledLeft.getValue() : null);
                }

                if ((0x310 & mDirtyFlags) != 0) {
                    LiveData checkedIdLeft = null;

                    if (leftItemState != null) {
                        checkedIdLeft = (LiveData) leftItemState.selectedId;
                    }

                    this.updateLiveDataRegistration(4, checkedIdLeft);
                    itemLeftCheckedId = ViewDataBinding.safeUnbox(checkedIdLeft != null ? (Integer) checkedIdLeft.getValue() : null);
                }
            }

            // The right item mirrors the left, with bits 0x1 (alpha), 0x20 (enabled) and 0x80
            // (selected id) driving the Alt radio buttons and mGroupRight.
            if ((0x3a1 & mDirtyFlags) != 0) {
                ConnectivityStateHolder rightItemState = null;

                if (viewModel != null) {
                    rightItemState = viewModel.rightItem;
                }

                if ((0x300 & mDirtyFlags) != 0 && rightItemState != null) {
                    ClickDelegate itemRightTmp = this.mItemRight;
                    if (itemRightTmp == null) {
                        itemRightTmp = new ClickDelegate(1);
                        this.mItemRight = itemRightTmp;
                    }

                    itemRightTmp.handler = rightItemState;
                    itemRight = itemRightTmp;
                }

                if ((0x301 & mDirtyFlags) != 0) {
                    LiveData alphaRight = null;

                    if (rightItemState != null) {
                        alphaRight = (LiveData) rightItemState.alpha;
                    }

                    this.updateLiveDataRegistration(0, alphaRight);
                    itemRightAlpha = ViewDataBinding.safeUnbox(alphaRight != null ? (Float) alphaRight.getValue() : null);
                }

                if ((0x320 & mDirtyFlags) != 0) {
                    LiveData enabledRight = null;

                    if (rightItemState != null) {
                        enabledRight = (LiveData) rightItemState.enabled;
                    }

                    this.updateLiveDataRegistration(5, enabledRight);
                    itemRightEnabled = ViewDataBinding.safeUnbox(enabledRight != null ? (Boolean) enabledRight.getValue() : null);
                }

                if ((0x380 & mDirtyFlags) != 0) {
                    LiveData checkedIdRight = null;

                    if (rightItemState != null) {
                        checkedIdRight = (LiveData) rightItemState.selectedId;
                    }

                    this.updateLiveDataRegistration(7, checkedIdRight);
                    itemRightCheckedId = ViewDataBinding.safeUnbox(checkedIdRight != null ? (Integer) checkedIdRight.getValue() : null);
                }
            }
        }

        // The two callbacks never change, so they are attached only on a full refresh.
        if ((0x200 & mDirtyFlags) != 0) {
            this.mCloseButton.setOnClickListener(this.mClickCallback1);
            this.mActionButton.setOnClickListener(this.mClickCallback2);
        }

        // The left item's enabled and alpha state apply to both radio buttons of the left group.
        if ((0x308 & mDirtyFlags) != 0) {
            this.mRadioLeft.setEnabled(itemLeftEnabled);
            this.mRadioRight.setEnabled(itemLeftEnabled);
        }

        if ((0x304 & mDirtyFlags) != 0 && SDK_INT >= 11) {
            this.mRadioLeft.setAlpha(itemLeftAlpha);
            this.mRadioRight.setAlpha(itemLeftAlpha);
        }

        // itemLeft, itemRight and checkListener1 stay null when their state holder is null, so
        // those listeners are removed rather than left pointing at an old model.
        if ((0x300 & mDirtyFlags) != 0) {
            this.mRadioLeft.setOnClickListener(itemLeft);
            this.mRadioRight.setOnClickListener(itemLeft);
            this.mTitleText.setVisibility(titleVisibility);
            TextBindings.setText(this.mTitleText, str);
            this.mRadioLeftAlt.setOnClickListener(itemRight);
            this.mRadioRightAlt.setOnClickListener(itemRight);

            CompoundButton.OnCheckedChangeListener checkListener3 = checkListener1;
            SwitchCompat view = this.mSwitch;
            view.setOnCheckedChangeListener(checkListener3);
        }

        // The left group's selection follows the left item's selectedId LiveData, applied through
        // BindingAdapters.setCheckedId.
        if ((0x310 & mDirtyFlags) != 0)
            BindingAdapters.setCheckedId(this.mGroupLeft, itemLeftCheckedId);

        if ((0x320 & mDirtyFlags) != 0) {
            this.mRadioLeftAlt.setEnabled(itemRightEnabled);
            this.mRadioRightAlt.setEnabled(itemRightEnabled);
        }

        if ((0x301 & mDirtyFlags) != 0 && SDK_INT >= 11) {
            this.mRadioLeftAlt.setAlpha(itemRightAlpha);
            this.mRadioRightAlt.setAlpha(itemRightAlpha);
        }

        if ((0x380 & mDirtyFlags) != 0)
            BindingAdapters.setCheckedId(this.mGroupRight, itemRightCheckedId);

        // The switch's checked state is applied after its listener is set in the 0x300 block
        // above.
        if ((mDirtyFlags & 0x340) != 0)
            ArrayUtilsKt.setChecked(this.mSwitch, switchChecked);

        // Runs on every pass, whatever this binding's flags are, so the included device list is
        // brought up to date in the same pass.
        this.mDeviceList.executePendingBindings();
    }

    @Override
    @SuppressWarnings(value = {"unused"})
    public final void onClick(int viewId) {
        // viewId is the id each EnumClickListener was built with: 1 for the close button, 2 for
        // the action button; other ids do nothing.
        switch (viewId) {
            case 1: {
                SettingTouchFunctionViewModel viewModel = this.mViewModel;
                if (viewModel == null) {
                    return;
                }

                // Nothing runs until a view model and its propertyHolder are both present.
                ActionRunner action = viewModel.propertyHolder;
                if (action == null) {
                    return;
                }

                action.run();
                return;
            }

            case 2: {
                SettingTouchFunctionViewModel actionAvailable = this.mViewModel;

                // The action button is ignored unless propertyHolder is set; the work itself is
                // the static HiltViewModelFactoryHelper.handleSecondAction().
                if(actionAvailable == null || actionAvailable.propertyHolder == null)
                    return;

                HiltViewModelFactoryHelper.handleSecondAction();
            }
        }
    }
}
