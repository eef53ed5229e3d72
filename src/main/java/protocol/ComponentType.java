/*
 * Enumerates nineteen component kinds as Component constants; ordinals follow declaration order,
 * so reordering shifts later ones.
 */
package protocol;

import component.Component;

public enum ComponentType implements Component {
    CONNECTION,
    FEATURES,
    DEVICE_INFORMATION,
    UPGRADE,
    VOICE_UI,
    ANC,
    AUDIO_CURATION,
    EARBUD,
    HANDOVER,
    TRANSPORT_INFORMATION,
    BLUETOOTH,
    DEBUG,
    MUSIC_PROCESSING,
    EARBUD_FIT,
    HANDSET_SERVICE,
    VOICE_PROCESSING,
    GESTURE_CONFIGURATION,
    BATTERY,
    STATISTICS;
}
