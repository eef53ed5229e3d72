package gaia.packet;

import plugin2.GaiaResponse;

/**
 * Status of a GAIA v1/v2 acknowledgement (the first payload byte). V2ApiVersionFetcher maps these
 * by ordinal, so the declaration order is fixed.
 */
public enum AckCode implements GaiaResponse {
    SUCCESS(0),
    IN_PROGRESS(7),
    UNKNOWN(-1),
    COMMAND_NOT_SUPPORTED(1),
    NOT_AUTHENTICATED(2),
    INSUFFICIENT_RESOURCES(3),
    AUTHENTICATING(4),
    INVALID_PARAMETER(5),
    INCORRECT_STATE(6);

    public final int code;

    AckCode(int code) {
        this.code = code;
    }

    public static AckCode fromCode(int code) {
        for (AckCode ackCode : values()) {
            if (ackCode.code == code) {
                return ackCode;
            }
        }
        return UNKNOWN;
    }
}
