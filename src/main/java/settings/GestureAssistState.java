package settings;

/** The gesture assist setting: whether the device supports it, whether it is on, and its preset. */
public final class GestureAssistState {
    public final boolean supported;
    public final boolean enabled;
    public final GesturePreset preset;

    public GestureAssistState(boolean supported, boolean enabled, GesturePreset preset) {
        this.supported = supported;
        this.enabled = enabled;
        this.preset = preset;
    }
}
