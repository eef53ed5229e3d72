/*
 * Serves three dashboard controls, chosen by constructor and recorded in variant: a noise-control
 * picker over AdvancedAnc, a sound-field picker over SoundField, and an on/off switch mapped to
 * two enum values. The picker buttons run AncModeAction or SoundModeAction, which persist through
 * modeHolder, update the property and post a main-thread task. onStateChanged posts that same
 * task, with code 10 or 11, for changes made elsewhere. For the switch, onStateChanged gives
 * labelLive whether the state equals the on value, and onSwitchChanged sends the chosen value out.
 * observe and stopObserving hand a PropertyObserver around modeChoices to the property's
 * enabledData. Several fields hold a different type in each variant.
 */
package app.dashboard;

import com.dalratix.hs.hpctrl.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import app.compat2.AndroidCompatUtils;
import session.SessionManager;
import app.firmware.CallbackHandler;
import app.observer.TaskRunnable;
import app.property.binding.BaseProperty;
import app.property.binding.PropertyObserver;
import app.ui2.DashboardViewModelCallback;

import kotlin.collections.MapsKt;

import config.AppConfig;

import data.types.AdvancedAnc;
import data.types.SoundField;

import function.BlockFunction;
import kotlin.jvm.functions.Function1;

import intrinsics.Intrinsics;

import kotlin.Pair;

import app.theme.ThemeConfig;

import viewmodel.PropertyViewModel;

import app.property.PropertyValue;
import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;
import collection.MapUtils;

public final class SoundModeViewModel extends PropertyViewModel implements SelectableProperty {
    // 0: noise control modes, 1: sound field modes, 2: on/off switch
    public final int variant;
    /**
     * In variants 0 and 1, this is the DashboardViewModelCallback that the button actions persist
     * through. In variant 2, it is the enum sent when the switch turns on and compared with each
     * state.
     */
    public final Object modeHolder;
    /**
     * In variants 0 and 1, this is the first button; in variant 2, it is the enum sent when the
     * switch turns off.
     */
    public final Object ancButton;
    /**
     * In variants 0 and 1, this is the second button; in variant 2, it is the Function1 that
     * onSwitchChanged calls with the chosen enum.
     */
    public final Object offButton;
    public final D_2 labelLive;
    /** labelLive under the name the switch binding reads it by (variant 2: whether the switch is on). */
    public final D_2 checkedState;
    /**
     * In variants 0 and 1, this is the third button; in variant 2, it is a D_2 created with TRUE.
     */
    public final Object hearThroughButton;
    /**
     * In variants 0 and 1, this maps each mode value to its button. In variant 2, it is the
     * CallbackHandler that observe and stopObserving cast it to, so those methods need variant 2
     * unless the property or its enabledData is null.
     */
    public final Object modeChoices;

    public SoundModeViewModel(BaseProperty baseProperty, DashboardViewModelCallback modeRepository) {
        super(baseProperty);
        // This is the sound-field picker: its buttons run SoundModeAction 0, 1 and 2, which select
        // Cinema, Music and OFF, matching the pairs in modeChoices.
        this.variant = 1;
        this.modeHolder = modeRepository;
        AppConfig[] configs = AppConfig.ALL;
        AppConfig appConfig = SessionManager.currentConfig();
        Integer attrColor = (appConfig != null ? appConfig.theme
                : new ThemeConfig(2131952453, new Pair[]{new Pair(Float.valueOf(0.0f), Integer.valueOf(-2139404334)), new Pair(Float.valueOf(1.0f), Integer.valueOf(-2131943815))}, null, null)).attrValue(R.attr.soundModeButtonColor);
        int colorCompat = attrColor != null ? AndroidCompatUtils.getColorCompat(attrColor.intValue()) : 0;
        this.labelLive = new D_2("");
        this.checkedState = this.labelLive;
        this.ancButton = new PropertyValue(AndroidCompatUtils.getStringCompat(2131886236), colorCompat, 2131165386, 2131165385, new SoundModeAction(this, 0));
        this.offButton = new PropertyValue(AndroidCompatUtils.getStringCompat(2131886238), colorCompat, 2131165390, 2131165389, new SoundModeAction(this, 1));
        this.hearThroughButton = new PropertyValue(AndroidCompatUtils.getStringCompat(2131886239), colorCompat, 2131165392, 2131165391, new SoundModeAction(this, 2));
        this.modeChoices = MapUtils.mapOf(new Pair(SoundField.Cinema, this.ancButton), new Pair(SoundField.Music, this.offButton), new Pair(SoundField.OFF, this.hearThroughButton));
    }

