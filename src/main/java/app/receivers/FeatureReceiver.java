package app.receivers;

import app.gaia.ErrorCode;

import component.Component;

import events.EventSource;

import protocol.ComponentType;

/**
 * A subscriber to the features the device supports: it gets each supported feature, or the error
 * that ended the fetch.
 */
public interface FeatureReceiver extends EventSource {
    void onFeature(ComponentType feature);

    void onError(ErrorCode errorCode);

    @Override
    default Component getComponent() {
        return ComponentType.FEATURES;
    }
}
