/*
 * Binds the dashboard screen. The constructor splits an inflated view tree into a 24-slot array,
 * hands most slots to the DashboardBinding superclass and links every included child binding back
 * to this one. Dirty state lives in one long of bit flags: b0 sets bit 1<<n when observed local
 * field n reports a change, and invalidateAll sets bit 0x10000. executeBindings takes and clears
 * the flags under the lock, recomputes only the values whose masks overlap them, pushes the
 * results into views and child bindings, then runs every child's pending bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner fan out to the same thirteen children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.dashboard.BatteryState;
import app.dashboard.EqualizerController;
import app.dashboard.ListeningModeViewModel;
import app.dashboard.SelectableProperty;
import app.dashboard.SoundModeViewModel;
import app.dashboard.TitleHandler;
import app.dashboard.TitleState;
import presenter.IconViewModel;
import app.equalizer.EqualizerViewModel;
import switches.SwitchLabel;
import com.dalratix.hs.hpctrl.ui.dashboard.DashboardViewModel;
import com.dalratix.hs.hpctrl.ui.parts.SkinBackground;
import databinding.ViewDataBinding;

public final class DashboardBinding2 extends DashboardBinding {
    /**
     * Describes which layouts are included where. Each setIncludes call names a parent slot, the
     * included layout names and the array slots their bindings fill. For example, dashboard_title
     * lands in slot 9, which the constructor reads as titleBinding.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(24);
    /**
     * Maps two view ids to slots 22 and 23, which the constructor reads as the SkinBackground and
     * the ScrollView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set until the constructor's closing invalidateAll replaces it with
     * 0x10000. Bits 0 to 14 come from b0 and bit 16 (0x10000) from invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * The four included bindings declared in this class rather than in the superclass; the
     * constructor links each back to this binding through mContainingBinding.
     */
    public final ActionItemBinding titleBinding;
    public final IconBinding characterImageBinding;
    public final ResourceIconBinding modelImageBinding;
    public final ListItemBinding batteryLevelBinding;
    /**
     * Shows titleText; its visibility comes straight from the unobserved titleTextVisibility field
     * of the view model.
     */
    public final TextView titleTextView;

    static {
        INCLUDES.setIncludes(1, new String[]{"dashboard_title"}, new int[]{9}, new int[]{2131492914});
        INCLUDES.setIncludes(2, new String[]{"dashboard_character_image"}, new int[]{10}, new int[]{2131492907});
        INCLUDES.setIncludes(3, new String[]{"dashboard_model_image"}, new int[]{11}, new int[]{2131492908});
        INCLUDES.setIncludes(4, new String[]{"dashboard_battery_level"}, new int[]{12}, new int[]{2131492906});
        INCLUDES.setIncludes(5, new String[]{"dashboard_property_eq"}, new int[]{13}, new int[]{2131492910});
        // Parent slot 6 holds three includes filling slots 14, 15 and 16.
        // dashboard_property_switch appears again under slot 7, so one layout name can map to
        // several slots.
        INCLUDES.setIncludes(6, new String[]{"dashboard_property_sound_field", "dashboard_property_sound_field_3d",
                "dashboard_property_switch"}, new int[]{14, 15, 16}, new int[]{2131492911, 2131492912, 2131492913});
        // Parent slot 7 holds five includes at slots 17 to 21: four switches around the amb item
        // at 18, which the constructor passes on as the TextItemBindingBase.
        INCLUDES.setIncludes(7, new String[]{"dashboard_property_switch", "dashboard_property_amb", "dashboard_property_switch",
                "dashboard_property_switch", "dashboard_property_switch"}, new int[]{17, 18, 19, 20, 21},
                new int[]{2131492913, 2131492909, 2131492913, 2131492913, 2131492913});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131296857, 22);
        VIEWS_WITH_IDS.put(2131296450, 23);
    }

    public DashboardBinding2(View view) {
        // The array has 24 slots, matching the INCLUDES size and the indexes 0 to 23 read by the
        // private constructor.
        this(view, ViewDataBinding.a0(view, 24, INCLUDES, VIEWS_WITH_IDS));
    }

    private DashboardBinding2(View view, Object[] bindings) {
        // Casts each slot to the type the superclass expects, so a layout whose slot holds another
        // type fails here with ClassCastException.
        super(null, view, (TextItemBindingBase) bindings[18], (LinearLayout) bindings[4], (LinearLayout) bindings[2],
                (ScrollView) bindings[23], (LinearLayout) bindings[5], (TextExtBindingBase) bindings[13],
                (SettingSwitchBinding) bindings[21], (SettingSwitchBinding) bindings[16],
                (SettingSwitchBinding) bindings[19], (SettingSwitchBinding) bindings[17],
                (SettingSwitchBinding) bindings[20], (LinearLayout) bindings[3], (LinearLayout) bindings[6],
                (LinearLayout) bindings[7], (SkinBackground) bindings[22], (SoundField3dBinding) bindings[15],
                (PropertyItemBinding) bindings[14], (LinearLayout) bindings[1]);
        // Each included binding gets this as its containing binding. The null checks allow an
        // empty slot, but the later methods dereference every child directly, so all of them must
        // be present.
        if (ambPropertyBinding != null) {
            ambPropertyBinding.mContainingBinding = this;
        }
        batteryLevelContainer.setTag(null);
        characterImageContainer.setTag(null);
        eqContainer.setTag(null);
        if (eqPropertyBinding != null) {
            eqPropertyBinding.mContainingBinding = this;
        }
        if (fourthSwitchBinding != null) {
            fourthSwitchBinding.mContainingBinding = this;
        }
        if (soundFieldSwitchBinding != null) {
            soundFieldSwitchBinding.mContainingBinding = this;
        }
        if (secondSwitchBinding != null) {
            secondSwitchBinding.mContainingBinding = this;
        }
        if (firstSwitchBinding != null) {
            firstSwitchBinding.mContainingBinding = this;
        }
        if (thirdSwitchBinding != null) {
            thirdSwitchBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The four children declared here are read from slots 9 to 12: the title, character image,
        // model image and battery includes under parents 1 to 4.
        titleBinding = (ActionItemBinding) bindings[9];
        if (titleBinding != null) {
            titleBinding.mContainingBinding = this;
        }
        characterImageBinding = (IconBinding) bindings[10];
        if (characterImageBinding != null) {
            characterImageBinding.mContainingBinding = this;
        }
        modelImageBinding = (ResourceIconBinding) bindings[11];
        if (modelImageBinding != null) {
            modelImageBinding.mContainingBinding = this;
        }
        batteryLevelBinding = (ListItemBinding) bindings[12];
        if (batteryLevelBinding != null) {
            batteryLevelBinding.mContainingBinding = this;
        }
        // Slot 8 is a plain TextView, not an include, and must be present because setTag is called
        // on it without a check.
        titleTextView = (TextView) bindings[8];
        titleTextView.setTag(null);
        modelImageContainer.setTag(null);
        soundFieldGroup.setTag(null);
        switchGroup.setTag(null);
        if (soundField3dBinding != null) {
            soundField3dBinding.mContainingBinding = this;
        }
        if (soundFieldBinding != null) {
            soundFieldBinding.mContainingBinding = this;
        }
        titleContainer.setTag(null);
        setRootTag(view);
        // Must run last, because it dereferences every child binding; calling it before the fields
        // above are assigned would throw NullPointerException.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the flags in one locked step, so a change that b0 reports during this
        // pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass works from a single view model instance.
        DashboardViewModel model = viewModel;
        int soundField3dVisibility;
        int soundFieldVisibility;
        TitleState title;
        BatteryState batteryLevel;
        SelectableProperty thirdSwitchProperty;
        TitleHandler titleHandler;
        SwitchLabel firstSwitchLabel;
        String titleText;
        ListeningModeViewModel soundField3d;
        SelectableProperty fourthSwitchProperty;
        SwitchLabel soundFieldSwitchLabel;
        SelectableProperty soundField;
        SelectableProperty soundFieldSwitchProperty;
        int eqVisibility;
        EqualizerController equalizer;
        int soundFieldGroupVisibility;
        int soundFieldSwitchVisibility;
        SwitchLabel fourthSwitchLabel;
        int titleTextVisibility;
        SelectableProperty firstSwitchProperty;
        IconViewModel deviceModel;
        SelectableProperty ambProperty;
        SelectableProperty secondSwitchProperty;
        SwitchLabel secondSwitchLabel;
        int characterImageVisibility;
        SwitchLabel thirdSwitchLabel;
        // 0x1d491 is bits 0, 4, 7, 10, 12 and 14 (the slots registered below) plus 0x8000 and
        // 0x10000. The bits b0 sets for child bindings (1, 2, 3, 5, 6, 8, 9, 11 and 13) appear in
        // no mask here, so such a change recomputes nothing and only reaches the child
        // executePendingBindings calls at the end.
        if ((0x1d491L & flags) != 0L) {
            // Each block below recomputes one value when its own bit, 0x8000 or 0x10000 is set.
            // For example, a change on slot 12 sets 0x1000, which matches only the 0x19000 mask,
            // so only the sound field visibility is reread and applied.
            if ((flags & 0x18001L) != 0L) {
                androidx.lifecycle.D_2 switchVisibilityData;
                if (model != null) {
                    switchVisibilityData = model.soundFieldSwitchVisibility;
                } else {
                    switchVisibilityData = null;
                }
                // Registers the current holder under local field id 0, which b0 turns into dirty
                // bit 0x1; with no model, null is registered.
                updateLiveDataRegistration(0, switchVisibilityData);
                // safeUnbox yields 0 (View.VISIBLE) when the holder or its value is null.
                soundFieldSwitchVisibility = ViewDataBinding.safeUnbox(
                        switchVisibilityData != null ? (Integer) switchVisibilityData.d() : null);
            } else {
                soundFieldSwitchVisibility = 0;
            }
            // These plain, unobserved fields are copied only for 0x8000 or 0x10000. With a null
            // model all of them become null or 0 and are still pushed to the children below.
            if ((flags & 0x18000L) != 0L && model != null) {
                ambProperty = model.tertiaryController;
                secondSwitchProperty = model.inputController;
                titleTextVisibility = model.titleTextVisibility;
                title = model.title;
                batteryLevel = model.batteryLevel;
                thirdSwitchProperty = model.zoneController;
                titleHandler = model.titleHandler;
                thirdSwitchLabel = model.thirdSwitchLabel;
                firstSwitchLabel = model.firstSwitchLabel;
                soundFieldSwitchProperty = model.subController;
                fourthSwitchLabel = model.fourthSwitchLabel;
                titleText = model.titleText;
                soundField3d = model.secondaryController;
                secondSwitchLabel = model.secondSwitchLabel;
                fourthSwitchProperty = model.sideController;
                soundFieldSwitchLabel = model.soundFieldSwitchLabel;
                soundField = model.mainController;
                firstSwitchProperty = model.volumeController;
            } else {
                soundFieldSwitchProperty = null;
                firstSwitchProperty = null;
                fourthSwitchLabel = null;
                ambProperty = null;
                secondSwitchProperty = null;
                titleTextVisibility = 0;
                title = null;
                batteryLevel = null;
                thirdSwitchProperty = null;
                titleHandler = null;
                thirdSwitchLabel = null;
                firstSwitchLabel = null;
                titleText = null;
                soundField3d = null;
                secondSwitchLabel = null;
                fourthSwitchProperty = null;
                soundFieldSwitchLabel = null;
                soundField = null;
            }
            // deviceModel is needed here for the character image visibility and later by four
            // children. Its mask contains 0x18000, so it is always set when the push block runs.
            if ((flags & 0x18080L) != 0L) {
                if (model != null) {
                    deviceModel = model.deviceModel;
                } else {
                    deviceModel = null;
                }
                androidx.lifecycle.D_2 characterVisibilityData;
                if (deviceModel != null) {
                    characterVisibilityData = (androidx.lifecycle.D_2) deviceModel.characterImageVisibility;
                } else {
                    characterVisibilityData = null;
                }
                // Slot 7 maps to dirty bit 0x80, which matches only the 0x18080 mask.
                updateLiveDataRegistration(7, characterVisibilityData);
                characterImageVisibility = ViewDataBinding.safeUnbox(
                        characterVisibilityData != null ? (Integer) characterVisibilityData.d() : null);
            } else {
                deviceModel = null;
                characterImageVisibility = 0;
            }
            // The equalizer visibility follows a chain: model.equalizer, then its
            // equalizerViewModel, then that object's available holder. A null at any step leaves
            // available null, which unboxes to false.
            long eqFlags = flags & 0x18400L;
            if (eqFlags != 0L) {
                if (model != null) {
                    equalizer = model.equalizer;
                } else {
                    equalizer = null;
                }
                EqualizerViewModel equalizerViewModel;
                if (equalizer != null) {
                    equalizerViewModel = equalizer.equalizerViewModel;
                } else {
                    equalizerViewModel = null;
                }
                androidx.lifecycle.D_2 availableData;
                if (equalizerViewModel != null) {
                    availableData = equalizerViewModel.available;
                } else {
                    availableData = null;
                }
                // Slot 10 maps to dirty bit 0x400.
                updateLiveDataRegistration(10, availableData);
                boolean available = ViewDataBinding.safeUnbox(
                        availableData != null ? (Boolean) availableData.d() : null);
                if (eqFlags != 0L) {
                    // Records which visibility branch was taken.
                    flags |= available ? 262144L : 131072L;
                }
                // Worked case: available true gives 0 (View.VISIBLE); false or missing gives 8
                // (View.GONE). The eq container therefore disappears when no availability is
                // known.
                if (available) {
                    eqVisibility = 0;
                } else {
                    eqVisibility = 8;
                }
            } else {
                eqVisibility = 0;
                equalizer = null;
            }
            // Slot 4 (dirty bit 0x10) drives the visibility of the whole sound field group
            // container.
            if ((flags & 0x18010L) != 0L) {
                androidx.lifecycle.D_2 groupVisibilityData;
                if (model != null) {
                    groupVisibilityData = model.soundFieldGroupVisibility;
                } else {
                    groupVisibilityData = null;
                }
                updateLiveDataRegistration(4, groupVisibilityData);
                soundFieldGroupVisibility = ViewDataBinding.safeUnbox(
                        groupVisibilityData != null ? (Integer) groupVisibilityData.d() : null);
            } else {
                soundFieldGroupVisibility = 0;
            }
            // Slot 12 maps to dirty bit 0x1000.
            if ((flags & 0x19000L) != 0L) {
                androidx.lifecycle.D_2 soundFieldVisibilityData;
                if (model != null) {
                    soundFieldVisibilityData = model.soundFieldVisibility;
                } else {
                    soundFieldVisibilityData = null;
                }
                updateLiveDataRegistration(12, soundFieldVisibilityData);
                soundFieldVisibility = ViewDataBinding.safeUnbox(
                        soundFieldVisibilityData != null ? (Integer) soundFieldVisibilityData.d() : null);
            } else {
                soundFieldVisibility = 0;
            }
            // Slot 14 maps to dirty bit 0x4000; the 0x1c000 mask is that bit plus 0x18000.
            if ((flags & 0x1c000L) != 0L) {
                androidx.lifecycle.D_2 soundField3dVisibilityData;
                if (model != null) {
                    soundField3dVisibilityData = model.soundField3dVisibility;
                } else {
                    soundField3dVisibilityData = null;
                }
                updateLiveDataRegistration(14, soundField3dVisibilityData);
                soundField3dVisibility = ViewDataBinding.safeUnbox(
                        soundField3dVisibilityData != null ? (Integer) soundField3dVisibilityData.d() : null);
            } else {
                soundField3dVisibility = 0;
            }
        } else {
            thirdSwitchProperty = null;
            thirdSwitchLabel = null;
            firstSwitchLabel = null;
            firstSwitchProperty = null;
            deviceModel = null;
            secondSwitchProperty = null;
            secondSwitchLabel = null;
            ambProperty = null;
            equalizer = null;
            fourthSwitchLabel = null;
            fourthSwitchProperty = null;
            soundFieldSwitchLabel = null;
            soundFieldSwitchProperty = null;
            soundFieldVisibility = 0;
            soundField3dVisibility = 0;
            soundFieldGroupVisibility = 0;
            soundFieldSwitchVisibility = 0;
            eqVisibility = 0;
            characterImageVisibility = 0;
            titleTextVisibility = 0;
            title = null;
            titleHandler = null;
            batteryLevel = null;
            titleText = null;
            soundField3d = null;
            soundField = null;
        }
        // Pushes all plain values into the children. equalizer and deviceModel were read in blocks
        // whose masks contain 0x18000, so they are current here too.
        if ((flags & 0x18000L) != 0L) {
            // The two casts require the amb and eq includes to be VoicePromptItemsBinding and
            // EqualizerPresetBinding; any other child type throws ClassCastException.
            VoicePromptItemsBinding ambBinding = (VoicePromptItemsBinding) ambPropertyBinding;
            ambBinding.viewModel = (SoundModeViewModel) ambProperty;
            // Each of these two children is updated the same way: its field is written, its own
            // dirty bit is OR-ed under its lock, property 3 is notified and a rebind is requested.
            synchronized (ambBinding) {
                ambBinding.dirtyFlags |= 2L;
            }
            ambBinding.notifyPropertyChanged(3);
            ambBinding.requestRebind();
            EqualizerPresetBinding eqBinding = (EqualizerPresetBinding) eqPropertyBinding;
            eqBinding.clickHandler = equalizer;
            synchronized (eqBinding) {
                eqBinding.mDirtyFlags |= 8L;
            }
            eqBinding.notifyPropertyChanged(3);
            eqBinding.requestRebind();
            // Each of the five switch children receives a label and a property from paired
            // view-model fields.
            fourthSwitchBinding.setLabel(fourthSwitchLabel);
            fourthSwitchBinding.setProperty(fourthSwitchProperty);
            soundFieldSwitchBinding.setLabel(soundFieldSwitchLabel);
            soundFieldSwitchBinding.setProperty(soundFieldSwitchProperty);
            secondSwitchBinding.setLabel(secondSwitchLabel);
            secondSwitchBinding.setProperty(secondSwitchProperty);
            firstSwitchBinding.setLabel(firstSwitchLabel);
            firstSwitchBinding.setProperty(firstSwitchProperty);
            thirdSwitchBinding.setLabel(thirdSwitchLabel);
            thirdSwitchBinding.setProperty(thirdSwitchProperty);
            // The title child gets deviceModel the same way, with dirty bit 4 and property 4, and
            // then receives the title and handler through setters.
            ActionItemBinding title2 = titleBinding;
            title2.stringModel = deviceModel;
            synchronized (title2) {
                title2.dirtyFlags |= 4L;
            }
            title2.notifyPropertyChanged(4);
            title2.requestRebind();
            titleBinding.setTitle(title);
            titleBinding.setTitleHandler(titleHandler);
            // The same deviceModel also goes to the character image and model image children.
            characterImageBinding.setDeviceModel(deviceModel);
            modelImageBinding.setDeviceModel(deviceModel);
            batteryLevelBinding.setBatteryLevel(batteryLevel);
            titleTextView.setVisibility(titleTextVisibility);
            android.support.v4.media.session.a_2.Z(titleTextView, titleText);
            // The secondary controller goes to the 3D sound field child and the main controller to
            // the plain sound field child.
            soundField3dBinding.setSoundField3d(soundField3d);
            soundFieldBinding.setProperty(soundField);
        }
        // Each visibility is applied only under the mask that computed it, so a change on one slot
        // touches one view.
        if ((flags & 0x18080L) != 0L) {
            characterImageContainer.setVisibility(characterImageVisibility);
        }
        if ((flags & 0x18400L) != 0L) {
            eqContainer.setVisibility(eqVisibility);
        }
        if ((flags & 0x18001L) != 0L) {
            // These three set the visibility on the root view of an included binding rather than
            // on a container in this layout.
            soundFieldSwitchBinding.mRoot.setVisibility(soundFieldSwitchVisibility);
        }
        if ((flags & 0x18010L) != 0L) {
            soundFieldGroup.setVisibility(soundFieldGroupVisibility);
        }
        if ((flags & 0x1c000L) != 0L) {
            soundField3dBinding.mRoot.setVisibility(soundField3dVisibility);
        }
        if ((flags & 0x19000L) != 0L) {
            soundFieldBinding.mRoot.setVisibility(soundFieldVisibility);
        }
        // Runs every child's pending work on each pass, even with no local bits set, so a change
        // flagged only inside a child is executed here.
        titleBinding.executePendingBindings();
        characterImageBinding.executePendingBindings();
        modelImageBinding.executePendingBindings();
        batteryLevelBinding.executePendingBindings();
        eqPropertyBinding.executePendingBindings();
        soundFieldBinding.executePendingBindings();
        soundField3dBinding.executePendingBindings();
        soundFieldSwitchBinding.executePendingBindings();
        firstSwitchBinding.executePendingBindings();
        ambPropertyBinding.executePendingBindings();
        secondSwitchBinding.executePendingBindings();
        thirdSwitchBinding.executePendingBindings();
        fourthSwitchBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True as soon as this binding or any child has pending work. The children are checked in
        // the same order that executeBindings runs them.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (characterImageBinding.hasPendingBindings()) {
            return true;
        }
        if (modelImageBinding.hasPendingBindings()) {
            return true;
        }
        if (batteryLevelBinding.hasPendingBindings()) {
            return true;
        }
        if (eqPropertyBinding.hasPendingBindings()) {
            return true;
        }
        if (soundFieldBinding.hasPendingBindings()) {
            return true;
        }
        if (soundField3dBinding.hasPendingBindings()) {
            return true;
        }
        if (soundFieldSwitchBinding.hasPendingBindings()) {
            return true;
        }
        if (firstSwitchBinding.hasPendingBindings()) {
            return true;
        }
        if (ambPropertyBinding.hasPendingBindings()) {
            return true;
        }
        if (secondSwitchBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdSwitchBinding.hasPendingBindings()) {
            return true;
        }
        if (fourthSwitchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags rather than OR-ing into them. Because 0x10000 lies in every mask, the
        // next pass recomputes and applies everything anyway.
        synchronized (this) {
            // Marks everything for rebinding.
            mDirtyFlags = 65536L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds their
        // work pending too.
        titleBinding.invalidateAll();
        characterImageBinding.invalidateAll();
        modelImageBinding.invalidateAll();
        batteryLevelBinding.invalidateAll();
        eqPropertyBinding.invalidateAll();
        soundFieldBinding.invalidateAll();
        soundField3dBinding.invalidateAll();
        soundFieldSwitchBinding.invalidateAll();
        firstSwitchBinding.invalidateAll();
        ambPropertyBinding.invalidateAll();
        secondSwitchBinding.invalidateAll();
        thirdSwitchBinding.invalidateAll();
        fourthSwitchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        // Maps a change report for local field id n to dirty bit 1 << n, but only when fieldId is
        // 0. Any other fieldId, or an id above 14, returns false and leaves the flags untouched.
        boolean handled = true;
        switch (localFieldId) {
            // Ids 0, 4, 7, 10, 12 and 14 are the slots executeBindings registers; the other ids
            // cast the object to a child binding type.
            case 0:
                {
                    androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    TextExtBindingBase changedBinding = (TextExtBindingBase) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    SettingSwitchBinding changedBinding = (SettingSwitchBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 3:
                {
                    SettingSwitchBinding changedBinding = (SettingSwitchBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 4:
                {
                    androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    SettingSwitchBinding changedBinding = (SettingSwitchBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                {
                    TextItemBindingBase changedBinding = (TextItemBindingBase) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 7:
                {
                    androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 8:
                {
                    PropertyItemBinding changedBinding = (PropertyItemBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x100L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 9:
                {
                    SettingSwitchBinding changedBinding = (SettingSwitchBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x200L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            // Example: a change on slot 10 sets 0x400, so the next pass rereads only the equalizer
            // availability and the eq container visibility.
            case 10:
                {
                    androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x400L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 11:
                {
                    SettingSwitchBinding changedBinding = (SettingSwitchBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 12:
                {
                    androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x1000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 13:
                {
                    SoundField3dBinding changedBinding = (SoundField3dBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x2000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 14:
                {
                    androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x4000L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarding the owner lets the holders that the children observe follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(owner);
        titleBinding.setLifecycleOwner(owner);
        characterImageBinding.setLifecycleOwner(owner);
        modelImageBinding.setLifecycleOwner(owner);
        batteryLevelBinding.setLifecycleOwner(owner);
        eqPropertyBinding.setLifecycleOwner(owner);
        soundFieldBinding.setLifecycleOwner(owner);
        soundField3dBinding.setLifecycleOwner(owner);
        soundFieldSwitchBinding.setLifecycleOwner(owner);
        firstSwitchBinding.setLifecycleOwner(owner);
        ambPropertyBinding.setLifecycleOwner(owner);
        secondSwitchBinding.setLifecycleOwner(owner);
        thirdSwitchBinding.setLifecycleOwner(owner);
        fourthSwitchBinding.setLifecycleOwner(owner);
    }
}
