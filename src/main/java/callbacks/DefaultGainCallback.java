package callbacks;

import functions.GainCallback;

/** The EQ graph's callback before a screen sets its own: ignores the gain (kind 1; no other kind is used). */
public final class DefaultGainCallback implements GainCallback {
    public final int kind;

    public DefaultGainCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object gain, Object band) {
        return kotlin.Unit.INSTANCE;
    }
}
