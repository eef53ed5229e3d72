/*
 * Immutable pair of a confirmation task and a device entry, both set once at construction with no
 * null checks.
 */
package app.connection.api;

import app.tasks.DeviceEntry;
import app.tasks.ShowConfirmationTask;

public final class DevicePair {
    public final ShowConfirmationTask connection;
    public final DeviceEntry device;

    public DevicePair(ShowConfirmationTask connection, DeviceEntry device) {
        this.connection = connection;
        this.device = device;
    }
}
