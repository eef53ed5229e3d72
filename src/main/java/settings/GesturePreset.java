package settings;

/** The gesture assist preset chosen on the device. */
public enum GesturePreset {
    A, B
}
