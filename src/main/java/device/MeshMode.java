package device;

/** A value of the device's properties: the mesh setting: on or off. */
public enum MeshMode {
    ON, OFF
}