    /**
     * The byte argument is unused and only makes this overload distinct; it builds the
     * noise-control picker, whose AncModeAction buttons select ANC, OFF and HearThrough.
     */
    public SoundModeViewModel(BaseProperty baseProperty, DashboardViewModelCallback modeRepository, byte b) {
        super(baseProperty);
        this.variant = 0;
        this.modeHolder = modeRepository;
        AppConfig[] configs = AppConfig.ALL;
        AppConfig appConfig = SessionManager.currentConfig();
        Integer attrColor = (appConfig != null ? appConfig.theme
                : new ThemeConfig(2131952453, new Pair[]{new Pair(Float.valueOf(0.0f), Integer.valueOf(-2139404334)), new Pair(Float.valueOf(1.0f), Integer.valueOf(-2131943815))}, null, null)).attrValue(R.attr.soundModeButtonColor);
        int colorCompat = attrColor != null ? AndroidCompatUtils.getColorCompat(attrColor.intValue()) : 0;
        this.labelLive = new D_2("");
        this.checkedState = this.labelLive;
        this.ancButton = new PropertyValue(AndroidCompatUtils.getStringCompat(2131886193), colorCompat, 2131165362, 2131165361, new AncModeAction(this, 0));
        this.offButton = new PropertyValue(AndroidCompatUtils.getStringCompat(2131886194), colorCompat, 2131165366, 2131165365, new AncModeAction(this, 1));
        this.hearThroughButton = new PropertyValue(AndroidCompatUtils.getStringCompat(2131886192), colorCompat, 2131165364, 2131165363, new AncModeAction(this, 2));
        this.modeChoices = MapUtils.mapOf(new Pair(AdvancedAnc.ANC, this.ancButton), new Pair(AdvancedAnc.OFF, this.offButton), new Pair(AdvancedAnc.HearThrough, this.hearThroughButton));
    }

    /**
     * This is the switch variant: onMode and offMode are the two values sent out, and onChange
     * receives each switch-driven value; no theme lookup is done and no buttons are made.
     */
    public SoundModeViewModel(BaseProperty baseProperty, Enum onMode, Enum offMode, Function1 onChange) {
        super(baseProperty);
        this.variant = 2;
        this.modeHolder = onMode;
        this.ancButton = offMode;
        this.offButton = onChange;
        this.labelLive = new D_2();
        this.checkedState = this.labelLive;
        this.hearThroughButton = new D_2(Boolean.TRUE);
        this.modeChoices = new CallbackHandler(13, this);
    }

    @Override
    public final void onStateChanged(Object state) {
        // Variants 0 and 1 cast state to their own enum type and fail on any other type. Variant 2
        // compares state with the on value, so an equal state gives true and any other state, null
        // included, gives false.
        int i = this.variant;
        if (i == 0) {
            AdvancedAnc mode = (AdvancedAnc) state;
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 10, mode));
        } else if (i == 1) {
            SoundField mode2 = (SoundField) state;
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 11, mode2));
        } else {
            this.labelLive.k(Intrinsics.areEqual(state, (Enum) this.modeHolder));
        }
    }

    public void observe() {
        BaseProperty baseProperty = this.property;
        if (baseProperty != null) {
            A_2 enabledData = baseProperty.enabledData;
            if (enabledData != null) {
                enabledData.i(new PropertyObserver((CallbackHandler) this.modeChoices));
            }
        }
    }

    public void onSwitchChanged(CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNull(compoundButton, "switch");
        // Proceeds only when z differs from what labelLive.d() returns, with null counting as
        // different, so setting the switch to the value already held sends nothing.
        if (!Boolean.valueOf(z).equals(this.labelLive.d())) {
            Enum mode = (Enum) (z ? this.modeHolder : this.ancButton);
            Function1 blockFunction = (Function1) this.offButton;
            // onChange is called first and the property is written next; labelLive gets z last, so
            // a following call with the same z is skipped.
            blockFunction.invoke(mode);
            BaseProperty baseProperty = this.property;
            if (baseProperty != null) {
                baseProperty.setValue(mode);
            }
            this.labelLive.j(Boolean.valueOf(z));
        }
    }

    /** Starts following the property's enabled state, as stopObserving does; the name the dashboard calls. */
    public void activate() {
        stopObserving();
    }

    /** Starts following the property's enabled state, as stopObserving does; the name the settings screen calls. */
    public void attach() {
        stopObserving();
    }

    /** Stops following it again, as observe does. */
    public void detach() {
        observe();
    }

    public void stopObserving() {
        BaseProperty baseProperty = this.property;
        if (baseProperty != null) {
            A_2 enabledData = baseProperty.enabledData;
            if (enabledData != null) {
                enabledData.f(new PropertyObserver((CallbackHandler) this.modeChoices));
            }
        }
    }
}
