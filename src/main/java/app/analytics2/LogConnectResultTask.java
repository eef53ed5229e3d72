package app.analytics2;

import android.os.Bundle;

import app.profile.ConfigProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that AnalyticsLogger.logConnectResult launches on the IO dispatcher: logs the
 * "device_connect_result" event with the values worked out at the call (each already "N/A" when
 * empty): the result code ("succeeded" is a success, every other code a failure) as param1, the
 * candidate models as param2, the profile's audio device ids as param3, and the model. Nothing is
 * logged without a FirebaseAnalytics instance.
 */
public final class LogConnectResultTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final AnalyticsLogger logger;
    public final String resultCode;
    public final String candidates;
    public final String audioDeviceIds;
    public final String model;

    public LogConnectResultTask(AnalyticsLogger logger, String resultCode, String candidates, String audioDeviceIds, String model, Continuation continuation) {
        this.logger = logger;
        this.resultCode = resultCode;
        this.candidates = candidates;
        this.audioDeviceIds = audioDeviceIds;
        this.model = model;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        FirebaseAnalytics analyticsInstance = this.logger.analytics;
        if (analyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "succeeded".equals(this.resultCode) ? "success" : "failure");
            bundle.putString(ConfigProvider.getParamName(1), this.resultCode);
            bundle.putString(ConfigProvider.getParamName(2), this.candidates);
            bundle.putString(ConfigProvider.getParamName(3), this.audioDeviceIds);
            bundle.putString("model", this.model);
            analyticsInstance.logEvent("device_connect_result", bundle);
        }
        return Unit.INSTANCE;
    }
}
