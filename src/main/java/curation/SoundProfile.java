package curation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A sound profile the audio curation feature reports, by the code the device sends.
 */
public enum SoundProfile {
    PROFILE_0(0x00),
    PROFILE_1(0x01);

    public static final List<SoundProfile> ENTRIES = Collections.unmodifiableList(Arrays.asList(SoundProfile.values()));

    public final int code;

    SoundProfile(int code) {
        this.code = code;
    }
}
