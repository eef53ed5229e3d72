package analytics;

/** A user action on the device list that is tracked for analytics (Refresh: the list was searched again). */
public enum UserAction {
    Refresh
}
