/*
 * Registers broadcast receivers and starts foreground services through Context. A not-exported
 * receiver registered without a permission first needs the app's own dynamic receiver permission
 * to be granted.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.core.content.PermissionChecker;

import app.text.Strings;

public abstract class ReceiverCompat {

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        String pkgName;
        // A not-exported receiver without its own permission is guarded by the app's dynamic receiver permission
        if ((flags & 4) != 0 && permission == null) {
            // The name is the package name plus a fixed suffix: package x.y gives
            // x.y.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION. Any result but PERMISSION_GRANTED (0)
            // throws.
            pkgName = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (PermissionChecker.checkSelfPermission(context, pkgName) != 0) {
                throw new RuntimeException(Strings.concat("Permission ", pkgName, " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            // This branch registers with that permission and passes no flags.
            return context.registerReceiver(receiver, filter, pkgName, handler);
        }
        // Otherwise the given permission is kept, and only the lowest bit of flags is passed on.
        return context.registerReceiver(receiver, filter, permission, handler, flags & 1);
    }

    public static ComponentName startForegroundCompat(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
