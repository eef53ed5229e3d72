package data.types;

import app.records.RecordDecoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Volume limit setting.
 */
public enum VolumeLimit {
    OFF(0),
    ON(1);

    public static final RecordDecoder Companion = new RecordDecoder();

    public static final List values = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    VolumeLimit(int code) {
        this.code = (byte) code;
    }
}
