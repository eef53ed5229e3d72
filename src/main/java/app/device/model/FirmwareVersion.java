package app.device.model;

/**
 * The GAIA command version a model speaks: V1 for the older vendor channel, V3 for the current one.
 */
public enum FirmwareVersion {
    V1,
    V3
}
