package curation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The audio curation options in code order.
 */
public final class CurationOptions {
    public static final List<CurationOption> ALL = Collections.unmodifiableList(Arrays.asList(CurationOption.values()));

    private CurationOptions() {
    }
}
