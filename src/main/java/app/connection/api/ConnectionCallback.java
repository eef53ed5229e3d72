/*
 * Callback a connection reports to: reset, status, per-feature device data and time-window checks.
 */
package app.connection.api;

import app.feature.FeatureData;

public interface ConnectionCallback {
    void reset();

    void setStatus(int status);

    boolean hasFeature(int feature);

    void setDeviceInfo(int feature, FeatureData data);

    boolean checkTimeWindow(int stage, long timestamp, long timeout);
}
