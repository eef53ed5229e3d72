/*
 * An immutable sample of a sensor type and three float axes, with value equality over all four
 * fields.
 */
package data.types;

/**
 * One sample of a motion sensor: its type and three axis values scaled to -1..1.
 */
public final class SensorData {
    public final SensorType type;
    public final float x;
    public final float y;
    public final float z;

    public SensorData(SensorType type, float x, float y, float z) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SensorData)) {
            return false;
        }
        SensorData that = (SensorData) other;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // so equals stays consistent with Float.hashCode.
        return type == that.type && Float.compare(x, that.x) == 0 && Float.compare(y, that.y) == 0
                && Float.compare(z, that.z) == 0;
    }

    @Override
    public int hashCode() {
        // A null type hashes as 0, and each axis is then folded in with the usual 31 multiplier.
        int h = type != null ? type.hashCode() : 0;
        h = h * 31 + Float.hashCode(x);
        h = h * 31 + Float.hashCode(y);
        return h * 31 + Float.hashCode(z);
    }

    @Override
    public String toString() {
        return "SensorData(type=" + type + ", x=" + x + ", y=" + y + ", z=" + z + ")";
    }
}
