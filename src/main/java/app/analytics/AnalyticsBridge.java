package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.List;
import java.util.Map;

import app.measurement.MeasurementApi;

/**
 * Every call is handed to the measurement client, which queues it; getters wait a limited time for
 * the answer and fall back when there is none.
 */
public final class AnalyticsBridge implements MeasurementApi {
    public final AppMeasurementSdk client;

    public AnalyticsBridge(AppMeasurementSdk client) {
        this.client = client;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        this.client.logEvent(origin, name, bundle);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        // With no answer the limit falls back to 25.
        return this.client.getMaxUserProperties(origin);
    }

    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle bundle) {
        this.client.clearConditionalUserProperty(origin, name, bundle);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        this.client.setConditionalUserProperty(bundle);
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        this.client.beginAdUnitExposure(adUnitId);
    }

    @Override
    public final String getCurrentScreenName() {
        return this.client.getCurrentScreenName();
    }

    @Override
    public final long generateEventId() {
        // With no answer in time the client derives an id locally.
        return this.client.generateEventId();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.client.getCurrentScreenClass();
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        // Callers get an empty list, never null.
        return this.client.getConditionalUserProperties(origin, name);
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        this.client.endAdUnitExposure(adUnitId);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean flag) {
        // Only Double, Long and String values are kept.
        return this.client.getUserProperties(origin, name, flag);
    }

    @Override
    public final String getGmpAppId() {
        return this.client.getGmpAppId();
    }

    @Override
    public final String getAppInstanceId() {
        return this.client.getAppInstanceId();
    }
}
