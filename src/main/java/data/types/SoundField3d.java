package data.types;

import app.records.RecordDecoder;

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

    public static final RecordDecoder Companion = new RecordDecoder();

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    SoundField3d(int code) {
        this.code = (byte) code;
    }
}
