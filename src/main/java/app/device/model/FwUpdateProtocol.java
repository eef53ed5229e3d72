package app.device.model;

/**
 * How a model takes a firmware update: over GAIA, or through the ESPL DFU procedure.
 */
public enum FwUpdateProtocol {
    GAIA,
    ESPL_DFU
}
