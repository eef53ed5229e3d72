package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Hands on to androidx.core.content.ContextCompat (getSystemService), for the merged class
 * app.property.binding.DispatchRunnable's kind 1, which nothing in the app constructs.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
