package app.settings;

import data.types.AmbGain;
import data.types.ButtonPattern;
import data.types.ClearVoice;
import data.types.SoundField3d;
import kotlin.collections.ArraysKt;

/**
 * Reads 3D sound field, ambient gain, clear voice and touch pattern values from a reply payload.
 */
public final class SettingsParser {

    /**
     * The {@link SoundField3d} whose code is the first payload byte; null for a null or empty payload
     * or an unknown code.
     */
    public static SoundField3d parseSoundField3d(byte[] payload) {
        Byte code = payload != null ? ArraysKt.getOrNull(payload, 0) : null;
        if (code != null) {
            for (SoundField3d value : SoundField3d.values()) {
                if (value.code == code) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * The {@link AmbGain} whose code is the first payload byte; null for a null or empty payload
     * or an unknown code.
     */
    public static AmbGain parseAmbGain(byte[] payload) {
        Byte code = payload != null ? ArraysKt.getOrNull(payload, 0) : null;
        if (code != null) {
            for (AmbGain value : AmbGain.values()) {
                if (value.code == code) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * The {@link ClearVoice} whose code is the first payload byte; null for a null or empty payload
     * or an unknown code.
     */
    public static ClearVoice parseClearVoice(byte[] payload) {
        Byte code = payload != null ? ArraysKt.getOrNull(payload, 0) : null;
        if (code != null) {
            for (ClearVoice value : ClearVoice.values()) {
                if (value.code == code) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * The {@link ButtonPattern} whose code is the first payload byte; null for a null or empty payload
     * or an unknown code.
     */
    public static ButtonPattern parseButtonPattern(byte[] payload) {
        Byte code = payload != null ? ArraysKt.getOrNull(payload, 0) : null;
        if (code != null) {
            for (ButtonPattern value : ButtonPattern.values()) {
                if (value.code == code) {
                    return value;
                }
            }
        }
        return null;
    }
}
