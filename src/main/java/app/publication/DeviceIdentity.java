package app.publication;

/**
 * Which vendor channel a model answers on: OLD models the GAIA v1/v2 one (vendor 0x0499), NEW
 * models the GAIA v3 one (vendor 0x0A2A).
 */
public enum DeviceIdentity {
    OLD(0x0499),
    NEW(0x0A2A);

    /** The vendor id of the channel. */
    public final int value;
    /** value, under the name the property service reads it by. */
    public final int id;

    DeviceIdentity(int value) {
        this.value = value;
        this.id = value;
    }
}
