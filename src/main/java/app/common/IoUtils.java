package app.common;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers: closeOrLog closes quietly, logging a failure with the given message. */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
