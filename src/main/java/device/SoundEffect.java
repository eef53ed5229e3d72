package device;

/** A value of the device's properties: the sound effect preset. */
public enum SoundEffect {
    OFF, CINEMA, DRAMA, MUSIC_VIDEO, CONCERT_HALL, OUTDOOR_LIVE, AUDIO_ROOM, BGM
}
