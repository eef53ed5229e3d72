package M3;

import protocol.ComponentType;

/**
 * The standard features of GAIA v3 (vendor {@link #VENDOR}): the feature id the device uses in the
 * command field and the component whose subscribers get what the feature reports.
 */
public enum V3Feature {
    CORE(0x00, ComponentType.FEATURES),
    EARBUD(0x01, ComponentType.EARBUD),
    ANC(0x02, ComponentType.ANC),
    VOICE_UI(0x03, ComponentType.VOICE_UI),
    DEBUG(0x04, ComponentType.DEBUG),
    MUSIC_PROCESSING(0x05, ComponentType.MUSIC_PROCESSING),
    UPGRADE(0x06, ComponentType.UPGRADE),
    VOICE_PROCESSING(0x07, ComponentType.VOICE_PROCESSING),
    AUDIO_CURATION(0x08, ComponentType.AUDIO_CURATION),
    EARBUD_FIT(0x09, ComponentType.EARBUD_FIT),
    HANDSET_SERVICE(0x0C, ComponentType.HANDSET_SERVICE),
    GESTURE_CONFIGURATION(0x0D, ComponentType.GESTURE_CONFIGURATION),
    BATTERY(0x10, ComponentType.BATTERY);

    /** Vendor id of the standard GAIA v3 features. */
    public static final int VENDOR = 0x001D;

    public final int id;
    public final ComponentType component;

    V3Feature(int id, ComponentType component) {
        this.id = id;
        this.component = component;
    }

    /**
     * The feature with the given id, or null for a feature this client does not know.
     */
    public static V3Feature fromId(int id) {
        for (V3Feature feature : values()) {
            if (feature.id == id) {
                return feature;
            }
        }
        return null;
    }
}
