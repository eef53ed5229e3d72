package app.analytics2;

/**
 * What the user picked on the device search, selection and connection-lost screens, as it is
 * logged.
 */
public enum DeviceSelectType {
    Model,
    Option,
    UserGuide,
    Next,
    Retry;

    /** The value logged for this choice. */
    public final String getLabel() {
        return name();
    }

    /** getLabel under the name the connect guide binding calls it by. */
    public final String getCode() {
        return getLabel();
    }
}
