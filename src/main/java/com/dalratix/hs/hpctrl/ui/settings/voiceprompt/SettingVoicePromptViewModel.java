/*
 * Backs the voice-prompt settings screen by keeping an on/off switch state and a choice among
 * three prompt targets in step with a device property, and by writing the user's choice back.
 * startObserving hooks callbacks to the connection flag and to the property's selection, then asks
 * the property to fetch, so onUpdateProperty can push the device's AssistantState into stateHolder
 * and toneSelector. sendVoicePrompt reads those holders back, maps the chosen key through
 * labelIdMap, and stores OFF or the target's prompt type in the property. stopObserving reverses
 * the hooks and clears promptState.active, so it is meant to pair with startObserving.
 */
package com.dalratix.hs.hpctrl.ui.settings.voiceprompt;

import X5.h_2;
import X5.u_2;

import android.app.Application;

import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.a_2;

import ui.callbacks.ViewModelCallback;
import ui.callbacks.VoicePromptCallback;

import app.settings.CheckedStateHolder;

import app.connection.state.ConnectionStateMonitor;

import listeners.NullFirmwareListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.observer.ObserverWrapper;

import app.touch.VoiceGuidance;
import app.touch.AssistantState;

import app.property.binding.VoicePromptProperty;

import actions.ActionRunner;

import analytics.DeviceServiceSolver;

import session.SessionManager;

import state.ConnectivityStateHolder;

import data.types.VoicePromptType;

public final class SettingVoicePromptViewModel extends a_2 {
    /**
     * Owner of the connectedFlag that startObserving hooks the connection-state callback onto and
     * stopObserving unhooks it from.
     */
    public final ConnectionStateMonitor targetDeviceService;
    /**
     * The session's first element, read once at construction; connectionKey holds the same string.
     */
    public final String appLabel;
    public final int appVersion;
    /** appVersion and appLabel under the names the switch binding reads them by. */
    public final int labelVisibility;
    public final String connectionKey;
    /**
     * Supplies statusStore, the voice-prompt property read and written here; statusStore may be
     * null, so every use checks it first.
     */
    public final DeviceServiceSolver hpepPropertyService;
    /**
     * Switch state whose checked value onUpdateProperty sets; it is built with a
     * VoicePromptCallback tagged 0.
     */
    public final CheckedStateHolder stateHolder;
    /**
     * Target selector built with 7 and a VoicePromptCallback tagged 1; onUpdateProperty sets its
     * enabled flag and selection, and sendVoicePrompt reads its enabled and checkedId values back.
     */
    public final ConnectivityStateHolder toneSelector;
    /**
     * Its active flag is set true by startObserving and false by stopObserving.
     */
    public final ActionRunner promptState;
    /** promptState under the name the observer callbacks read it by (it leaves the screen when the device goes). */
    public final ActionRunner exitEvent;
    /**
     * Typed Object but always read through a Map cast, with Integer keys and VoiceGuidance values.
     */
    public final Object labelIdMap;

    /**
     * Null service arguments are rejected before being stored; promptState and exitEvent are the
     * same ActionRunner instance, so a change to active through one is seen through the other.
     */
    public SettingVoicePromptViewModel(Application application, ConnectionStateMonitor targetDeviceService, DeviceServiceSolver hpepPropertyService) {
        super();
        Intrinsics.checkNotNullParameter(targetDeviceService, "targetDeviceService");
        Intrinsics.checkNotNullParameter(hpepPropertyService, "hpepPropertyService");
        this.targetDeviceService = targetDeviceService;
        this.hpepPropertyService = hpepPropertyService;
        ActionRunner runner = new ActionRunner();
        runner.listener = NullFirmwareListener.INSTANCE;
        this.promptState = runner;
        this.exitEvent = runner;
        this.appLabel = (String) SessionManager.getSession().getFirst();
        this.appVersion = SessionManager.getVersionCode();
        this.labelVisibility = this.appVersion;
        this.connectionKey = this.appLabel;
        this.stateHolder = new CheckedStateHolder(new VoicePromptCallback(this, 0));
        this.toneSelector = new ConnectivityStateHolder(7, new VoicePromptCallback(this, 1));
        // Maps option ids to prompt targets
        this.labelIdMap = u_2.U(new kotlin.Pair[] {
                new kotlin.Pair(Integer.valueOf(2131296988), VoiceGuidance.VoiceAndTone),
                new kotlin.Pair(Integer.valueOf(2131296986), VoiceGuidance.Voice),
                new kotlin.Pair(Integer.valueOf(2131296944), VoiceGuidance.Tone)});
    }

    /** onUpdateProperty under the name the observer callbacks call it by. */
    public static final void applyState(SettingVoicePromptViewModel model, AssistantState voicePrompt) {
        onUpdateProperty(model, voicePrompt);
    }

