package upgrade;

import app.upgrade2.CommitAction;

/**
 * A report of a running upgrade: its state, how far the upload is, and, when the device asks for a
 * confirmation, what it asks and which answers it accepts. The stage tells which of these the
 * report carries.
 */
public final class ConfirmationRequest {
    /** The report carries a state. */
    public static final int STAGE_STATE = 2;
    /** The report carries upload progress. */
    public static final int STAGE_PROGRESS = 1;
    /** The report asks for a confirmation. */
    public static final int STAGE_CONFIRMATION = 3;

    public final int stage;
    public final RequestType type;
    public final double progress;
    public final int requestId;
    public final Object data;
    public final CommitAction[] options;

    public ConfirmationRequest(int stage, RequestType type, double progress, int requestId, Object data,
                               CommitAction[] options) {
        this.stage = stage;
        this.type = type;
        this.progress = progress;
        this.requestId = requestId;
        this.data = data;
        this.options = options != null ? options : new CommitAction[0];
    }

    public static ConfirmationRequest ofState(RequestType type) {
        return new ConfirmationRequest(STAGE_STATE, type, 0.0, 0, null, null);
    }

    @Override
    public String toString() {
        return "ConfirmationRequest{stage=" + stage + ", type=" + type + ", progress=" + progress + ", requestId="
                + requestId + "}";
    }
}
