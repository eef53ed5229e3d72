package app.device;

import data.types.AutoPowerOff;
import data.types.VoicePromptType;
import kotlin.collections.ArraysKt;

/**
 * Reads auto power off and voice prompt values from a reply payload.
 */
public final class DeviceParser {

    /**
     * The {@link AutoPowerOff} whose code is the first payload byte; null for a null or empty payload
     * or an unknown code.
     */
    public static AutoPowerOff parseAutoPowerOff(byte[] payload) {
        Byte code = payload != null ? ArraysKt.getOrNull(payload, 0) : null;
        if (code != null) {
            for (AutoPowerOff value : AutoPowerOff.values()) {
                if (value.code == code) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * The {@link VoicePromptType} whose code is the first payload byte; null for a null or empty payload
     * or an unknown code.
     */
    public static VoicePromptType parseVoicePromptType(byte[] payload) {
        Byte code = payload != null ? ArraysKt.getOrNull(payload, 0) : null;
        if (code != null) {
            for (VoicePromptType value : VoicePromptType.values()) {
                if (value.code == code) {
                    return value;
                }
            }
        }
        return null;
    }
}
