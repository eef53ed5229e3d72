/*
 * Holds the title LiveData that the unsupported-device fragment fills with the formatted error
 * code, and the status listener that fragment installs. A version label, an app-info string and a
 * build number are computed once in the constructor.
 */
package com.dalratix.hs.hpctrl.ui.connect.failed;

import android.app.Application;

import app.livedata.MutableLiveData;
import androidx.lifecycle.a_2;

import app.client.HiltViewModelFactoryHelper;

import com.dalratix.hs.hpctrl.R;

import compat.StringCompatKt;

import java.util.List;

import scan.ScanDeviceListener;

import session.SessionManager;

import text.StringUtils;

public final class DeviceUnsupportedViewModel extends a_2 {

    public ScanDeviceListener statusListener;
    public final MutableLiveData titleText = new MutableLiveData("");
    public final String versionLabel;
    public final String appInfo;
    public final int buildNumber;

    public DeviceUnsupportedViewModel(Application application) {
        super();

        List<String> _appVersionName = StringUtils.split("1.4.0", new String[]{"."});

        // The fixed string "1.4.0" always splits into three parts, so each part goes through
        // validateVersionPart.
        if (_appVersionName.size() == 3) {
            HiltViewModelFactoryHelper.validateVersionPart(_appVersionName.get(0));
            HiltViewModelFactoryHelper.validateVersionPart(_appVersionName.get(1));
            HiltViewModelFactoryHelper.validateVersionPart(_appVersionName.get(2));
        }

        // Joins the alpha-version string with the beta-version string in parentheses.
        String _appVersionDevStatus = StringCompatKt.getStringCompat(R.string.alpha_version) + " (" + StringCompatKt.getStringCompat(R.string.beta_version) + ")";

        // The label is "v1.4.0 rev" followed by the alpha text and the parenthesized beta text.
        versionLabel = "v1.4.0 rev" + _appVersionDevStatus;
        // Casts the session's first element to String; any other type would throw
        // ClassCastException.
        appInfo = (String) SessionManager.getSession().getFirst();
        buildNumber = SessionManager.getBuildNumber();
    }
}
