package data.types;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Listening timer setting.
 */
public enum RequestType {
    OFF(0),
    ON(1);

    public static final List values = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * The byte that stands for this value on the wire.
     */
    public final byte code;

    RequestType(int code) {
        this.code = (byte) code;
    }
}
