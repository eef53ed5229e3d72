/*
 * Error kinds reported by this layer, plus a mapping from StatusCode values.
 */
package app.gaia;

import app.frame.StatusCode;

public enum ErrorCode {
    NOT_AVAILABLE,
    NOT_SUPPORTED,
    NOTIFICATION_NOT_SUPPORTED,
    MALFORMED_REQUEST,
    NO_RESPONSE,
    SENDING_FAILED,
    AUTHENTICATION,
    FILE_CREATION_FAILED,
    DISCONNECTED,
    UNKNOWN,
    LOGS_NO_DATA,
    LOGS_NO_DEBUG_PARTITION,
    FILE_WRITING_FAILED,
    MALFORMED_RESPONSE;

    public static ErrorCode fromStatus(StatusCode statusCode) {
        // The mapping goes by StatusCode ordinal, so it depends on that enum's declaration order.
        // Ordinals above 7 give UNKNOWN, and a null argument throws NullPointerException.
        switch (statusCode.ordinal()) {
            case 0:
            case 4:
            case 7:
                return NOT_AVAILABLE;
            case 1:
            case 2:
                return NOT_SUPPORTED;
            case 3:
            case 5:
                return AUTHENTICATION;
            case 6:
                return MALFORMED_REQUEST;
            default:
                return UNKNOWN;
        }
    }
}
