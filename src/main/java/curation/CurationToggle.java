package curation;

/**
 * The toggles of the audio curation feature; the device numbers its one toggle 1.
 */
public enum CurationToggle {
    TOGGLE_1;

    public static final CurationToggle[] VALUES = CurationToggle.values();
}
