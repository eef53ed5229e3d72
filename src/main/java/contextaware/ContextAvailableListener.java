package contextaware;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * androidx.activity.contextaware.OnContextAvailableListener whose implementations take no argument
 * (the context went unused): onContextAvailable(Context) calls onContextAvailable().
 */
public interface ContextAvailableListener extends OnContextAvailableListener {
    void onContextAvailable();

    @Override
    default void onContextAvailable(Context context) {
        onContextAvailable();
    }
}
