/*
 * Binds a titled group of three included property_item rows. The title text comes from the view
 * model's labelLive, and each row gets one PropertyValue from the view model. Bit 1 marks a
 * labelLive change, bit 2 a view-model change and bit 4 a full invalidate. Mask 7 rereads the
 * label and mask 6 rebinds the rows. Rebinds, invalidates, lifecycle-owner changes and pending
 * checks are also passed to the three child bindings, so the rows stay in step with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dashboard.SoundModeViewModel;
import app.property.PropertyValue;

import com.dalratix.hs.hpctrl.ui.parts.TextViewExt;
import L0.IncludedLayouts;

public final class VoicePromptItemsBinding extends TextItemBindingBase {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    public final ImageTextButtonBinding firstItem;
    public final ImageTextButtonBinding secondItem;
    public final ImageTextButtonBinding thirdItem;

    static {
        includedLayouts = new IncludedLayouts(8);
        // The LinearLayout at index 2 contains three includes of the same layout at binding
        // indexes 3, 4 and 5, which the constructor reads as ImageTextButtonBinding children.
        includedLayouts.setIncludes(2, new String[]{"property_item", "property_item", "property_item"}, new int[]{3, 4, 5}, new int[]{2131493045, 2131493045, 2131493045});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296778, 6);
        viewIdMap.put(2131296780, 7);
    }

    public VoicePromptItemsBinding(View root) {
        // Eight slots: indexes 0 to 5 come from the layout and its includes, and 6 and 7 from
        // viewIdMap.
        this(root, mapBindings(root, 8, includedLayouts, viewIdMap));
    }

    private VoicePromptItemsBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[1]);

        ImageView title_arrow = (ImageView) bindings[6];
        TextViewExt title_text = (TextViewExt) bindings[7];

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.firstItem = (ImageTextButtonBinding) bindings[3];

        // Each child is registered as contained only if mapBindings produced it.
        if (this.firstItem != null) {
            setContainedBinding(this.firstItem);
        }

        this.secondItem = (ImageTextButtonBinding) bindings[4];

        if (this.secondItem != null) {
            setContainedBinding(this.secondItem);
        }

        this.thirdItem = (ImageTextButtonBinding) bindings[5];

        if (this.thirdItem != null) {
            setContainedBinding(this.thirdItem);
        }

        this.titleView.setTag(null);
        setRootTag(root);

        // Runs after all three children are assigned, because invalidateAll calls invalidateAll on
        // each of them.
        invalidateAll();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the labelLive registration, reported with fieldId 0, marks this binding
        // dirty.
        return localFieldId == 0 && onChangeViewModelLabelLive((LiveData<?>) object, fieldId);
    }

    private boolean onChangeViewModelLabelLive(LiveData<?> liveData, int fieldId) {
        boolean dirtyFlagChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                dirtyFlagChanged = true;
            }
            return true;
        }
        return dirtyFlagChanged;
    }

    @Override
    public final void executeBindings() {
        PropertyValue promptHearThroughBtn;
        // Starts as null because the no-change branch below does not assign it.
        PropertyValue promptAncBtn = null;
        PropertyValue promptOffBtn;
        long dirtyFlags;
        String connectionKey;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SoundModeViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            // Bits 2 and 4 mean a new view model or a full invalidate; a label-only change
            // (dirtyFlags 1) gives 1 & 6 = 0, so the rows keep their current values.
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                promptOffBtn = (PropertyValue) viewModel.offButton;
                promptHearThroughBtn = (PropertyValue) viewModel.hearThroughButton;
                promptAncBtn = (PropertyValue) viewModel.ancButton;
            } else {
                promptOffBtn = null;
                promptHearThroughBtn = null;
                promptAncBtn = null;
            }

            androidx.lifecycle.D_2<?> labelLive;
            if (viewModel != null) {
                labelLive = viewModel.labelLive;
            } else {
                labelLive = null;
            }
            // Re-registered on any pending bit so that slot 0 follows the current view model's
            // labelLive; with no view model it points at null and the title gets null.
            updateLiveDataRegistration(0, labelLive);

            connectionKey = labelLive != null ? (String) labelLive.getValue() : null;
        } else {
            connectionKey = null;
            promptOffBtn = null;
            promptHearThroughBtn = null;
        }

        // Row order is fixed: the first row gets ancButton, the second offButton and the third
        // hearThroughButton; with no view model all three receive null.
        if ((6 & dirtyFlags) != 0) {
            this.firstItem.bindViewModel(promptAncBtn);
            this.secondItem.bindViewModel(promptOffBtn);
            this.thirdItem.bindViewModel(promptHearThroughBtn);

        }

        if ((dirtyFlags & 7) != 0) {
            android.support.v4.media.session.a_2.Z(this.titleView, connectionKey);
        }
        // The children run their own pending work on every pass, even when this binding only had a
        // label change.
        this.firstItem.executePendingBindings();
        this.secondItem.executePendingBindings();
        this.thirdItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Reports pending work if this binding or any of the three rows still has some.
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        return (this.thirdItem.hasPendingBindings());
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Passed down so the included rows also rebind fully on the next pass.
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner goes to all three rows, so the four bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
    }
}
