/*
 * Binds the voice prompt settings row that has an on/off switch and three radio buttons. The label
 * comes from the view model, and the radios take their alpha, enabled state and checked index from
 * LiveData in the view model's toneSelector. The switch state comes from its stateHolder, and the
 * image button's clicks run promptState. Slots 0 to 3 (alpha, switch, enabled, checked index) set
 * dirty bits 1, 2, 4 and 8, while bits 16 and 32 stand for the view model, with 32 set by
 * invalidateAll. executeBindings takes the bits under the lock, rereads the values whose masks
 * match and applies only the matching view updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;
import app.livedata.MutableLiveData;

import a.BindingAdapters;
import state.ConnectivityStateHolder;
import P.ActionRunner;
import Y1.ArrayUtilsKt;
import app.click.ClickHandler;
import app.click.EnumClickListener;

import com.google.android.gms.internal.measurement.K1;
import com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePromptViewModel;

public final class VoicePromptSwitchBinding extends VoicePromptSwitchBindingBase implements ClickHandler {
    /**
     * Places five layout view ids at binding-array indexes 8 to 12 when passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;
    /**
     * Listener caches, each created on the first view-model pass and then reused with only its
     * target repointed.
     */
    public CheckedChangeListenerImpl checkedChangeListener;
    public ClickDelegate clickListeners;
    public final EnumClickListener clickHandler;
    public final TextView labelView;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296935, 8);
        viewIdMap.put(2131296941, 9);
        viewIdMap.put(2131296612, 10);
        viewIdMap.put(2131296794, 11);
        viewIdMap.put(2131296453, 12);
    }

    public VoicePromptSwitchBinding(View root) {
        // Thirteen slots: indexes 0 to 7 are read in the constructor, and 8 to 12 come from
        // viewIdMap.
        this(root, mapBindings(root, 13, null, viewIdMap));
    }

    private VoicePromptSwitchBinding(View root, Object[] bindings) {
        // Index order differs from field order: index 7 is firstRadio, 6 secondRadio, 5 thirdRadio
        // and 3 the switch, so this mapping must match the layout.
        super(null, root,
                (AppCompatImageButton) bindings[1],
                (RadioGroup) bindings[4],
                (RadioButton) bindings[7],
                (RadioButton) bindings[6],
                (SwitchCompat) bindings[3],
                (RadioButton) bindings[5]);
        TextView description = (TextView) bindings[12];
        Guideline divider2 = (Guideline) bindings[10];
        Guideline labelSource = (Guideline) bindings[11];
        ConstraintLayout voiceguideRoot = (ConstraintLayout) bindings[8];
        TextView tailGuide = (TextView) bindings[9];

        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView = (TextView) bindings[2];
        this.labelView.setTag(null);
        this.radioGroup.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.switchView.setTag(null);
        this.thirdRadio.setTag(null);
        setRootTag(root);
        // Gives this as the ClickHandler with id 1, so button clicks reach onClick below.
        this.clickHandler = new EnumClickListener(this, 1);
        // Runs after labelView and clickHandler are set, since executeBindings uses both.
        invalidateAll();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean ret;
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; any other
        // slot returns false.
        switch (localFieldId) {
            case 0:
                ret = onChangeAlphaLive((LiveData<?>) object, fieldId);
                break;
            case 1:
                ret = onChangeSwitchLive((LiveData<?>) object, fieldId);
                break;
            case 2:
                ret = onChangeEnabledLive((LiveData<?>) object, fieldId);
                break;
            case 3:
                ret = onChangeCheckedIndexLive((LiveData<?>) object, fieldId);
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    private boolean onChangeAlphaLive(LiveData<?> object, int fieldId) {
        boolean dirtyFlagChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                dirtyFlagChanged = true;
            }
        }
        return dirtyFlagChanged;
    }

    private boolean onChangeSwitchLive(LiveData<?> object, int fieldId) {
        boolean changed = false;
        // As with the other slots, only fieldId 0 sets the bit and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                changed = true;
            }
        }
        return changed;
    }

    private boolean onChangeEnabledLive(LiveData<?> object, int fieldId) {
        boolean dirtyFlagChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                dirtyFlagChanged = true;
            }
        }
        return dirtyFlagChanged;
    }

    private boolean onChangeCheckedIndexLive(LiveData<?> object, int fieldId) {
        boolean dirtyFlagChanged = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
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
            this.dirtyFlags = 0;
        }
        SettingVoicePromptViewModel viewModel = this.viewModel;
        float voiceGuideControlAlphaState = 0.0f;
        ClickDelegate radioClickListener;
        int voiceGuideControlState;
        CheckedChangeListenerImpl switchChangeListener;
        boolean voiceGuideSwitchState;
        boolean voiceGuideControlEnableState;
        int labelVisibility;
        String connectionKey;
        // 0x3f holds every bit, so the else branch runs only when nothing is pending.
        if ((0x3fL & dirtyFlags) != 0) {
            // Bits 16 and 32 mean the view model itself changed, and every mask below includes
            // them.
            long viewModelFlags = dirtyFlags & 0x30L;
            if (viewModelFlags != 0 && viewModel != null) {
                labelVisibility = viewModel.labelVisibility;
                connectionKey = viewModel.connectionKey;
            } else {
                labelVisibility = 0;
                connectionKey = null;
            }

            // 0x3d is every bit except the switch bit 2, so a switch-only change skips the
            // toneSelector reads.
            if ((dirtyFlags & 0x3dL) != 0) {
                ConnectivityStateHolder connectivityStateHolder =
                        (viewModel != null) ? viewModel.toneSelector : null;

                if ((dirtyFlags & 0x31L) != 0) {
                    MutableLiveData<?> liveData = (connectivityStateHolder != null)
                            ? (MutableLiveData<?>) connectivityStateHolder.alphaLive : null;
                    updateLiveDataRegistration(0, liveData);
                    voiceGuideControlAlphaState = safeUnbox(liveData != null ? (Float) liveData.getValue() : null);
                }

                if (viewModelFlags != 0 && connectivityStateHolder != null) {
                    radioClickListener = this.clickListeners;
                    if (radioClickListener == null) {
                        // Built once; later passes reuse it and only repoint its handler at the
                        // current toneSelector.
                        radioClickListener = new ClickDelegate(4);
                        this.clickListeners = radioClickListener;
                    }
                    radioClickListener.handler = connectivityStateHolder;
                } else {
                    radioClickListener = null;
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    MutableLiveData<?> liveData = (connectivityStateHolder != null)
                            ? (MutableLiveData<?>) connectivityStateHolder.enabledLive : null;
                    updateLiveDataRegistration(2, liveData);
                    voiceGuideControlEnableState = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                } else {
                    voiceGuideControlEnableState = false;
                }

                if ((dirtyFlags & 0x38L) != 0) {
                    MutableLiveData<?> liveData = (connectivityStateHolder != null)
                            ? (MutableLiveData<?>) connectivityStateHolder.checkedIndexLive : null;
                    updateLiveDataRegistration(3, liveData);
                    voiceGuideControlState = safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
                } else {
                    voiceGuideControlState = 0;
                }
            } else {
                voiceGuideControlEnableState = false;
                voiceGuideControlState = 0;
                radioClickListener = null;
            }

            // Example: the switch LiveData fires, so dirtyFlags is 2; 2 & 0x3d = 0 keeps the
            // toneSelector values at their defaults, 2 & 0x32 rereads the switch state, and since
            // 2 & 0x30 = 0 the null listener from here is not applied, so only setChecked runs
            // below.
            if ((dirtyFlags & 0x32L) != 0) {
                K1 viewModelStateHolder = (viewModel != null) ? viewModel.stateHolder : null;
                if (viewModelFlags != 0 && viewModelStateHolder != null) {
                    switchChangeListener = this.checkedChangeListener;
                    if (switchChangeListener == null) {
                        switchChangeListener = new CheckedChangeListenerImpl(2);
                        this.checkedChangeListener = switchChangeListener;
                    }
                    // Repointed at the current stateHolder on each view-model pass.
                    switchChangeListener.value = viewModelStateHolder;
                } else {
                    switchChangeListener = null;
                }

                MutableLiveData<?> liveData = (viewModelStateHolder != null)
                        ? (MutableLiveData<?>) viewModelStateHolder.p : null;
                updateLiveDataRegistration(1, liveData);
                voiceGuideSwitchState = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                voiceGuideSwitchState = false;
                switchChangeListener = null;
            }
        } else {
            voiceGuideControlAlphaState = 0.0f;
            voiceGuideControlEnableState = false;
            voiceGuideSwitchState = false;
            labelVisibility = 0;
            connectionKey = null;
            voiceGuideControlState = 0;
            radioClickListener = null;
            switchChangeListener = null;
        }

        // Only invalidateAll sets bit 32, so the button listener is attached on full rebinds and
        // not on LiveData changes.
        if ((0x20L & dirtyFlags) != 0) {
            this.button.setOnClickListener(clickHandler);
        }

        // When there is no view model or no matching holder, the listeners are null, so the radios
        // and the switch are left without handlers.
        if ((0x30L & dirtyFlags) != 0) {
            this.labelView.setVisibility(labelVisibility);
            android.support.v4.media.session.a_2.Z(this.labelView, connectionKey);
            this.firstRadio.setOnClickListener(radioClickListener);
            this.secondRadio.setOnClickListener(radioClickListener);
            this.switchView.setOnCheckedChangeListener(switchChangeListener);
            this.thirdRadio.setOnClickListener(radioClickListener);
        }

        if ((0x38L & dirtyFlags) != 0) {
            BindingAdapters.setCheckedButton(this.radioGroup, voiceGuideControlState);
        }

        // Enabled state and alpha go to all three radios together, each under its own LiveData bit
        // plus the view-model bits.
        if ((0x34L & dirtyFlags) != 0) {
            this.firstRadio.setEnabled(voiceGuideControlEnableState);
            this.secondRadio.setEnabled(voiceGuideControlEnableState);
            this.thirdRadio.setEnabled(voiceGuideControlEnableState);
        }

        if ((0x31L & dirtyFlags) != 0 && SDK_INT >= 11) {
            this.firstRadio.setAlpha(voiceGuideControlAlphaState);
            this.secondRadio.setAlpha(voiceGuideControlAlphaState);
            this.thirdRadio.setAlpha(voiceGuideControlAlphaState);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // Passes the switch state to ArrayUtilsKt.setChecked when the switch LiveData or the
            // view model changed.
            ArrayUtilsKt.setChecked(this.switchView, voiceGuideSwitchState);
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
            // Replaces pending bits with 32; every mask in executeBindings contains 32, so the
            // next pass rereads and applies everything.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int handlerId) {
        // handlerId is not used; the view model is read at click time, and without it or its
        // promptState the click does nothing.
        SettingVoicePromptViewModel vm = (viewModel);

        if (vm != null) {
            ActionRunner promptState = vm.promptState;
            if (promptState != null) {
                promptState.run();
            }
        }

    }


}
