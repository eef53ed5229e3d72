package app.devices;

import app.device.model.ModelInformation;

/**
 * The model of HeadphonePresetE700A, under the name the packet router (MultiplexConsumer) reads it
 * by: one of the four models whose vendor frames include both advanced ANC (DevicePacket) and the
 * listening optimizer (NameDevicePacket).
 */
public final class StandardModelProfile {
    public static final ModelInformation info = HeadphonePresetE700A.preset;

    private StandardModelProfile() {
    }
}
