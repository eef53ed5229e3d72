package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * What the analytics side asks of the measurement service: events, user properties, conditional
 * user properties, ad unit exposure and the ids and screen it knows of.
 */
public interface MeasurementApi {
    void logEvent(String origin, String name, Bundle bundle);

    int getMaxUserProperties(String origin);

    void clearConditionalUserProperty(String origin, String name, Bundle bundle);

    void setConditionalUserProperty(Bundle bundle);

    void beginAdUnitExposure(String adUnitId);

    String getCurrentScreenName();

    long generateEventId();

    String getCurrentScreenClass();

    List getConditionalUserProperties(String origin, String name);

    void endAdUnitExposure(String adUnitId);

    Map getUserProperties(String origin, String name, boolean flag);

    String getGmpAppId();

    String getAppInstanceId();
}
