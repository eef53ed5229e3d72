/*
 * Supplies the selection screen's view model: the analytics logger, the adapter and listener set
 * by SelectDeviceFragment, and display values fixed in the constructor. The version label combines
 * a fixed version with two string resources; for example, resources "12" and "b3" give "v1.4.0
 * rev12 (b3)". Session data supplies the build info and the number.
 */
package com.dalratix.hs.hpctrl.ui.connect.select;

import scan.ScanDeviceListener;

import app.devices2.DeviceListAdapter;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import jvm.Intrinsics;

import java.util.List;

import session.SessionManager;

import kotlin.text.StringsKt;
import text.StringUtils;

import app.analytics2.AnalyticsLogger;

import app.client.HiltViewModelFactoryHelper;

import app.compat2.AndroidCompatUtils;

public final class SelectDeviceViewModel extends ViewModel {
	public final AnalyticsLogger analyticsService;
	/** analyticsService under the name the binding's refresh click logs through. */
	public final AnalyticsLogger tracker;
	public final String buildInfo;
	public final int buildNumber;
	public final String versionName;
	/**
	 * Assigned in SelectDeviceFragment.onCreateView and null before that runs.
	 */
	public DeviceListAdapter adapter;
	/**
	 * The same instance the adapter's handlers hold; onDestroyView clears only this reference.
	 */
	public ScanDeviceListener listener;
	/** versionName, buildNumber and buildInfo under the names the selection binding reads them by. */
	public final String title;
	public final int emptyVisibility;
	public final String emptyLabel;
	
	public SelectDeviceViewModel(Application application, AnalyticsLogger analyticsEventService) {
		super();
		Intrinsics.checkNotNullParameter(analyticsEventService, "analyticsEventService");
		this.analyticsService = analyticsEventService;
		this.tracker = analyticsEventService;
		String revision = AndroidCompatUtils.getStringCompat(2131886363);
		String revisionNote = AndroidCompatUtils.getStringCompat(2131886362);
		// Builds the text "revision (note)" from the two resource strings.
		String version = revision + " (" + revisionNote + ")";
		List parts = StringUtils.split("1.4.0", new String[] {"."});
		if (parts.size() == 3) {
			HiltViewModelFactoryHelper.parseNumber((String)parts.get(0));
			HiltViewModelFactoryHelper.parseNumber((String)parts.get(1));
			HiltViewModelFactoryHelper.parseNumber((String)parts.get(2));
		}
		this.versionName = "v1.4.0 rev" + version;
		// Takes the first element of the session value as the build info.
		this.buildInfo = (String) SessionManager.getSession().getFirst();
		this.buildNumber = SessionManager.getSessionId();
		this.title = this.versionName;
		this.emptyVisibility = this.buildNumber;
		this.emptyLabel = this.buildInfo;
	}
}
