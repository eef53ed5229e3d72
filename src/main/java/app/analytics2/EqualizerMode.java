package app.analytics2;

/**
 * Where an EQ preset was chosen, as the eq_preset event names it: on the dashboard or on the EQ
 * edit screen's preset list.
 */
public enum EqualizerMode {
    Dashboard,
    Preset
}
