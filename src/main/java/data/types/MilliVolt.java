package data.types;

import app.text.Strings;

/**
 * Value class representing a voltage in millivolts.
 */
public final class MilliVolt implements Comparable {
    public final short millivolts;

    public MilliVolt(short millivolts) {
        this.millivolts = millivolts;
    }

    @Override
    public final int compareTo(Object o) {
        MilliVolt other = (MilliVolt)o;
        // Both values are compared as unsigned 16-bit numbers. A stored -1 (65535 mV) sorts above
        // 1, and the difference always fits in an int.
        return (millivolts & 0xFFFF) - (other.millivolts & 0xFFFF);
    }

    @Override
    public final String toString() {
        return Strings.concat(String.valueOf(millivolts & 0xFFFF), " mv");
    }

    /**
     * Reads a voltage sent as two bytes, high byte first; null unless exactly two bytes are given.
     */
    public static MilliVolt fromBytes(byte[] bytes) {
        if (bytes == null || bytes.length != 2) {
            return null;
        }
        return new MilliVolt((short) (((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF)));
    }
}
