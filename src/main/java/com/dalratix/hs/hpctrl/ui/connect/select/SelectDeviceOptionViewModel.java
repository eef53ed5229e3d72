/*
 * Holds observable state for a selection option: a title with no initial value, two visibility
 * values that both start at 8, and a message that starts empty rather than null.
 */
package com.dalratix.hs.hpctrl.ui.connect.select;

import android.app.Application;

import app.livedata.MutableLiveData;
import androidx.lifecycle.ViewModel;

import jvm.Intrinsics;

public final class SelectDeviceOptionViewModel extends ViewModel {
	public final MutableLiveData titleText,
								 firstVisibility,
								 secondVisibility;
	public String message;

	public SelectDeviceOptionViewModel(Application application) {
		super();
		Intrinsics.checkNotNullParameter(application, "application");
		this.titleText = new MutableLiveData();
		this.firstVisibility = new MutableLiveData(Integer.valueOf(8));
		this.secondVisibility = new MutableLiveData(Integer.valueOf(8));
		this.message = "";
	}
}
