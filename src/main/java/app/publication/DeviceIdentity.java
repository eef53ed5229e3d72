package app.publication;

/**
 * Which vendor channel a model answers on: OLD models the GAIA v1/v2 one, NEW models the GAIA v3 one.
 */
public enum DeviceIdentity {
    OLD,
    NEW
}
