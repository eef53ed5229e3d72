package data.types;

import app.settings.SettingsParser;

/**
 * 3D sound field mode.
 */
public enum SoundField3d {
    OFF(0),
    Cinema(1),
    Drama(2),
    MusicVideo(3),
    ConcertHall(4),
    OutdoorLive(5),
    AudioRoom(6),
    BGM(7);

    public static final SettingsParser Companion = new SettingsParser();
    public static final SettingsParser parser = Companion;

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    SoundField3d(int code) {
        this.code = (byte) code;
    }
}
