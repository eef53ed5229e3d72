/*
 * Two-byte address; toString prints high then low as four hex digits.
 */
package data.types;

public final class AdauAddress {
    public byte high;
    public byte low;

    @Override
    public final String toString() {
        return String.format("AdauAddr(%02x%02x)", high&0xFF, low&0xFF);
    }
}
