package data.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Head tracking setting.
 */
public enum HeadTracking {
    OFF(0),
    ON(1);

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    HeadTracking(int code) {
        this.code = (byte) code;
    }
}
