package app.features;

import data.types.AdvancedAnc;
import data.types.ConnectivityState;
import data.types.ListeningOptimizer;
import data.types.RegionCode;
import data.types.WearingDetection;
import kotlin.collections.ArraysKt;

/**
 * Reads the on/off style settings (noise control, robust connection, Listening Optimizer, wear
 * detection) from a reply payload.
 */
public final class FeatureParser {

    /**
     * The {@link AdvancedAnc} whose code is the first payload byte; null for a null or empty payload
     * or an unknown code.
     */
    public static AdvancedAnc parseAdvancedAnc(byte[] payload) {
        Byte code = payload != null ? ArraysKt.getOrNull(payload, 0) : null;
        if (code != null) {
            for (AdvancedAnc value : AdvancedAnc.values()) {
                if (value.code == code) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * The {@link ConnectivityState} whose code is the first payload byte; null for a null or empty payload
     * or an unknown code.
     */
    public static ConnectivityState parseConnectivityState(byte[] payload) {
        Byte code = payload != null ? ArraysKt.getOrNull(payload, 0) : null;
        if (code != null) {
            for (ConnectivityState value : ConnectivityState.values()) {
                if (value.code == code) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * The {@link ListeningOptimizer} whose code is the first payload byte; null for a null or empty payload
     * or an unknown code.
     */
    public static ListeningOptimizer parseListeningOptimizer(byte[] payload) {
        Byte code = payload != null ? ArraysKt.getOrNull(payload, 0) : null;
        if (code != null) {
            for (ListeningOptimizer value : ListeningOptimizer.values()) {
                if (value.code == code) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * The {@link WearingDetection} whose code is the first payload byte; null for a null or empty payload
     * or an unknown code.
     */
    public static WearingDetection parseWearingDetection(byte[] payload) {
        Byte code = payload != null ? ArraysKt.getOrNull(payload, 0) : null;
        if (code != null) {
            for (WearingDetection value : WearingDetection.values()) {
                if (value.code == code) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * The region for a region byte; null when the byte is missing.
     */
    public static RegionCode parseRegionCode(Byte code) {
        return code != null ? new RegionCode(code) : null;
    }
}
