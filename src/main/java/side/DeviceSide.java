package side;

import position.DevicePosition;

/**
 * The keys of a battery-level map under the names FirmwareReleaseNoteViewModel reads them by:
 * the positions of {@link DevicePosition}.
 */
public final class DeviceSide {
    public static final DevicePosition SINGLE_DEVICE = DevicePosition.SINGLE_DEVICE;
    public static final DevicePosition LEFT_DEVICE = DevicePosition.LEFT_DEVICE;
    public static final DevicePosition RIGHT_DEVICE = DevicePosition.RIGHT_DEVICE;

    private DeviceSide() {
    }
}
