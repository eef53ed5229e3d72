/*
 * Binds a settings main screen to a SettingMainViewModel: a button, a device model text and
 * nineteen included item layouts. Each included binding is registered with setContainedBinding. Y,
 * W, U and h0 are then fanned out to every one of them in slot order, so the whole screen rebinds
 * and reports pending work together. T pushes the view model's items into the included bindings
 * when bit 0x100 or 0x200 is set. The button's clicks run the view model's stateHolder action when
 * it is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.EnumClickListener;
import app.items.AutoPowerOffTimeItem;
import presenters.ConnectivityViewModel;
import presenters.FirmwareStatusController;
import items.SettingItem;
import app.dashboard.SoundModeViewModel;

import com.dalratix.hs.hpctrl.ui.settings.SettingMainViewModel;
import actions.ActionRunner;

public final class SettingMainBinding extends app.binding.SettingMainBaseBinding implements app.click.ClickHandler {

    public static final L0.j sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new L0.j(26);
        // Three parallel arrays go with slot 3: the nineteen included layout names, their slots 4
        // to 22 and their layout ids. setting_item_link appears eleven times and
        // setting_item_separator three times.
        sIncludes.u(3, 
            new String[] {"setting_item_upgrade_available", "setting_item_upgrade_check", "setting_item_separator", "setting_item_property_auto_power_off_time", "setting_item_property_wear_detection", "setting_item_link", "setting_item_link", "setting_item_link", "setting_item_separator", "setting_item_link", "setting_item_link", "setting_item_link", "setting_item_separator", "setting_item_link", "setting_item_app_theme", "setting_item_link", "setting_item_link", "setting_item_link", "setting_item_link"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
            new int[] {2131493058, 2131493059, 2131493056, 2131493054, 2131493055, 2131493053, 2131493053, 2131493053, 2131493056, 2131493053, 2131493053, 2131493053, 2131493056, 2131493053, 2131493052, 2131493053, 2131493053, 2131493053, 2131493053});
        sViewsWithIds = new SparseIntArray();
        // Three id-to-slot entries for slots 23, 24 and 25. Slot 25 is the ScrollView passed to
        // the base.
        sViewsWithIds.put(2131296935, 23);
        sViewsWithIds.put(2131296941, 24);
        sViewsWithIds.put(2131296450, 25);
    }
    /**
     * Bits 0x1 to 0x80 come from b0, one per watched included binding, and 0x200 comes from Y. T's
     * own updates depend only on 0x100 and 0x200, while the included bindings are still flushed by
     * U on every pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView2;
    /**
     * Slots 6, 12 and 16 are separators held as PlaceholderBinding. They receive no item from T
     * and only take part in the Y, W, U and h0 fan-out.
     */
    public final ImageItemBindingBase mboundView4;
    public final ProgressItemBindingBase mboundView5;
    public final ItemBinding mboundView22;
    public final PlaceholderBinding mboundView6;
    public final PlaceholderBinding mboundView12;
    public final ItemBinding mboundView13;
    public final ItemBinding mboundView15;
    public final PlaceholderBinding mboundView16;
    public final ItemBinding mboundView19;
    public final ItemBinding mboundView20;
    public final ItemBinding mboundView21;
    // listeners
    @NonNull
    public final EnumClickListener mCallback1;

    public SettingMainBinding(@NonNull View root) {
        this(root, b0.h_2.a0(root, 26, sIncludes, sViewsWithIds));
    }
    private SettingMainBinding(View root, Object[] bindings) {
        // The base takes the slots it names as fields: 1 is the button, 3 the LinearLayout, 7 the
        // auto power off item, 8 the wear detection switch, 18 the app theme item, and 9, 10, 11,
        // 14 and 17 are the links.
        super(null, root
            , (ScrollView) bindings[25]
            , (Button) bindings[1]
            , (AbstractItemLabelBinding) bindings[18]
            , (ItemBinding) bindings[9]
            , (ItemBinding) bindings[17]
            , (ItemBinding) bindings[14]
            , (AbstractItemBinding) bindings[7]
            , (LinearLayout) bindings[3]
            , (ItemBinding) bindings[11]
            , (ItemBinding) bindings[10]
            , (SwitchBindingImpl) bindings[8]
            );
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // each included binding gets this binding as its container
        this.mboundView4 = (ImageItemBindingBase) bindings[4];
        if (this.mboundView4 != null) {
            setContainedBinding(this.mboundView4);
        }
        this.mboundView5 = (ProgressItemBindingBase) bindings[5];
        if (this.mboundView5 != null) {
            setContainedBinding(this.mboundView5);
        }
        this.mboundView22 = (ItemBinding) bindings[22];
        if (this.mboundView22 != null) {
            setContainedBinding(this.mboundView22);
        }
        this.mboundView6 = (PlaceholderBinding) bindings[6];
        if (this.mboundView6 != null) {
            setContainedBinding(this.mboundView6);
        }
        this.mboundView12 = (PlaceholderBinding) bindings[12];
        if (this.mboundView12 != null) {
            setContainedBinding(this.mboundView12);
        }
        this.mboundView13 = (ItemBinding) bindings[13];
        if (this.mboundView13 != null) {
            setContainedBinding(this.mboundView13);
        }
        this.mboundView15 = (ItemBinding) bindings[15];
        if (this.mboundView15 != null) {
            setContainedBinding(this.mboundView15);
        }
        this.mboundView16 = (PlaceholderBinding) bindings[16];
        if (this.mboundView16 != null) {
            setContainedBinding(this.mboundView16);
        }
        this.mboundView19 = (ItemBinding) bindings[19];
        if (this.mboundView19 != null) {
            setContainedBinding(this.mboundView19);
        }
        this.mboundView20 = (ItemBinding) bindings[20];
        if (this.mboundView20 != null) {
            setContainedBinding(this.mboundView20);
        }
        this.mboundView21 = (ItemBinding) bindings[21];
        if (this.mboundView21 != null) {
            setContainedBinding(this.mboundView21);
        }
        if (this.appThemeItem != null) {
            setContainedBinding(this.appThemeItem);
        }
        if (this.link9 != null) {
            setContainedBinding(this.link9);
        }
        if (this.link17 != null) {
            setContainedBinding(this.link17);
        }
        if (this.link14 != null) {
            setContainedBinding(this.link14);
        }
        if (this.autoPowerOffTimeItem != null) {
            setContainedBinding(this.autoPowerOffTimeItem);
        }
        this.itemList.setTag(null);
        if (this.link11 != null) {
            setContainedBinding(this.link11);
        }
        if (this.link10 != null) {
            setContainedBinding(this.link10);
        }
        if (this.wearDetectionItem != null) {
            setContainedBinding(this.wearDetectionItem);
        }
        // Registration happens before Y, so the included bindings are already attached when Y
        // resets each of them.
        i0(root);
        // listeners
        mCallback1 = new EnumClickListener(this, 1);
        Y();
    }

    @Override
    public final void Y() {
        synchronized(this) {
                // Assignment rather than OR: a full rebind replaces pending bits with 0x200. This
                // also falls inside T's 0x300 mask, so every item is pushed again.
                mDirtyFlags = 0x200L;
        }
        // Every included binding is reset as well, in slot order 4 to 22. These calls have no null
        // check, unlike the registration in the constructor.
        mboundView4.Y();
        mboundView5.Y();
        mboundView6.Y();
        this.autoPowerOffTimeItem.Y();
        this.wearDetectionItem.Y();
        this.link9.Y();
        this.link10.Y();
        this.link11.Y();
        mboundView12.Y();
        mboundView13.Y();
        this.link14.Y();
        mboundView15.Y();
        mboundView16.Y();
        this.link17.Y();
        this.appThemeItem.Y();
        mboundView19.Y();
        mboundView20.Y();
        mboundView21.Y();
        mboundView22.Y();
        d0();
    }

    @Override
    public final boolean W() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.W()) {
            return true;
        }
        if (mboundView5.W()) {
            return true;
        }
        if (mboundView6.W()) {
            return true;
        }
        if (this.autoPowerOffTimeItem.W()) {
            return true;
        }
        if (this.wearDetectionItem.W()) {
            return true;
        }
        if (this.link9.W()) {
            return true;
        }
        if (this.link10.W()) {
            return true;
        }
        if (this.link11.W()) {
            return true;
        }
        if (mboundView12.W()) {
            return true;
        }
        if (mboundView13.W()) {
            return true;
        }
        if (this.link14.W()) {
            return true;
        }
        if (mboundView15.W()) {
            return true;
        }
        if (mboundView16.W()) {
            return true;
        }
        if (this.link17.W()) {
            return true;
        }
        if (this.appThemeItem.W()) {
            return true;
        }
        if (mboundView19.W()) {
            return true;
        }
        if (mboundView20.W()) {
            return true;
        }
        if (mboundView21.W()) {
            return true;
        }
        if (mboundView22.W()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        boolean handled = true;
        switch (localFieldId) {
            case 0 : {
                ItemBinding link = (ItemBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1 : {
                AbstractItemBinding autoPowerOffTime = (AbstractItemBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2 : {
                SwitchBindingImpl wearDetection = (SwitchBindingImpl) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3 : {
                ItemBinding link = (ItemBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4 : {
                ItemBinding link = (ItemBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5 : {
                ItemBinding link = (ItemBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6 : {
                ItemBinding link = (ItemBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7 : {
                AbstractItemLabelBinding appTheme = (AbstractItemLabelBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default :
                return false;
        }
    }

    @Override
    public final void T() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingMainViewModel viewModel = mViewModel;
        // Worked example: after Y, the flags are 0x200 and 0x200 & 0x300 is non-zero, so every
        // item is pushed. After only a wear detection change (0x4), the result is 0, so nothing is
        // pushed and only U runs below.
        long viewModelDirtyFlags = 0x300L & dirtyFlags;
        SettingItem viewModelEighthItem;
        SettingItem viewModelSixthItem;
        SoundModeViewModel viewModelWearDetectionItem;
        String viewModelDeviceModel;
        SettingItem viewModelSeventhItem;
        FirmwareStatusController viewModelFirmwareUpgradeState;
        SettingItem viewModelFourthItem;
        ConnectivityViewModel viewModelFirmwareUpgradeInfo;
        menu.MenuEntry viewModelAppThemeItem;
        AutoPowerOffTimeItem viewModelAutoPowerOffTimeItem;
        int viewModelDeviceType;
        SettingItem viewModelNinthItem;
        SettingItem viewModelFirstItem;
        SettingItem viewModelEleventhItem;
        SettingItem viewModelTenthItem;
        SettingItem viewModelFifthItem;
        SettingItem viewModelThirdItem;
        SettingItem viewModelSecondItem;

        // With a view model bit set but no view model, every local stays null and deviceType stays
        // 0. The pushes below then clear the included bindings' items.
        if (viewModelDirtyFlags != 0L && viewModel != null) {
            viewModelEleventhItem = viewModel.eleventhItem;
            viewModelDeviceType = viewModel.deviceType;
            viewModelFourthItem = viewModel.fourthItem;
            // The view model field names do not match the slots they feed: robustModeSwitch goes
            // to the wear detection item, lifecycleObserver to the app theme item, and
            // connectionState to the auto power off item.
            viewModelWearDetectionItem = viewModel.robustModeSwitch;
            viewModelEighthItem = viewModel.eighthItem;
            viewModelDeviceModel = viewModel.deviceModel;
            viewModelNinthItem = viewModel.ninthItem;
            viewModelFirmwareUpgradeInfo = viewModel.firmwareUpgradeInfo;
            viewModelSeventhItem = viewModel.seventhItem;
            viewModelThirdItem = viewModel.thirdItem;
            viewModelFirmwareUpgradeState = viewModel.firmwareUpgradeState;
            viewModelFifthItem = viewModel.fifthItem;
            viewModelAppThemeItem = viewModel.lifecycleObserver;
            viewModelTenthItem = viewModel.tenthItem;
            viewModelSecondItem = viewModel.secondItem;
            viewModelFirstItem = viewModel.firstItem;
            viewModelSixthItem = viewModel.sixthItem;
            viewModelAutoPowerOffTimeItem = viewModel.connectionState;
        } else {
            viewModelTenthItem = null;
            viewModelNinthItem = null;
            viewModelSixthItem = null;
            viewModelAppThemeItem = null;
            viewModelFirmwareUpgradeInfo = null;
            viewModelDeviceModel = null;
            viewModelEighthItem = null;
            viewModelFirmwareUpgradeState = null;
            viewModelEleventhItem = null;
            viewModelFourthItem = null;
            viewModelSecondItem = null;
            viewModelThirdItem = null;
            viewModelAutoPowerOffTimeItem = null;
            viewModelFifthItem = null;
            viewModelWearDetectionItem = null;
            viewModelSeventhItem = null;
            viewModelDeviceType = 0;
            viewModelFirstItem = null;
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            this.button.setOnClickListener(mCallback1);
        }
        if (viewModelDirtyFlags != 0L) {
            // deviceType is used directly as a View visibility value; 0 is View.VISIBLE.
            this.mboundView2.setVisibility(viewModelDeviceType);
            android.support.v4.media.session.a_2.Z(this.mboundView2, viewModelDeviceModel);
            // hand the item to the included binding and let it rebind
            ImageItemBindingImpl upgradeAvailable = (ImageItemBindingImpl) this.mboundView4;
            upgradeAvailable.viewModel = viewModelFirmwareUpgradeInfo;
            synchronized (upgradeAvailable) {
                upgradeAvailable.dirtyFlags |= 4L;
            }
            upgradeAvailable.G(2);
            upgradeAvailable.d0();
            LoadingOverlayBinding upgradeCheck = (LoadingOverlayBinding) this.mboundView5;
            upgradeCheck.mViewModel = viewModelFirmwareUpgradeState;
            synchronized (upgradeCheck) {
                upgradeCheck.mDirtyFlags |= 2L;
            }
            upgradeCheck.G(2);
            upgradeCheck.d0();
            // Items go to slots in view model order: first to link9, second to link10, third to
            // link11, fourth to 13, fifth to link14, sixth to 15, seventh to link17, eighth to 19,
            // ninth to 20, tenth to 21 and eleventh to 22.
            this.mboundView22.setItem(viewModelEleventhItem);
            this.mboundView13.setItem(viewModelFourthItem);
            this.mboundView15.setItem(viewModelSixthItem);
            this.mboundView19.setItem(viewModelEighthItem);
            this.mboundView20.setItem(viewModelNinthItem);
            this.mboundView21.setItem(viewModelTenthItem);
            ItemLabelBinding appTheme = (ItemLabelBinding) this.appThemeItem;
            appTheme.mItem = viewModelAppThemeItem;
            synchronized (appTheme) {
                appTheme.mDirtyFlags |= 2L;
            }
            appTheme.G(2);
            appTheme.d0();
            this.link9.setItem(viewModelFirstItem);
            this.link17.setItem(viewModelSeventhItem);
            this.link14.setItem(viewModelFifthItem);
            this.autoPowerOffTimeItem.setItem(viewModelAutoPowerOffTimeItem);
            this.link11.setItem(viewModelThirdItem);
            this.link10.setItem(viewModelSecondItem);
            this.wearDetectionItem.setViewModel(viewModelWearDetectionItem);
        }
        // Every included binding's U runs on each pass, whatever the dirty bits are, in the same
        // slot order as Y.
        mboundView4.U();
        mboundView5.U();
        mboundView6.U();
        autoPowerOffTimeItem.U();
        wearDetectionItem.U();
        link9.U();
        link10.U();
        link11.U();
        mboundView12.U();
        mboundView13.U();
        link14.U();
        mboundView15.U();
        mboundView16.U();
        link17.U();
        this.appThemeItem.U();
        mboundView19.U();
        mboundView20.U();
        mboundView21.U();
        mboundView22.U();
    }

    @Override
    public final void h0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.h0(lifecycleOwner);
        mboundView4.h0(lifecycleOwner);
        mboundView5.h0(lifecycleOwner);
        mboundView6.h0(lifecycleOwner);
        autoPowerOffTimeItem.h0(lifecycleOwner);
        wearDetectionItem.h0(lifecycleOwner);
        link9.h0(lifecycleOwner);
        link10.h0(lifecycleOwner);
        link11.h0(lifecycleOwner);
        mboundView12.h0(lifecycleOwner);
        mboundView13.h0(lifecycleOwner);
        link14.h0(lifecycleOwner);
        mboundView15.h0(lifecycleOwner);
        mboundView16.h0(lifecycleOwner);
        link17.h0(lifecycleOwner);
        appThemeItem.h0(lifecycleOwner);
        mboundView19.h0(lifecycleOwner);
        mboundView20.h0(lifecycleOwner);
        mboundView21.h0(lifecycleOwner);
        mboundView22.h0(lifecycleOwner);
    }

    // callback impls
    @Override
    public final void onClick(int callbackArg_0) {
        // The click argument is ignored; a missing view model or stateHolder makes the click do
        // nothing.
        SettingMainViewModel viewModel = mViewModel;
        if (viewModel != null) {
            ActionRunner stateHolder = viewModel.stateHolder;
            if (stateHolder != null) {
                stateHolder.invoke();
            }
        }
    }
}
