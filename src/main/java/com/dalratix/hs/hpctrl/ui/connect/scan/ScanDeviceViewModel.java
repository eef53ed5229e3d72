/*
 * Keeps scan state across fragment view recreation and turns a finished scan into one analytics
 * report and one navigation. The constructor builds a DiscoveryStore with a callback holding this
 * view model. reportScanResult, called by ScanDeviceFragment, keeps only devices whose name maps
 * to a DeviceModel and serializes them. If any remain, it logs a success event and navigates to
 * device selection with the JSON; otherwise it logs failure details and navigates to the
 * connect-failed screen. searchReported, set on the first report, blocks every later one.
 */
package com.dalratix.hs.hpctrl.ui.connect.scan;

import app.device.control.CommandMapper;

import scan.ScanDeviceListener;

import app.json.JsonContext;

import scanflow.DiscoveryCallback;
import app.navigation.ScanToConnectFailedAction;
import app.navigation.ScanToSelectDeviceAction;

import collections.IterableUtils;
import collections.EmptyListHolder;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalratix.hs.hpctrl.services.device.ConnectResult;
import com.dalratix.hs.hpctrl.services.device.ScannedDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import session.SessionManager;

import app.profile.ConfigProvider;

import coroutines.IoDispatcher;
import coroutines.GlobalScope;
import coroutines.CoroutineLauncher;

import analytics.AnalyticsLogCoroutine;
import app.analytics2.AnalyticsLogger;

import app.discovery.DeviceJsonCodec;
import app.discovery.DiscoveryStore;

import app.scan.DiscoveryRepository;

import app.bluetooth.ConnectionError;

import collections.CollectionUtilsKt;
import collections.ListUtils;

import models.DeviceModel;

import jvm.Intrinsics;

public final class ScanDeviceViewModel extends ViewModel {
    public final AnalyticsLogger analyticsService;
	public final DiscoveryStore discoveryManager;
	
	/**
	 * Set and cleared by the fragment; while it is null, reportScanResult does nothing.
	 */
	public ScanDeviceListener listener;
	public boolean searchReported;
	/**
	 * Null until results are stored; reportScanResult treats null as an empty list.
	 */
	public List discoveredDevices;
	/**
	 * Read only on the failure path, where each element is cast to ConnectionError for the
	 * searchResult analytics value.
	 */
	public ArrayList savedCandidates;

