/*
 * Binds a two-option voice prompt settings row. The label's visibility and text come from the view
 * model, and the two radio buttons take their alpha, enabled state and checked index from LiveData
 * in the view model's selectionState. Clicks on the image button run the view model's stateHolder
 * action. LiveData slots 0, 1 and 2 (alpha, enabled, checked index) set dirty bits 1, 2 and 4
 * through onFieldChange, while bits 8 and 16 stand for the view model itself, with 16 set by
 * invalidateAll. executeBindings takes the bits under the lock, rereads only the values whose
 * masks match, and applies only the matching view updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import app.livedata.MutableLiveData;

import a.BindingAdapters;
import state.ConnectivityStateHolder;
import P.ActionRunner;
import app.click.ClickHandler;
import app.click.EnumClickListener;

import com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePrompt2wayViewModel;

public final class VoicePrompt2wayBinding extends VoicePrompt2wayBindingBase implements ClickHandler {
    /**
     * Places four layout view ids at binding-array indexes 6 to 9 when passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;
    /**
     * Radio click listener cache, created on the first view-model pass and reused afterwards with
     * its handler repointed.
     */
    public ClickDelegate viewModelHolder;
    public final EnumClickListener clickHandler;
    public final TextView labelView;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296935, 6);
        viewIdMap.put(2131296941, 7);
        viewIdMap.put(2131296612, 8);
        viewIdMap.put(2131296794, 9);
    }

    public VoicePrompt2wayBinding(View root) {
        // Ten slots: indexes 0 to 5 are read in the constructor below, and 6 to 9 are filled
        // through viewIdMap.
        this(root, mapBindings(root, 10, null, viewIdMap));
    }

    private VoicePrompt2wayBinding(View root, Object[] bindings) {
        // Array order differs from argument order: index 5 becomes firstRadio and index 4
        // secondRadio, so the two must stay in step with the layout.
        super(null, root,
                (AppCompatImageButton) bindings[1],
                (RadioGroup) bindings[3],
                (RadioButton) bindings[5],
                (RadioButton) bindings[4]);

        Guideline divider2 = (Guideline) bindings[8];
        Guideline labelSource = (Guideline) bindings[9];
        ConstraintLayout voiceguideRoot = (ConstraintLayout) bindings[6];
        TextView tailGuide = (TextView) bindings[7];


        this.button.setTag(null);
        ConstraintLayout parent = (ConstraintLayout) bindings[0];
        parent.setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.radioGroup.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        setRootTag(root);

        // Passes this as the ClickHandler with id 1, which routes button clicks to onClick below.
        clickHandler = new EnumClickListener(this, 1);

        // Runs after labelView and clickHandler are assigned, because executeBindings uses both.
        invalidateAll();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean dirtyFlagChanged;
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; a slot
        // outside 0 to 2 is ignored and returns false.
        switch (localFieldId) {
            case 0:
                dirtyFlagChanged = onChangeAlphaLive((LiveData<?>) object, fieldId);
                break;
            case 1:
                dirtyFlagChanged = onChangeEnabledLive((LiveData<?>) object, fieldId);
                break;
            case 2:
                dirtyFlagChanged = onChangeCheckedIndexLive((LiveData<?>) object, fieldId);
                break;
            default:
                return false;
        }
        return dirtyFlagChanged;
    }

    private boolean onChangeAlphaLive(LiveData<?> object, int fieldId) {
        boolean dirtyFlagChanged = false;
        // Only fieldId 0 marks the binding dirty; any other fieldId returns false with the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                dirtyFlagChanged = true;
            }
        }
        return dirtyFlagChanged;
    }

    private boolean onChangeEnabledLive(LiveData<?> object, int fieldId) {
        boolean dirtyFlagChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                dirtyFlagChanged = true;
            }
        }
        return dirtyFlagChanged;
    }

    private boolean onChangeCheckedIndexLive(LiveData<?> object, int fieldId) {
        boolean dirtyFlagChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                dirtyFlagChanged = true;
            }
        }
        return dirtyFlagChanged;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingVoicePrompt2wayViewModel viewModel = this.viewModel;
        float alpha = 0.0f;
        int visibility = 0;
        String connectionKey;
        ClickDelegate radioClickListener;
        boolean enabled;
        int checkedIndex;
        // 0x1f holds every bit, so this branch is skipped only when nothing is pending.
        if ((0x1fL & dirtyFlags) != 0) {
            // Bits 8 and 16 mean the view model itself must be reread, and every LiveData mask
            // below includes them.
            long viewModelFlags = dirtyFlags & 0x18L;
            int sourceIndex;
            if (viewModelFlags != 0 && viewModel != null) {
                sourceIndex = viewModel.sourceIndex;
                connectionKey = viewModel.connectionKey;
            } else {
                sourceIndex = 0;
                connectionKey = null;
            }
            // Fetched whenever a view model exists, even without bits 8 or 16, because a lone
            // LiveData bit still needs the holder to reach its LiveData.
            ConnectivityStateHolder controlState = viewModel != null ? viewModel.selectionState : null;

            // Example: the alpha LiveData fires, so dirtyFlags is 1; 1 & 0x19 rereads alpha, while
            // 0x1a and 0x1c miss, so enabled and checkedIndex default to false and 0 but are not
            // applied, because their view updates use the same masks.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<?> liveData = controlState != null ? (MutableLiveData<?>) controlState.alphaLive : null;
                updateLiveDataRegistration(0, liveData);
                alpha = safeUnbox(liveData != null ? (Float) liveData.getValue() : null);
            }

            if (viewModelFlags != 0 && controlState != null) {
                radioClickListener = this.viewModelHolder;
                if (radioClickListener == null) {
                    // Built only when no cached listener exists; later passes just repoint its
                    // handler at the current selectionState.
                    radioClickListener = new ClickDelegate(3);
                    this.viewModelHolder = radioClickListener;
                }
                radioClickListener.handler = controlState;
            } else {
                radioClickListener = null;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<?> liveData = controlState != null ? (MutableLiveData<?>) controlState.enabledLive : null;
                updateLiveDataRegistration(1, liveData);
                enabled = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                enabled = false;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<?> liveData = controlState != null ? (MutableLiveData<?>) controlState.checkedIndexLive : null;
                updateLiveDataRegistration(2, liveData);
                checkedIndex = safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                checkedIndex = 0;
            }
            // The view model's sourceIndex is used as the label's visibility value, applied only
            // under mask 0x18.
            visibility = sourceIndex;
        } else {
            checkedIndex = 0;
            enabled = false;
            radioClickListener = null;
            connectionKey = null;
            alpha = 0.0f;
        }

        // Only invalidateAll sets bit 16, so the button listener is attached on a full rebind and
        // not on later LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.button.setOnClickListener(clickHandler);
        }

        // With no view model or no selectionState the listener is null, and setting a null
        // listener leaves the radios with no click handling.
        if ((0x18L & dirtyFlags) != 0) {
            this.labelView.setVisibility(visibility);
            android.support.v4.media.session.a_2.Z(this.labelView, connectionKey);
            this.firstRadio.setOnClickListener(radioClickListener);
            this.secondRadio.setOnClickListener(radioClickListener);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs when the checked-index LiveData or the view model changed, passing the index to
            // BindingAdapters.setCheckedButton.
            BindingAdapters.setCheckedButton(this.radioGroup, checkedIndex);
        }

        if ((0x1aL & dirtyFlags) != 0) {
            this.firstRadio.setEnabled(enabled);
            this.secondRadio.setEnabled(enabled);
        }

        // APIレベルが「HONEYCOMB」以上の場合のみ設定可能
        if ((dirtyFlags & 0x19L) != 0 && SDK_INT >= 11) {
            firstRadio.setAlpha(alpha);
            secondRadio.setAlpha(alpha);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 16; every mask in executeBindings contains 16, so the
            // next pass rereads and applies everything.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int handlerId) {
        // handlerId is ignored; the view model is read at click time, and if it or its stateHolder
        // is missing the click does nothing.
        SettingVoicePrompt2wayViewModel vm = viewModel;
        if (vm != null) {
            ActionRunner stateHolder = vm.stateHolder;
            if (stateHolder != null) {
                stateHolder.run();
            }
        }
    }
}
