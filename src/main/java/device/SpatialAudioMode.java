package device;

/** A value of the device's properties: spatial audio: on or off. */
public enum SpatialAudioMode {
    ON, OFF
}
