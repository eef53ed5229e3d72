package app.compat2;

import android.content.Context;

/**
 * Options that return the same value for every context and key, and status 0.
 */
public final class ConstantResult implements ConnectionOptions {

    public final int value;

    public ConstantResult(int value) {
        this.value = value;
    }

    @Override
    public int getValue(Context context, String str) {
        return value;
    }

    @Override
    public int getStatus(Context context, String str, boolean z) {
        return 0;
    }
}
