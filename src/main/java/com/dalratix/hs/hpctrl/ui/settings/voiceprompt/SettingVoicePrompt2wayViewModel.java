/*
 * Holds the state behind the two-way voice prompt screen: the injected connection monitor and
 * property service, an ActionRunner, values read from SessionManager at construction, and a
 * two-entry map from view id to AssistantState. The ActionRunner starts with
 * NullFirmwareListener.EMPTY until a fragment installs its own listener. applyVoicePromptSelection
 * enables the selection holder and selects the first option id whose resolveMode equals that of
 * the given state. A null state is replaced by a default VoiceAndTone state with the flag set to
 * false.
 */
package com.dalratix.hs.hpctrl.ui.settings.voiceprompt;

import app.firmware.CallbackHandler;

import android.app.Application;

import androidx.lifecycle.a_2;

import collections.CollectionUtilsKt;
import collections.MapUtils;

import app.connection.state.ConnectionStateMonitor;

import data.types.VoicePromptType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import jvm.Intrinsics;

import listeners.NullFirmwareListener;

import kotlin.Pair;

import state.ConnectivityStateHolder;

import analytics.DeviceServiceSolver;

import session.SessionManager;

import actions.ActionRunner;



import app.touch.AssistantState;
import app.touch.VoiceGuidance;

public final class SettingVoicePrompt2wayViewModel extends a_2 {
	/**
	 * Its connectedFlag is what SettingVoicePrompt2wayFragment's onResume and onPause hand
	 * connection-state adapters.
	 */
	public final ConnectionStateMonitor targetDeviceService;
	public final DeviceServiceSolver hpepPropertyService;
	/**
	 * The listener is swapped by the fragment: a FragmentAction while a view exists, and an empty
	 * listener otherwise. The fragment also sets active on resume and pause.
	 */
	public final ActionRunner stateHolder;
	/**
	 * Read once from the session's pair at construction, so later session changes are not
	 * reflected.
	 */
	public final String entryName;
	public final int currentValue;
	/** currentValue and entryName under the names the 2-way binding reads them by. */
	public final int sourceIndex;
	public final String connectionKey;
	public final ConnectivityStateHolder selection;
	public final Object promptOptions;
	/** selection and promptOptions, under the names the selection callback (CallbackHandler kind 16) reads them by. */
	public final ConnectivityStateHolder selectionState;
	public final Object voicePromptOptions;

	public SettingVoicePrompt2wayViewModel(Application application, ConnectionStateMonitor targetDeviceService, DeviceServiceSolver hpepPropertyService) {
		super();
		Intrinsics.checkNotNullParameter(targetDeviceService, "targetDeviceService");
		Intrinsics.checkNotNullParameter(hpepPropertyService, "hpepPropertyService");
		this.targetDeviceService = targetDeviceService;
		this.hpepPropertyService = hpepPropertyService;
		ActionRunner runner = new ActionRunner();
		// Starting with an empty listener lets the runner be used before any fragment attaches.
		runner.listener = NullFirmwareListener.EMPTY;
		this.stateHolder = runner;
		this.entryName = (String)SessionManager.getSession().getFirst();
		this.currentValue = SessionManager.getCurrentValue();
		this.sourceIndex = this.currentValue;
		this.connectionKey = this.entryName;
		CallbackHandler action = new CallbackHandler(16, this);
		// The selection holder is driven by a CallbackHandler that carries this view model.
		this.selection = new ConnectivityStateHolder(7, action);
		Integer firstId = 2131296985;
		VoiceGuidance category = VoiceGuidance.VoiceAndTone;
		if(category == null) {
			VoiceGuidance.Companion.getClass();
		}
		// Both options share one category and differ only in the boolean. The first id maps to
		// true and the second id to false.
		AssistantState firstState = new AssistantState(true, category);
		Pair firstEntry = new Pair(firstId, firstState);
		Integer secondId = 2131296984;
		if(category == null) {
			VoiceGuidance.Companion.getClass();
		}
		Pair[] entries = new Pair[2];
		entries[0] = firstEntry;
		AssistantState secondState = new AssistantState(false, category);
		entries[1] = new Pair(secondId, secondState);
		this.promptOptions = MapUtils.mapOf(entries);
		this.selectionState = this.selection;
		this.voicePromptOptions = this.promptOptions;
	}

	public static final void applyVoicePromptSelection(SettingVoicePrompt2wayViewModel viewModel, AssistantState selectedState) {
		// A null state becomes a VoiceAndTone state with false, the same values as the second
		// option.
		if(selectedState == null) {
			viewModel.getClass();
			VoiceGuidance.Companion.getClass();
			VoiceGuidance.Companion companion = VoiceGuidance.Companion;
			Iterator iterator = VoiceGuidance.ENTRIES.iterator();
			while(iterator.hasNext()) {
				VoicePromptType info = ((VoiceGuidance)iterator.next()).promptType;
			}
			VoiceGuidance.Companion.getClass();
			VoiceGuidance category = VoiceGuidance.VoiceAndTone;
			selectedState = new AssistantState(false, category);
		}
		ConnectivityStateHolder selectionHolder = viewModel.selection;
		selectionHolder.setEnabled(true);
		Object options = viewModel.promptOptions;
		LinkedHashMap matchingOptions = new LinkedHashMap();
		// Keeps only the options whose resolveMode equals the selected state's, preserving the
		// map's iteration order.
		for(Object object: ((Map)options).entrySet()) {
			Map.Entry entry = (Map.Entry)object;
			if(((AssistantState)entry.getValue()).resolveMode() == selectedState.resolveMode()) {
				matchingOptions.put(entry.getKey(), entry.getValue());
			}
		}
		// For example, if both options match, ids holds both and the first one in the map's order
		// wins. If none match, firstOrNull yields null and setSelection receives null.
		ArrayList ids = new ArrayList(matchingOptions.size());
		for(Object object: matchingOptions.entrySet()) {
			ids.add(Integer.valueOf(((Number)((Map.Entry)object).getKey()).intValue()));
		}
		selectionHolder.setSelection((Integer)CollectionUtilsKt.firstOrNull(ids));
	}
}
