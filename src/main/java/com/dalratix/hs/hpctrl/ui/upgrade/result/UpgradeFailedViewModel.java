/*
 * Holds the state of the upgrade-failed screen: the LiveData fields that fragment_upgrade_failed
 * binds to, which UpgradeFailedFragment fills in onCreateView. It also holds the dialog controller
 * the fragment configures and the exit code copied from the navigation arguments.
 */
package com.dalratix.hs.hpctrl.ui.upgrade.result;

import android.app.Application;
import android.widget.ImageView;

import app.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.firmware.dialog.FirmwareUpdateDialogController;

import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

import jvm.Intrinsics;

import session.SessionManager;

public class UpgradeFailedViewModel extends ViewModel {
    /**
     * null until onCreateView copies it from the navigation arguments.
     */
    public FirmwareUpdateAlert.ExitCode exitCode;
    public final FirmwareUpdateDialogController listenerHolder = new FirmwareUpdateDialogController();
    /**
     * appName and sessionId are taken from SessionManager once, when the ViewModel is created, and
     * do not follow later session changes.
     */
    public final String appName = (String) SessionManager.getSession().getFirst();
    public final int sessionId = SessionManager.getSessionId();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<Integer> iconRes = new MutableLiveData<>();
    public final MutableLiveData<ImageView.ScaleType> iconScaleType = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<String> detail = new MutableLiveData<>();
    public final MutableLiveData<String> hint = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showRetry = new MutableLiveData<>();

    /**
     * The application is passed to Intrinsics.e and is not stored.
     */
    public UpgradeFailedViewModel(Application application3) {
        Intrinsics.e(application3, "application");
    }
}
