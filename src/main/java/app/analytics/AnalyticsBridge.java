/*
 * Implements MeasurementApi by wrapping each call in a task object built around the i0_2 client
 * and handing that task to the client's b method. Calls with no return value post their task and
 * return at once. Value calls create a T_2 holder, pass it into the task, call e with a timeout in
 * milliseconds, and convert the reply with f. When no usable reply comes back, each getter falls
 * back on its own value: the f result for strings, 25 for the property limit, empty collections,
 * or an event id computed locally.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.e0;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.p0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.measurement.MeasurementApi;

public final class AnalyticsBridge implements MeasurementApi {
    public final i0_2 client;

    public AnalyticsBridge(i0_2 client) {
        this.client = client;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        i0_2 measurement = this.client;
        measurement.b(new l0_2(measurement, origin, name, bundle, 1));
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        i0_2 measurement = this.client;
        T_2 result = new T_2();
        measurement.b(new e0(measurement, origin, result, 1));
        // Waits up to 10000 ms, the longest timeout in this class; when f yields null the method
        // returns 25.
        Integer num = (Integer) T_2.f(result.e(10000L), Integer.class);
        return num == null ? 25 : num.intValue();
    }

    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle bundle) {
        i0_2 measurement = this.client;
        measurement.b(new p0_2(measurement, origin, name, bundle, true));
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        i0_2 measurement = this.client;
        measurement.b(new j0_2(measurement, bundle, 0));
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        i0_2 measurement = this.client;
        measurement.b(new n0_2(measurement, adUnitId, 0));
    }

    @Override
    public final String getCurrentScreenName() {
        i0_2 measurement = this.client;
        T_2 result = new T_2();
        measurement.b(new o0_2(measurement, result, 1));
        return (String) T_2.f(result.e(500L), String.class);
    }

    @Override
    public final long generateEventId() {
        i0_2 measurement = this.client;
        T_2 result = new T_2();
        measurement.b(new o0_2(measurement, result, 3));
        // Selector 3 of o0_2 is used here; if no Long arrives within 500 ms, control falls through
        // to the local id below.
        Long id = (Long) T_2.f(result.e(500L), Long.class);
        if (id != null) {
            return id.longValue();
        }
        // no answer in time: derive an id locally
        long nanoTime = System.nanoTime();
        // Dereferences field b, so a null b throws NullPointerException before any fallback id is
        // built.
        measurement.b.getClass();
        // The seed is nanoTime XOR wall-clock millis, so it varies per call; the counter f on the
        // shared client is pre-incremented and added, moving with each fallback, and the sum wraps
        // silently on long overflow.
        long nextLong = new Random(nanoTime ^ System.currentTimeMillis()).nextLong();
        return nextLong + ++measurement.f;
    }

    @Override
    public final String getCurrentScreenClass() {
        i0_2 measurement = this.client;
        T_2 result = new T_2();
        measurement.b(new o0_2(measurement, result, 4));
        return (String) T_2.f(result.e(500L), String.class);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        i0_2 measurement = this.client;
        T_2 result = new T_2();
        measurement.b(new l0_2(measurement, origin, name, result, 0));
        // Waits up to 5000 ms; a null reply becomes the immutable empty list, so callers never
        // receive null.
        List list = (List) T_2.f(result.e(5000L), List.class);
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        i0_2 measurement = this.client;
        measurement.b(new n0_2(measurement, adUnitId, 1));
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean flag) {
        i0_2 measurement = this.client;
        T_2 result = new T_2();
        measurement.b(new p0_2(measurement, origin, name, flag, result));
        Bundle properties = result.e(5000L);
        // A missing or empty bundle returns the immutable empty map rather than allocating a
        // HashMap.
        if (properties == null || properties.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap map = new HashMap(properties.size());
        for (String key : properties.keySet()) {
            Object obj = properties.get(key);
            // Only Double, Long and String values are copied, so a bundle {a=1L, b=true} yields
            // {a=1L}, with the Boolean dropped.
            if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                map.put(key, obj);
            }
        }
        return map;
    }

    @Override
    public final String getGmpAppId() {
        i0_2 measurement = this.client;
        T_2 result = new T_2();
        measurement.b(new o0_2(measurement, result, 0));
        // Waits only 50 ms, the shortest timeout here, then returns whatever f gives, possibly
        // null.
        return (String) T_2.f(result.e(50L), String.class);
    }

    @Override
    public final String getAppInstanceId() {
        i0_2 measurement = this.client;
        T_2 result = new T_2();
        measurement.b(new o0_2(measurement, result, 2));
        return (String) T_2.f(result.e(500L), String.class);
    }
}