    /**
     * Null input is treated as prompts off with VoiceAndTone as target. The enabled flag goes both
     * to the switch and to the selector's enabled state; then every labelIdMap key whose value is
     * the same constant as the mode is collected. For example, mode Tone keeps only the key paired
     * with Tone, and that one-element list is passed to h_2.Z to give the selection.
     */
    public static final void onUpdateProperty(SettingVoicePromptViewModel model, AssistantState voicePrompt) {
        if (voicePrompt == null) {
            // Walks the targets without using the result
            Iterator iterator = VoiceGuidance.ENTRIES.iterator();
            while (iterator.hasNext()) {
                VoicePromptType type = ((VoiceGuidance) iterator.next()).promptType;
            }
            VoiceGuidance target = VoiceGuidance.VoiceAndTone;
            voicePrompt = new AssistantState(false, target);
        }
        D_2 enabledData = (D_2) model.stateHolder.checked;
        boolean enabled = voicePrompt.enabled;
        enabledData.j(enabled);
        ConnectivityStateHolder toneState = model.toneSelector;
        toneState.setEnabled(enabled);
        Object labelIdMap = model.labelIdMap;
        // A LinkedHashMap keeps the matching entries in the order labelIdMap yields them.
        LinkedHashMap map = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) labelIdMap).entrySet()) {
            if (entry.getValue() == voicePrompt.mode) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList list = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            list.add(Integer.valueOf(((Number) entry.getKey()).intValue()));
        }
        toneState.setSelection((Integer) h_2.Z(list));
    }

    /**
     * The connection and property hooks are made before fetch is called. If statusStore is null,
     * both the property hook and the fetch are skipped, but the connection hook and the active
     * flag still apply.
     */
    public final void startObserving() {
        A_2 connectedFlag = this.targetDeviceService.connectedFlag;
        connectedFlag.f(new ObserverWrapper(29, new ViewModelCallback(1, this, SettingVoicePromptViewModel.class, "onChangeConnectionState", "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 0)));
        DeviceServiceSolver deviceService = this.hpepPropertyService;
        VoicePromptProperty property = deviceService.statusStore;
        if (property != null) {
            A_2 it = property.selection;
            if (it != null) {
                it.f(new ObserverWrapper(29, new ViewModelCallback(1, this, SettingVoicePromptViewModel.class, "onUpdateProperty", "onUpdateProperty(Lcom/dalratix/hs/support/property/data/VoicePrompt;)V", 0, 1)));
            }
        }
        this.promptState.active = true;
        // statusStore is read again rather than reusing property, and gets its own null check.
        VoicePromptProperty refreshed = deviceService.statusStore;
        if (refreshed != null) {
            refreshed.fetch();
        }

    }

    /**
     * Runs the steps of startObserving in reverse: property callback first, then the connection
     * callback, then active is cleared.
     */
    public final void stopObserving() {
        DeviceServiceSolver deviceService = this.hpepPropertyService;
        VoicePromptProperty property = deviceService.statusStore;
        if (property != null) {
            A_2 it = property.selection;
            if (it != null) {
                it.i(new ObserverWrapper(29, new ViewModelCallback(1, this, SettingVoicePromptViewModel.class, "onUpdateProperty", "onUpdateProperty(Lcom/dalratix/hs/support/property/data/VoicePrompt;)V", 0, 2)));
            }
        }
        A_2 connectedFlag = this.targetDeviceService.connectedFlag;
        connectedFlag.i(new ObserverWrapper(29, new ViewModelCallback(1, this, SettingVoicePromptViewModel.class, "onChangeConnectionState", "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 3)));
        this.promptState.active = false;
    }

    /**
     * The on/off value comes from toneSelector.enabled, with a null value read as off. The
     * selected key is looked up in labelIdMap, and a key with no entry falls back to VoiceAndTone.
     * For example, enabled with the key paired with Voice stores Voice's promptType, while
     * disabled stores OFF whatever key is selected.
     */
    public final void sendVoicePrompt() {
        ConnectivityStateHolder toneState = this.toneSelector;
        Boolean checked = (Boolean) ((D_2) toneState.enabled).getValue();
        boolean enabled = checked != null ? checked.booleanValue() : false;
        Object labelIdMap = this.labelIdMap;
        D_2 selectedData = (D_2) toneState.checkedId;
        VoiceGuidance promptTarget = (VoiceGuidance) ((Map) labelIdMap).get(selectedData.d());
        if (promptTarget == null) {
            promptTarget = VoiceGuidance.VoiceAndTone;
        }

        DeviceServiceSolver deviceService = this.hpepPropertyService;
        VoicePromptProperty property = deviceService.statusStore;
        // Nothing is written when statusStore is null.
        if (property != null) {
            VoicePromptType voicePromptType = enabled ? promptTarget.promptType : VoicePromptType.OFF;
            property.source.setValue(voicePromptType);
            property.refreshValue();
        }

    }
}
