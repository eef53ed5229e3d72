package device;

/** A value of the device's properties: the ambient setting: noise cancelling, ambient sound, or off. */
public enum AmbientMode {
    ANC, AMBIENT, OFF
}