	public ScanDeviceViewModel(Application application, DiscoveryRepository discoveryRepository, AnalyticsLogger analyticsEventService) {
		super();
		Intrinsics.checkNotNullParameter(discoveryRepository, "discoveryRepository");
		Intrinsics.checkNotNullParameter(analyticsEventService, "analyticsEventService");
		this.analyticsService = analyticsEventService;
		SessionManager.getSession();
		SessionManager.getSessionId();
		// The callback is constructed with this view model, giving discovery outcomes a path back
		// to its fields.
		discoveryManager = new DiscoveryStore(discoveryRepository, new DiscoveryCallback(this, 0));
	}
	public final void reportScanResult() {
		if (!this.searchReported) {
			ScanDeviceListener listener = this.listener;
			// Report only once, and only while the screen is active
			if (listener != null && listener.enabled && !listener.handled) {
				// The flag is set before any work or navigation, so a repeated call made during
				// navigation returns at once.
				this.searchReported = true;
				List devices = this.discoveredDevices;
				List listOfInitials = EmptyListHolder.INSTANCE;
				List filteredList;
				// Filtering example: three scanned devices, of which only one name is recognised
				// by DeviceModel.Companion.fromName, leave a one-element list.
				if (devices != null) {
					Iterable<ScannedDevice> iterable = (Iterable<ScannedDevice>) devices;
					filteredList = new ArrayList();
					for (ScannedDevice device : iterable) {
						if (DeviceModel.Companion.fromName(device.getName()) != null) {
							filteredList.add(device);
						}
					}
				} else {
					filteredList = listOfInitials;
				}
				
				ScannedDevice.Companion.getClass();
				Iterable<ScannedDevice> scannedDevicessIterable = (Iterable<ScannedDevice>) filteredList;
				// Capacity is the filtered list's size, because it is a collection.
				ArrayList serializedList = new ArrayList(IterableUtils.collectionSizeOrDefault(filteredList, 10));
				Iterator deviceIterator = filteredList.iterator();
				
				while(deviceIterator.hasNext()) {
					ScannedDevice device = (ScannedDevice) deviceIterator.next();
					ScannedDevice.Companion.getClass();
					Object serialized = DeviceJsonCodec.serialize(device);
					serializedList.add(serialized);
				}
				
				String json;
				// An empty filtered list gives null JSON, which selects the failure branch; a scan
				// that found only unrecognised devices therefore counts as a failure.
				if (serializedList.isEmpty()) {
					json = (String) null;
				} else {
					JsonContext sharedJson = new JsonContext();
					json = sharedJson.toJson(serializedList);
				}
				
				AnalyticsLogger analyticsService = this.analyticsService;
				if (json != null) {
					analyticsService.getClass();	
					
					// Joins the filtered devices with commas, each mapped through
					// CommandMapper(24); valueOrNa substitutes a placeholder when the result is
					// empty.
					String deviceNames = AnalyticsLogger.valueOrNa(
						CollectionUtilsKt.joinToString(scannedDevicessIterable, ",", null, null, new CommandMapper(24), 30));
					FirebaseAnalytics firebaseAnalytics = analyticsService.analytics;
					// With no analytics instance the event is skipped, but navigation below still
					// happens.
					if (firebaseAnalytics != null) {
						Bundle bundle = new Bundle();
						bundle.putString("category", "success");
						String key = ConfigProvider.getParameterKey(1);
						Intrinsics.checkNotNullParameter(key, "key");
						bundle.putString(key, deviceNames);
						firebaseAnalytics.logEvent("device_search_result", bundle);
					}
					ScanDeviceListener listener0 = this.listener;
					if (listener0 != null) {
						// The JSON travels as a navigation argument; SelectDeviceFragment
						// deserializes it with DeviceJsonCodec.
						ScanToSelectDeviceAction action = new ScanToSelectDeviceAction(json);
						listener0.navigate(action);
					}
				} else {
					List nameList = new ArrayList();
					// Failure details use the unfiltered list, so unrecognised devices still
					// appear by model name; devices without a model name are skipped.
					Iterator modelIterator = (devices != null ? devices : listOfInitials).iterator();
					
					while(modelIterator.hasNext()) {
						ScannedDevice scannedDevice = (ScannedDevice) modelIterator.next();
						String name = scannedDevice.getModelName();
						if (name != null) {
							nameList.add(name);
						}
					}
					
					String[] parsedDevices = (String[]) nameList.toArray(new String[0]);
					// A null savedCandidates is treated as empty, which makes searchResult "not
					// found".
					Collection result = this.savedCandidates;
					if (result == null) {
						result = listOfInitials;
					}
					
					ConnectionError[] notConnectedDevices = (ConnectionError[]) result.toArray(new ConnectionError[0]);
					AnalyticsLogger logger = this.analyticsService;
					logger.getClass();
					Intrinsics.checkNotNullParameter(notConnectedDevices, "result");
					Intrinsics.checkNotNullParameter(parsedDevices, "candidates");
					String candidates = AnalyticsLogger.valueOrNa(CollectionUtilsKt.joinToString(ListUtils.asList(parsedDevices),
						",", null, null, null, 62));
					String environment = AnalyticsLogger.valueOrNa(ConfigProvider.getEnvironmentInfo());
					// Zero errors give "not found"; two errors give their mapped texts joined by a
					// comma.
					String searchResult = AnalyticsLogger.valueOrNa(notConnectedDevices.length == 0 ? "not found" :
						ListUtils.joinToString(notConnectedDevices, ",", new CommandMapper(23)));
					// Runs on GlobalScope with the IO dispatcher, so the log continues after this
					// view model is cleared and stays off the main thread.
					CoroutineLauncher.launch(GlobalScope.scope, IoDispatcher.dispatcher,
						new AnalyticsLogCoroutine(logger, candidates, environment, searchResult, null), 2);
					ConnectResult.NoYamahaDevice object = ConnectResult.NoYamahaDevice.INSTANCE;
					AnalyticsLogger eventLogger = this.analyticsService;
					eventLogger.logConnectResult(object, parsedDevices);
					ScanDeviceListener deviceListener0 = this.listener;
					if (deviceListener0 != null) {
						// The failed-connect screen receives the error code of the same result
						// object that was just logged.
						ScanToConnectFailedAction action = new ScanToConnectFailedAction(object.getErrorCode());
						deviceListener0.navigate(action);
					}
				}
			}
		}
	}
}
