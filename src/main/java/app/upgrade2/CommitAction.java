package app.upgrade2;

/**
 * Action sent with the upgrade commit.
 */
public enum CommitAction {
    /** Cancel the Upgrade. */
    CANCEL(0xFF),
    /** Abort the Upgrade. */
    ABORT(0x01),
    /** Confirm the Upgrade. */
    CONFIRM(0x00),
    INTERACTIVE_COMMIT(0x00),
    SILENT_COMMIT(0x02),
;

    public final int value;

    CommitAction(int value) {
        this.value = value;
    }
}
