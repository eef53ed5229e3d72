package tracking;

import device.AmbientMode;
import device.MeshMode;
import device.MultipointMode;
import device.NoiseCancellerMode;
import device.SoundEffect;
import device.SoundMode;
import device.SpatialAudioMode;

/**
 * The branch numbers of the application's background report per property value, indexed by the
 * value's ordinal (Kotlin's when-mappings): 1 is the first branch (e.g. "enable", "anc", "off"), and
 * so on in the order the report lists them.
 */
public final class SwitchMaps {
    public static final int[] NOISE_CANCELLER_MODE = map(NoiseCancellerMode.values().length,
            NoiseCancellerMode.ON.ordinal(), NoiseCancellerMode.OFF.ordinal());
    public static final int[] AMBIENT_MODE = map(AmbientMode.values().length,
            AmbientMode.ANC.ordinal(), AmbientMode.AMBIENT.ordinal(), AmbientMode.OFF.ordinal());
    public static final int[] SPATIAL_AUDIO_MODE = map(SpatialAudioMode.values().length,
            SpatialAudioMode.ON.ordinal(), SpatialAudioMode.OFF.ordinal());
    public static final int[] MESH_MODE = map(MeshMode.values().length, MeshMode.ON.ordinal(), MeshMode.OFF.ordinal());
    public static final int[] SOUND_MODE = map(SoundMode.values().length,
            SoundMode.OFF.ordinal(), SoundMode.MUSIC.ordinal(), SoundMode.CINEMA.ordinal());
    public static final int[] SOUND_EFFECT = map(SoundEffect.values().length,
            SoundEffect.OFF.ordinal(), SoundEffect.CINEMA.ordinal(), SoundEffect.DRAMA.ordinal(),
            SoundEffect.MUSIC_VIDEO.ordinal(), SoundEffect.CONCERT_HALL.ordinal(), SoundEffect.OUTDOOR_LIVE.ordinal(),
            SoundEffect.AUDIO_ROOM.ordinal(), SoundEffect.BGM.ordinal());
    public static final int[] MULTIPOINT_MODE = map(MultipointMode.values().length,
            MultipointMode.ON.ordinal(), MultipointMode.OFF.ordinal());

    private SwitchMaps() {
    }

    /** A table of size entries where the ordinal given in position i (from 0) maps to branch i + 1. */
    private static int[] map(int size, int... ordinals) {
        int[] table = new int[size];
        for (int branch = 0; branch < ordinals.length; branch++) {
            table[ordinals[branch]] = branch + 1;
        }
        return table;
    }
}
