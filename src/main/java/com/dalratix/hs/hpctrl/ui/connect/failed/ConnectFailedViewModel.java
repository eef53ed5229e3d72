/*
 * Holds the texts for the connection-failed screen. Three LiveData values are filled in by the
 * fragment; a version label, an app-info string and a build number are fixed at construction. The
 * title, footer and badge fields are the same LiveData objects as titleText, messageText and
 * errorCodeText. The message, detail and detailVisibility fields repeat the three fixed values, so
 * either name gives the binding the same data.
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

public final class ConnectFailedViewModel extends a_2 {

    public final MutableLiveData titleText = new MutableLiveData("");
    public final MutableLiveData messageText = new MutableLiveData("");
    public final MutableLiveData errorCodeText = new MutableLiveData("");
    public final String versionLabel;
    public final String appInfo;
    public final int buildNumber;
    /**
     * The fragment sets this on each view creation and clears it when the view is destroyed.
     */
    public ScanDeviceListener statusListener;
    /** The same values under the names the connect-failed binding reads them by. */
    public final MutableLiveData title = titleText;
    public final MutableLiveData footer = messageText;
    public final MutableLiveData badge = errorCodeText;
    public final String message;
    public final String detail;
    public final int detailVisibility;

    public ConnectFailedViewModel(Application application) {
        super();

        List<String> _appVersionName = StringUtils.split("1.4.0", new String[]{"."});

        // Splitting "1.4.0" on dots gives three parts, so this branch always runs and each part
        // goes through validateVersionPart.
        if (_appVersionName.size() == 3) {
            HiltViewModelFactoryHelper.validateVersionPart(_appVersionName.get(0));
            HiltViewModelFactoryHelper.validateVersionPart(_appVersionName.get(1));
            HiltViewModelFactoryHelper.validateVersionPart(_appVersionName.get(2));
        }

        String _appVersionDevStatus = StringCompatKt.getStringCompat(R.string.alpha_version) + " (" + StringCompatKt.getStringCompat(R.string.beta_version) + ")";

        // If the alpha and beta strings were X and Y, the label would read "v1.4.0 revX (Y)".
        versionLabel = "v1.4.0 rev" + _appVersionDevStatus;
        // Takes the first element of the session and casts it to String; a non-String value would
        // throw ClassCastException.
        appInfo = (String) SessionManager.getSession().getFirst();
        buildNumber = SessionManager.getBuildNumber();
        message = versionLabel;
        detail = appInfo;
        detailVisibility = buildNumber;
    }
}
