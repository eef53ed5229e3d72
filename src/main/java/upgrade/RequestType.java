package upgrade;

/**
 * The state of a firmware upgrade.
 */
public enum RequestType {
    INITIALISATION,
    UPLOAD,
    VALIDATION,
    REBOOT,
    RECONNECTING,
    VERIFICATION,
    COMPLETE,
    END,
    PAUSED,
    ABORTING,
    ABORTED;

    /** The states in which the upgrade goes on, the device may reboot and is reconnected to. */
    public static final RequestType[] activeTypes = {INITIALISATION, UPLOAD, VALIDATION, REBOOT, RECONNECTING,
            VERIFICATION, PAUSED, ABORTING};

    /** The states in which the upgrade makes progress. */
    public static final RequestType[] progressTypes = {INITIALISATION, UPLOAD, VALIDATION, REBOOT, RECONNECTING,
            VERIFICATION, COMPLETE, PAUSED};
}
