/*
 * Enum of three command kinds that carry no extra data.
 */
package app.gaia;

public enum Command {
    SUPPORTED_ENHANCEMENTS,
    SET_CONFIGURATION,
    GET_CONFIGURATION
}
