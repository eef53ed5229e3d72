package com.dalratix.hs.hpctrl.ui.connect.failed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.a_2;

import kotlin.text.UStringsKt;

import com.dalratix.hs.hpctrl.R;

import app.compat2.AndroidCompatUtils;

import java.util.List;

import scan.ScanDeviceListener;

import session.SessionManager;

import kotlin.text.StringsKt;

/**
 * State for the connection-failed screen. The fragment fills the three LiveData texts, and the
 * rest is fixed at construction.
 */
public final class ConnectFailedViewModel extends a_2 {

    public final MutableLiveData titleText = new MutableLiveData("");
    public final MutableLiveData messageText = new MutableLiveData("");
    public final MutableLiveData errorCodeText = new MutableLiveData("");
    public final String versionLabel;
    public final String appInfo;
    public final int buildNumber;
    public ScanDeviceListener statusListener;

    public ConnectFailedViewModel(Application application) {
        super();

        List<String> _appVersionName = StringsKt.split("1.4.0", new String[]{"."}, false, 0);

        // Each part is checked only when the split yields exactly three parts.
        if (_appVersionName.size() == 3) {
            UStringsKt.toUIntOrNull(_appVersionName.get(0));
            UStringsKt.toUIntOrNull(_appVersionName.get(1));
            UStringsKt.toUIntOrNull(_appVersionName.get(2));
        }

        String _appVersionDevStatus = AndroidCompatUtils.getStringCompat(R.string.alpha_version) + " (" + AndroidCompatUtils.getStringCompat(R.string.beta_version) + ")";

        // Example: "v1.4.0 rev" + alpha + " (" + beta + ")".
        versionLabel = "v1.4.0 rev" + _appVersionDevStatus;
        appInfo = (String) SessionManager.getSession().getFirst();
        buildNumber = SessionManager.getSessionId();
    }
}
