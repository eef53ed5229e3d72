package app.devices;

import app.device.model.ModelInformation;

/**
 * The model of YamahaTwE7bProfile, under the name the packet router (MultiplexConsumer) reads it
 * by: one of the four models whose vendor frames include both advanced ANC (DevicePacket) and the
 * listening optimizer (NameDevicePacket).
 */
public final class CompactModelProfile {
    public static final ModelInformation info = YamahaTwE7bProfile.profile;

    private CompactModelProfile() {
    }
}
