/*
 * Keeps eight preset slots for the equalizer screens, fills them from preset arrays, and turns a
 * tapped slot into an analytics event plus a gain change. initSlots must run first. It builds the
 * slots, each with a PresetCallback that routes taps to selectPreset, and it sets the flags that
 * selectPreset and updatePresets read. updateSlots copies settings into the slots. updatePresets
 * hands settings to a lazily made ConnectivityStateHolder whose callback marks which slots are
 * selected. observeUpdates and stopObserving form a pair that adds and removes observers on the
 * view model's userSets and activeSets.
 */
package app.equalizer;

import android.os.Bundle;

import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;

import app.analytics2.AnalyticsLogger;
import app.analytics2.EqualizerMode;
import app.bus.EventBus;
import app.connectivity.ConnectivityStateHolder;
import app.eq.EqSetting;
import app.gain.SetGainEvent;
import app.music.features.FeaturesViewModel;
import app.observer.ObserverWrapper;
import app.profile.ConfigProvider;
import errors.IllegalStateSignal;
import app.ui2.ViewModelFunctionReference;
import app.util.ListUtils;
import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

public final class EqualizerController {
    public final FeaturesViewModel equalizerService;
    public final AnalyticsLogger analyticsService;
    public final EqualizerMode mode;
    public final boolean enabled;
    /**
     * Only initSlots sets this; until it does, selectPreset returns without logging or changing
     * gains.
     */
    public boolean initialized;
    /**
     * Set by initSlots and cleared by the next updatePresets, so exactly one update after each
     * initSlots is forced.
     */
    public boolean pendingUpdate;
    /**
     * Created on the first updatePresets and reused by later calls, so its callback always targets
     * this controller.
     */
    public ConnectivityStateHolder updateRequest;
    /**
     * The slots are null until initSlots, and updateSlots and the selection callback skip null
     * slots.
     */
    public PresetButton slot1;
    public PresetButton slot2;
    public PresetButton slot3;
    public PresetButton slot4;
    public PresetButton slot5;
    public PresetButton slot6;
    public PresetButton slot7;
    public PresetButton slot8;

    public EqualizerController(FeaturesViewModel equalizerService, AnalyticsLogger analyticsEventService, EqualizerMode mode, boolean enabled) {
        Intrinsics.checkNotNullParameter(equalizerService, "equalizerService");
        Intrinsics.checkNotNullParameter(analyticsEventService, "analyticsEventService");
        this.equalizerService = equalizerService;
        this.analyticsService = analyticsEventService;
        this.mode = mode;
        this.enabled = enabled;
    }

    // Fills the slots in order; slots without a matching setting are cleared
    public static final void updateSlots(EqualizerController controller, EqSetting[] settings) {
        PresetButton[] buttons = {controller.slot1, controller.slot2, controller.slot3, controller.slot4,
                controller.slot5, controller.slot6, controller.slot7, controller.slot8};
        // Slot n always pairs with settings[n-1], because settingIndex advances even past a null
        // slot. A missing slot therefore drops its setting rather than shifting later settings
        // into earlier slots.
        int slotIndex = 0;
        int settingIndex = 0;
        while (slotIndex < 8) {
            PresetButton button = buttons[slotIndex];
            int nextSettingIndex = settingIndex + 1;
            if (button != null) {
                Integer index = null;
                EqSetting setting;
                // A null array leaves every existing slot with a null preset, name and indices.
                // The slot then ignores taps, since PresetButton.onSelect only fires for a
                // non-null preset.
                if (settings != null) {
                    setting = (EqSetting) ListUtils.getOrNull(settingIndex, settings);
                } else {
                    setting = null;
                }
                button.preset = setting;
                button.name.j(setting != null ? setting.name : null);
                button.presetIndex.j(setting != null ? Integer.valueOf(setting.index) : null);
                if (setting != null) {
                    index = setting.index;
                }
                D_2 selectedIndex = button.selectedIndex;
                selectedIndex.j(index);
            }
            slotIndex++;
            settingIndex = nextSettingIndex;
        }
    }

    /**
     * Hands the settings to the shared request holder, whose PresetCallback case 0 marks the slots
     * whose preset kind appears among them.
     */
    public static final void updatePresets(EqualizerController controller, EqSetting[] settings) {
        ConnectivityStateHolder request = controller.updateRequest;
        if (request == null) {
            request = new ConnectivityStateHolder(6, new PresetCallback(controller, 0));
        }
        controller.updateRequest = request;
        // The first update after initSlots, or any update when enabled, is forced
        boolean force = controller.pendingUpdate || controller.enabled;
        controller.pendingUpdate = false;
        // A null array is replaced by an empty one, so the holder never receives null.
        request.update(settings == null ? new EqSetting[0] : settings, force);
    }

    /** Builds the preset slots, as initSlots does; the name the edit screen calls when its view is made. */
    public final void attach() {
        initSlots();
    }

    /** Builds the preset slots again, as initSlots does; the name the dashboard calls when its view is made. */
    public final void refresh() {
        initSlots();
    }

    /** Observes the presets, as observeUpdates does. */
    public final void start() {
        observeUpdates();
    }

    /** Stops observing them, as stopObserving does. */
    public final void stop() {
        stopObserving();
    }

