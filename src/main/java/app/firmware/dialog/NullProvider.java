/*
 * Supplier whose get returns null for both ids, so fragmentSource set to any of these instances
 * makes FirmwareUpdateDialogController skip all work. EMPTY_PROVIDER is the controller's default.
 */
package app.firmware.dialog;

import functions.Supplier;

public final class NullProvider implements Supplier {
    public final int id;
    public static final NullProvider NULL_PROVIDER = new NullProvider(0);
    public static final NullProvider EMPTY_PROVIDER = new NullProvider(1);
    /** NULL_PROVIDER under the name the result and downloading screens reset to. */
    public static final NullProvider INSTANCE = NULL_PROVIDER;

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    public NullProvider(int id) {
        this.id = id;
    }
}
