/*
 * Binds the voice prompt setting, made of an info button, a label and a radio group with two
 * buttons, to a SettingVoicePromptViewModel and its toneSelector. The tone selector's alpha,
 * enabled and position LiveData are observed through local field ids 0 to 2, and each id maps to
 * one dirty bit. 0x10 forces a full rebind, and 0x8 appears alongside it in every mask.
 * executeBindings snapshots the bits, reads each value only when its mask matches, and then
 * applies the values to the label and radios. The two radios share one lazily built click delegate
 * aimed at the current tone selector, while the info button reports through onClick to the view
 * model's promptState.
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

import actions.ActionRunner;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import state.ConnectivityStateHolder;
import androidx.databinding.ViewDataBinding;

import com.dalratix.hs.hpctrl.ui.settings.voiceprompt.SettingVoicePromptViewModel;

public final class SettingVoicePromptBinding extends VoicePromptSimpleBindingBase implements ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding expressions are found by id and placed in slots 6 to 9.
        sViewsWithIds.put(2131296935, 6);
        sViewsWithIds.put(2131296941, 7);
        sViewsWithIds.put(2131296612, 8);
        sViewsWithIds.put(2131296794, 9);
    }

    /**
     * This is the shared click listener for both radio buttons; it stays null until the first pass
     * that finds a tone selector with bit 0x18 set.
     */
    public ClickDelegate mVoicePromptHandler;
    /**
     * The bits are 0x1 for alpha, 0x2 for enabled, 0x4 for position and 0x10 for a full rebind;
     * after construction they change only inside synchronized(this).
     */
    public long mDirtyFlags;
    public final TextView mVoicePromptLabel;
    public final EnumClickListener mClickCallback;

    public SettingVoicePromptBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }

    // The layout's views are looked up once and handed in by binding index.
    private SettingVoicePromptBinding(View view, Object[] bindings) {
        // The base class receives the info button, the group and both radios; the same slots are
        // cast again below so their tags can be cleared.
        super(null, view,
              (AppCompatImageButton) bindings[1],
              (RadioGroup) bindings[3],
              (RadioButton) bindings[5],
              (RadioButton) bindings[4]);

        mDirtyFlags = -1L;
        AppCompatImageButton infoButton = (AppCompatImageButton) bindings[1];
        ConstraintLayout boxLayout = (ConstraintLayout) bindings[0];
        Guideline controlsEndGuide = (Guideline) bindings[8];
        RadioGroup radioGroup = (RadioGroup) bindings[3];
        RadioButton firstRadio = (RadioButton) bindings[5];
        RadioButton secondRadio = (RadioButton) bindings[4];
        Guideline controlsStartGuide = (Guideline) bindings[9];
        ConstraintLayout root = (ConstraintLayout) bindings[6];
        TextView voicePromptAppName = (TextView) bindings[7];

        infoButton.setTag(null);
        boxLayout.setTag(null);
        // The label is the only view this class keeps in its own field.
        mVoicePromptLabel = (TextView) bindings[2];
        mVoicePromptLabel.setTag(null);
        radioGroup.setTag(null);
        firstRadio.setTag(null);
        secondRadio.setTag(null);

        setRootTag(view);
        // Only one click callback is made, and onClick does not look at its id.
        mClickCallback = new EnumClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this rebinds all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so only this binding's own bits count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Ids 0, 1 and 2 match the registration slots for the alpha, enabled and position LiveData
        // in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeToneSelectorAlpha((androidx.lifecycle.A_2) obj, fieldId);
            case 1:
                return onChangeToneSelectorEnabled((androidx.lifecycle.A_2) obj, fieldId);
            default:
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeToneSelectorPosition((androidx.lifecycle.A_2) obj, fieldId);
        }
    }

    private boolean onChangeToneSelectorAlpha(androidx.lifecycle.A_2 toneSelectorAlpha, int fieldId) {
        // A whole-object change (fieldId 0) sets bit 0x1, which leads the next pass to re-read
        // only the alpha.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToneSelectorEnabled(androidx.lifecycle.A_2 toneSelectorEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToneSelectorPosition(androidx.lifecycle.A_2 toneSelectorPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAppLabel = null;
        ClickDelegate voicePromptHandler = null;
        boolean toneSelectorEnabledLiveData = false;
        float toneSelectorAlphaLiveData = 0f;
        int viewModelAppVersion = 0;
        SettingVoicePromptViewModel viewModel = this.viewModel;
        int toneSelectorPosition = 0;
        // The masks are 0x18 for the view model fields and click delegate, 0x19 for alpha, 0x1a
        // for enabled and 0x1c for position, and 0x1f is their union. Example: an enabled change
        // sets 0x2, which matches only 0x1a and 0x1f, so only setEnabled runs on the radios.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelAppVersion = viewModel.appVersion;
                    viewModelAppLabel = viewModel.appLabel;
                }
            }
            // The tone selector is fetched on every matching pass because three of the masks need
            // it.
            ConnectivityStateHolder toneSelector = null;
            if (viewModel != null) {
                toneSelector = viewModel.toneSelector;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.lifecycle.D_2 alphaLiveData = null;
                if (toneSelector != null) {
                    alphaLiveData = (androidx.lifecycle.D_2) toneSelector.alphaLiveData;
                }
                updateLiveDataRegistration(0, alphaLiveData);
                Float alphaValue = alphaLiveData != null ? (Float) alphaLiveData.d() : null;
                // A null value unboxes to 0f, which makes both radios fully transparent.
                toneSelectorAlphaLiveData = ViewDataBinding.safeUnbox(alphaValue);
            }
            // When the view model or its tone selector is null, the local handler stays null, and
            // under 0x18 the radios' click listeners are set to null below.
            if ((dirtyFlags & 0x18L) != 0 && toneSelector != null) {
                // The click delegate is created once and then only retargeted.
                voicePromptHandler = mVoicePromptHandler;
                if (voicePromptHandler == null) {
                    voicePromptHandler = new ClickDelegate(5);
                    mVoicePromptHandler = voicePromptHandler;
                }
                voicePromptHandler.handler = toneSelector;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.lifecycle.D_2 enabledLiveData = null;
                if (toneSelector != null) {
                    enabledLiveData = (androidx.lifecycle.D_2) toneSelector.enabledLiveData;
                }
                // Slot 1 tracks the enabled flag; a null value unboxes to false and disables both
                // radios.
                updateLiveDataRegistration(1, enabledLiveData);
                Boolean enabledValue = enabledLiveData != null ? (Boolean) enabledLiveData.d() : null;
                toneSelectorEnabledLiveData = ViewDataBinding.safeUnbox(enabledValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.D_2 toneSelectorPositionLiveData = null;
                if (toneSelector != null) {
                    toneSelectorPositionLiveData = (androidx.lifecycle.D_2) toneSelector.positionLiveData;
                }
                updateLiveDataRegistration(2, toneSelectorPositionLiveData);
                Integer positionValue = toneSelectorPositionLiveData != null ? (Integer) toneSelectorPositionLiveData.d() : null;
                // A null position unboxes to 0.
                toneSelectorPosition = ViewDataBinding.safeUnbox(positionValue);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The info button gets its listener only on a full rebind, because the callback is
            // final.
            button.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mVoicePromptLabel.setVisibility(viewModelAppVersion);
            android.support.v4.media.session.a_2.Z(this.mVoicePromptLabel, viewModelAppLabel);
            firstRadio.setOnClickListener(voicePromptHandler);
            secondRadio.setOnClickListener(voicePromptHandler);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The library adapter calls check only when this value differs from the group's
            // currently checked id.
            RadioGroupBindingAdapter.setCheckedButton(radioGroup, toneSelectorPosition);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            firstRadio.setEnabled(toneSelectorEnabledLiveData);
            secondRadio.setEnabled(toneSelectorEnabledLiveData);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // View.setAlpha exists from API 11, hence the version check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                firstRadio.setAlpha(toneSelectorAlphaLiveData);
                secondRadio.setAlpha(toneSelectorAlphaLiveData);
            }
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Every click lands here; when there is no view model or no promptState, the tap is
        // ignored.
        SettingVoicePromptViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ActionRunner promptState = viewModel.promptState;
            if (promptState != null) {
                promptState.trigger();
            }
        }
    }
}
