/*
 * Holds the connection screen's state and turns a finished connect attempt into analytics and a
 * navigation action. It owns a DeviceConnectionManager built from the injected services. The
 * fragment sets resultCallback, pendingResult and candidateNames for each view and clears them
 * when the view goes away. deliverResult consumes pendingResult only while resultCallback is
 * present, enabled and not handled, logs the outcome and dispatches the succeeded or failed
 * destination.
 */
package com.dalratix.hs.hpctrl.ui.connect.connect;

import app.analytics2.AnalyticsLogger;
import app.bluetooth.DeviceManager;
import app.profile.ConfigProvider;
import directions.ActionConnectDeviceFragmentToConnectSucceededFragment;
import app.nav.ActionConnectDeviceFragmentToConnectFailedFragment;
import analytics.DeviceServiceSolver;
import scan.ScanDeviceListener;
import session.SessionManager;
import app.connection.state.ConnectionStateMonitor;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.a_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalratix.hs.hpctrl.services.device.ConnectResult;
import com.dalratix.hs.hpctrl.services.device.DeviceConnectionManager;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectDeviceViewModel extends a_2 {
    public final AnalyticsLogger analyticsService;


    /**
     * Null while no view exists; deliverResult returns at once then.
     */
    public ScanDeviceListener resultCallback;

    public ConnectResult pendingResult;

    public final String sessionId;
    public final int storedCount;

    /**
     * Typed Object but read as a Collection of String in deliverResult; the fragment stores its
     * list of model names here.
     */
    public Object candidateNames;

    public final DeviceConnectionManager deviceConnection;

    public ConnectDeviceViewModel(Application application, DeviceManager connectionRepository,
            ConnectionStateMonitor targetDeviceService, DeviceServiceSolver propertyService, AnalyticsLogger analyticsEventService) {
        super();

        String sessionToken;


        // Only the four services are checked; application is not.
        Intrinsics.checkNotNullParameter(connectionRepository, "connectionRepository");
        Intrinsics.checkNotNullParameter(targetDeviceService, "targetDeviceService");
        Intrinsics.checkNotNullParameter(propertyService, "propertyService");
        Intrinsics.checkNotNullParameter(analyticsEventService, "analyticsEventService");
        this.analyticsService = analyticsEventService;

        sessionToken = (String) SessionManager.getSession().getFirst();
        this.sessionId = sessionToken;
        this.storedCount = SessionManager.getStoredCount();
        this.candidateNames = X5.q.n;
        this.deviceConnection = new DeviceConnectionManager(connectionRepository, targetDeviceService, propertyService);
    }

   public final void deliverResult() {
        ScanDeviceListener scanDeviceListener = this.resultCallback;
        // In any of these cases pendingResult is left in place for a later call.
        if (scanDeviceListener == null || !scanDeviceListener.enabled || scanDeviceListener.handled) {
            return;
        }

        ConnectResult result = pendingResult;
        // Cleared before anything is logged or dispatched, so a second call finds nothing and
        // returns.
        pendingResult = null;
        if (result == null) {
            return;
        }


        // Serialize candidate names from the ViewModel's collection
        String[] candidateArray = (String[]) ((Collection) this.candidateNames).toArray(new String[0]);
        boolean isSuccess = result instanceof ConnectResult.Succeeded;
        AnalyticsLogger analyticsLogger = this.analyticsService;
        // Failed results take their error code through the Failed cast, and any other non-success
        // result uses ConnectResult's getErrorCode; both branches log through logConnectResult and
        // go to the failed destination.
        if (!isSuccess) {
            if (result instanceof ConnectResult.Failed) {
                analyticsLogger.logConnectResult(result, candidateArray);
                ScanDeviceListener scanDeviceListener2 = this.resultCallback;
                if (scanDeviceListener2 == null) {
                    return;
                }
                ConnectResult.Failed failedResult = (ConnectResult.Failed) result;
                scanDeviceListener2.dispatch(new ActionConnectDeviceFragmentToConnectFailedFragment(failedResult.getErrorCode()));
            } else {
                analyticsLogger.logConnectResult(result, candidateArray);
                ScanDeviceListener scanDeviceListener3 = this.resultCallback;
                if (scanDeviceListener3 == null) {
                    return;
                }
                scanDeviceListener3.dispatch(new ActionConnectDeviceFragmentToConnectFailedFragment(result.getErrorCode()));
            }
        } else {
            String modelName = ((ConnectResult.Succeeded) result).getModelName();
            analyticsLogger.getClass();
            // A Succeeded result with a null model name throws here, before anything is logged or
            // dispatched.
            Intrinsics.checkNotNullParameter(modelName, "model");
            Intrinsics.checkNotNullParameter(candidateArray, "candidates");
            // The candidates value is built from candidateArray with "," as separator and passed
            // through valueOrNa, as the model name is on the next line.
            String candidatesValue = AnalyticsLogger.valueOrNa(X5.h_2.c0((Iterable) X5.g_2.u0(candidateArray), ",", null, null, null, 62));
            String modelValue = AnalyticsLogger.valueOrNa(modelName);
            FirebaseAnalytics firebaseAnalytics = analyticsLogger.analytics;
            // With no FirebaseAnalytics instance the event is skipped, but navigation still
            // happens.
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("category", "success");
                // The candidates parameter key comes from ConfigProvider.getParamName(1), while
                // the category and model keys are fixed.
                String paramName = ConfigProvider.getParamName(1);
                Intrinsics.checkNotNullParameter(paramName, "key");
                bundle.putString(paramName, candidatesValue);
                bundle.putString("model", modelValue);
                firebaseAnalytics.logEvent("device_connect_result", bundle);
            }
            ScanDeviceListener scanDeviceListener4 = this.resultCallback;
            if (scanDeviceListener4 == null) {
                return;
            }
            scanDeviceListener4.dispatch(new ActionConnectDeviceFragmentToConnectSucceededFragment());
        }
    }
}
