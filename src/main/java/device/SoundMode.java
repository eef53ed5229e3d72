package device;

/** A value of the device's properties: the sound mode: off, music or cinema. */
public enum SoundMode {
    OFF, MUSIC, CINEMA
}
