package analytics;

import android.os.Bundle;

import app.analytics2.AnalyticsLogger;
import app.profile.ConfigProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Logs the result of a device search that found no device (event "device_search_result") with
 * the search's candidates, the profile's audio device ids and what was found, all worked out
 * before the launch. Runs as a coroutine on the IO dispatcher; does nothing without Firebase.
 */
public final class AnalyticsLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsLogger logger;
    public final String candidates;
    public final String environment;
    public final String searchResult;

    public AnalyticsLogCoroutine(AnalyticsLogger logger, String candidates, String environment, String searchResult,
            Continuation continuation) {
        super(2, continuation);
        this.logger = logger;
        this.candidates = candidates;
        this.environment = environment;
        this.searchResult = searchResult;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AnalyticsLogCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AnalyticsLogCoroutine(this.logger, this.candidates, this.environment, this.searchResult, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics analytics = this.logger.analytics;
        if (analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString(ConfigProvider.getParamName(1), this.candidates);
            bundle.putString(ConfigProvider.getParamName(2), this.environment);
            bundle.putString(ConfigProvider.getParamName(3), this.searchResult);
            analytics.logEvent("device_search_result", bundle);
        }
        return Unit.INSTANCE;
    }
}
