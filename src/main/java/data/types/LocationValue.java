/*
 * Pairs a region code with two byte arrays and renders all three as text. It has no equals of its
 * own, so instances compare by identity.
 */
package data.types;

import kotlin.text.HexExtensionsKt;
import kotlin.text.HexFormat;

/**
 * A region with two six-byte addresses.
 */
public final class LocationValue {
    public final RegionCode region;
    public final byte[] first;
    public final byte[] second;

    public LocationValue(RegionCode region, byte[] first, byte[] second) {
        this.region = region;
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        // Each array prints as lowercase hex without separators: {0x0A, 0xFF} gives 0aff.
        return "LocationValue(" + region + ", " + HexExtensionsKt.toHexString(first, HexFormat.Companion.getDefault())
                + ", " + HexExtensionsKt.toHexString(second, HexFormat.Companion.getDefault()) + ")";
    }
}
