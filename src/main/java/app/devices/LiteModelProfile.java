package app.devices;

import app.device.model.ModelInformation;

/**
 * The model of YamahaEpE70A, under the name the packet router (MultiplexConsumer) reads it by: one
 * of the four models whose vendor frames include both advanced ANC (DevicePacket) and the
 * listening optimizer (NameDevicePacket).
 */
public final class LiteModelProfile {
    public static final ModelInformation info = YamahaEpE70A.profile;

    private LiteModelProfile() {
    }
}
