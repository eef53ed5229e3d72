package app.devices;

import app.device.model.ModelInformation;

/**
 * The model of HeadphonePresetL700A, under the name the packet router (MultiplexConsumer) reads it
 * by: one of the four models whose vendor frames include both advanced ANC (DevicePacket) and the
 * listening optimizer (NameDevicePacket), and the only one with the 3D sound field.
 */
public final class FlagshipModelProfile {
    public static final ModelInformation info = HeadphonePresetL700A.preset;

    private FlagshipModelProfile() {
    }
}
