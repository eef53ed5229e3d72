package app.flags;

import data.types.GamingMode;
import data.types.ListeningCare;
import data.types.SensorType;
import kotlin.collections.ArraysKt;

/**
 * Reads gaming mode, sensor type and Listening Care values from a reply payload.
 */
public final class FlagDecoder {

    /**
     * The {@link GamingMode} whose code is the first payload byte; null for a null or empty payload
     * or an unknown code.
     */
    public static GamingMode parseGamingMode(byte[] payload) {
        Byte code = payload != null ? ArraysKt.getOrNull(payload, 0) : null;
        if (code != null) {
            for (GamingMode value : GamingMode.values()) {
                if (value.code == code) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * The {@link SensorType} whose code is the first payload byte; null for a null or empty payload
     * or an unknown code.
     */
    public static SensorType parseSensorType(byte[] payload) {
        Byte code = payload != null ? ArraysKt.getOrNull(payload, 0) : null;
        if (code != null) {
            for (SensorType value : SensorType.values()) {
                if (value.code == code) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * The {@link ListeningCare} whose code is the first payload byte; null for a null or empty payload
     * or an unknown code.
     */
    public static ListeningCare parseListeningCare(byte[] payload) {
        Byte code = payload != null ? ArraysKt.getOrNull(payload, 0) : null;
        if (code != null) {
            for (ListeningCare value : ListeningCare.values()) {
                if (value.code == code) {
                    return value;
                }
            }
        }
        return null;
    }
}
