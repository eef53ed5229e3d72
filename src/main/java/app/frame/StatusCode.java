package app.frame;

import plugin2.GaiaResponse;

/**
 * Status a device puts in a reply, in the order of its wire values 0 to 8 (ErrorCode.fromStatus maps
 * the errors by this order).
 */
public enum StatusCode implements GaiaResponse {
    SUCCESS,
    FEATURE_NOT_SUPPORTED,
    COMMAND_NOT_SUPPORTED,
    NOT_AUTHENTICATED,
    INSUFFICIENT_RESOURCES,
    AUTHENTICATING,
    INVALID_PARAMETER,
    INCORRECT_STATE,
    IN_PROGRESS
}
