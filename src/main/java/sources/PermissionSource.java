package sources;

import androidx.lifecycle.D_2;

import status.PermissionHolder;

/** The Bluetooth permission state under the name the splash screen reads it by: {@link PermissionHolder#permissionState}. */
public final class PermissionSource {
    /** TRUE once the permissions are granted, FALSE when refused; null while unknown. */
    public static final D_2 granted = PermissionHolder.permissionState;

    private PermissionSource() {
    }
}
