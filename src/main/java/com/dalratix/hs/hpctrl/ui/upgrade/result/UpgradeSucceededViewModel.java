/*
 * Holds the state of the upgrade-succeeded screen: the icon, scale type, title, message and detail
 * LiveData that fragment_upgrade_succeeded binds to and UpgradeSucceededFragment fills. It also
 * holds the dialog controller the fragment configures.
 */
package com.dalratix.hs.hpctrl.ui.upgrade.result;

import android.app.Application;
import android.widget.ImageView;

import app.livedata.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.firmware.dialog.FirmwareUpdateDialogController;

import jvm.Intrinsics;

import session.SessionManager;

public final class UpgradeSucceededViewModel extends ViewModel {
    public final FirmwareUpdateDialogController listenerHolder = new FirmwareUpdateDialogController();
    /**
     * appName and sessionId are taken from SessionManager once, at ViewModel creation, and do not
     * track later session changes.
     */
    public final String appName = (String) SessionManager.getSession().getFirst();
    public final int sessionId = SessionManager.getSessionId();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<Integer> iconRes = new MutableLiveData<>();
    public final MutableLiveData<ImageView.ScaleType> iconScaleType = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<String> detail = new MutableLiveData<>();

    /**
     * The application is passed to Intrinsics.e and is not stored.
     */
    public UpgradeSucceededViewModel(Application application) {
        Intrinsics.e(application, "application");
    }
}