    /**
     * Each registration wraps a function reference to this controller's handler. stopObserving
     * builds matching wrappers to remove them, so the two calls should be paired.
     */
    public final void observeUpdates() {
        FeaturesViewModel viewModel = equalizerService;
        A_2 userSets = viewModel.userSets;
        ViewModelFunctionReference updatePresets = new ViewModelFunctionReference(1, this, EqualizerController.class, "onUpdatePresets",
                "onUpdatePresets([Lcom/dalratix/hs/hpctrl/services/eq/data/EQPreset;)V", 0, 11);
        userSets.f(new ObserverWrapper(14, updatePresets));
        A_2 activeSets = viewModel.activeSets;
        ViewModelFunctionReference updateSelectedPresets = new ViewModelFunctionReference(1, this, EqualizerController.class, "onUpdateSelectedPresets",
                "onUpdateSelectedPresets([Lcom/dalratix/hs/hpctrl/services/eq/data/EQPreset;)V", 0, 12);
        activeSets.f(new ObserverWrapper(14, updateSelectedPresets));
    }

    /**
     * Logs the choice when analytics is available, then posts the preset's gains as a SetGainEvent
     * on the event bus.
     */
    public final void selectPreset(EqSetting setting) {
        if (!initialized) {
            return;
        }
        Object label = setting.kind;
        AnalyticsLogger analyticsService = this.analyticsService;
        analyticsService.getClass();
        EqualizerMode mode = this.mode;
        String labelName = AnalyticsLogger.valueOrNa(String.valueOf(label));
        int ordinal = mode.ordinal();
        String modeName;
        // Ordinal 0 logs as dashboard and 1 as preset. Any other mode throws before the gains are
        // sent.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new IllegalStateSignal(0);
            }
            modeName = "preset";
        } else {
            modeName = "dashboard";
        }
        String modeValue = AnalyticsLogger.valueOrNa(modeName);
        String modelValue = AnalyticsLogger.valueOrNa(analyticsService.resolveModel(null));
        FirebaseAnalytics analytics = analyticsService.analytics;
        // Without an analytics instance, only the logging is skipped; the gains are still posted.
        if (analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "select");
            String firstKey = ConfigProvider.getParamName(1);
            Intrinsics.checkNotNullParameter(firstKey, "key");
            bundle.putString(firstKey, labelName);
            String secondKey = ConfigProvider.getParamName(2);
            Intrinsics.checkNotNullParameter(secondKey, "key");
            bundle.putString(secondKey, modeValue);
            bundle.putString("model", modelValue);
            analytics.logEvent("eq_preset", bundle);
        }
        Integer[] gains = setting.gains.getGains();
        FeaturesViewModel viewModel = equalizerService;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(gains, "gains");
        // Integer gains are widened to doubles in order, so gains {2, -1, 0} become {2.0, -1.0,
        // 0.0}.
        ArrayList list = new ArrayList<>(gains.length);
        int index = 0;
        for (Integer gain : gains) {
            list.add(Double.valueOf(gain.intValue()));
        }
        double[] doubles = new double[list.size()];
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            doubles[index] = ((Number) iterator.next()).doubleValue();
            index++;
        }
        // The event carries the repository's band count minus one; a count of 10 gives 9.
        int band = viewModel.musicProcessingRepository.getBandCount() - 1;
        SetGainEvent event = new SetGainEvent(band, doubles);
        EventBus.getInstance().post(null, event);
    }

    /**
     * Calling this again replaces all eight slots with fresh, empty buttons, so a following
     * updateSlots is needed to show presets again. Slot n gets callback case n, and each of these
     * cases calls selectPreset.
     */
    public final void initSlots() {
        initialized = true;
        pendingUpdate = true;
        slot1 = new PresetButton(new PresetCallback(this, 1));
        slot2 = new PresetButton(new PresetCallback(this, 2));
        slot3 = new PresetButton(new PresetCallback(this, 3));
        slot4 = new PresetButton(new PresetCallback(this, 4));
        slot5 = new PresetButton(new PresetCallback(this, 5));
        slot6 = new PresetButton(new PresetCallback(this, 6));
        slot7 = new PresetButton(new PresetCallback(this, 7));
        slot8 = new PresetButton(new PresetCallback(this, 8));
    }

    /**
     * Builds new wrappers around the same handler names that observeUpdates registered, and passes
     * them to the same two sources.
     */
    public final void stopObserving() {
        FeaturesViewModel viewModel = equalizerService;
        A_2 userSets = viewModel.userSets;
        ViewModelFunctionReference updatePresets = new ViewModelFunctionReference(1, this, EqualizerController.class, "onUpdatePresets",
                "onUpdatePresets([Lcom/dalratix/hs/hpctrl/services/eq/data/EQPreset;)V", 0, 13);
        userSets.i(new ObserverWrapper(14, updatePresets));
        A_2 activeSets = viewModel.activeSets;
        ViewModelFunctionReference updateSelectedPresets = new ViewModelFunctionReference(1, this, EqualizerController.class, "onUpdateSelectedPresets",
                "onUpdateSelectedPresets([Lcom/dalratix/hs/hpctrl/services/eq/data/EQPreset;)V", 0, 14);
        activeSets.i(new ObserverWrapper(14, updateSelectedPresets));
    }
}
