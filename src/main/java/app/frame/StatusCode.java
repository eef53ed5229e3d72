package app.frame;

import plugin2.GaiaResponse;

/**
 * Error status a device puts in an error reply, in the order of its wire values 0 to 7.
 */
public enum StatusCode implements GaiaResponse {
    FEATURE_NOT_SUPPORTED,
    COMMAND_NOT_SUPPORTED,
    NOT_AUTHENTICATED,
    INSUFFICIENT_RESOURCES,
    AUTHENTICATING,
    INVALID_PARAMETER,
    INCORRECT_STATE,
    IN_PROGRESS
}
