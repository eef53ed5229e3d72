package app.observer;

/**
 * The steps of a firmware update check, in the order FirmwareUpdater runs them.
 */
public enum FirmwareState {
    Idle,
    Starting,
    DeviceVersionFetching,
    IndexFileFetching,
    ReleaseNoteFetching,
    Analyzing
}
