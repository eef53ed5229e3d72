package status;

import androidx.lifecycle.D_2;

import kotlinx.coroutines.sync.Mutex;

/**
 * State of the Bluetooth permission check that MainActivity starts: the check thread, the result
 * (TRUE when BLUETOOTH_CONNECT and BLUETOOTH_SCAN are granted), and the hand-over of the system's
 * answer from onRequestPermissionsResult to the waiting request.
 */
public final class PermissionHolder implements app.profile.z_2 {
    /** Names the permission check in its log messages. */
    public static final PermissionHolder logOwner = new PermissionHolder();

    /** TRUE once the permissions are granted, FALSE when refused; null while unknown. */
    public static final D_2 permissionState = new D_2();

    /** The running check; null when none runs. */
    public static Thread checkThread;

    /** The permissions the user refused in the last request. */
    public static String[] grantedPermissions;

    /** Locked while a request waits for onRequestPermissionsResult, which unlocks it. */
    public static Mutex permissionRequest;

    private PermissionHolder() {
    }
}
