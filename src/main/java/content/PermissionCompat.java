/*
 * Hands a permission check to ContextCompat and returns its PERMISSION_GRANTED or
 * PERMISSION_DENIED result unchanged.
 */
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat's checkSelfPermission. */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
