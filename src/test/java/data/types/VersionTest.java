/*
 * Checks Version ordering, equality and printing, all of which read major, minor and patch as
 * unsigned.
 */
package data.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {
    private static Version v(int major, int minor, int patch) {
        return new Version((short) major, (byte) minor, (byte) patch);
    }

    @Test
    public void ordersByNumericValueReadUnsigned() {
        assertEquals(123, v(1, 2, 3).numericValue());
        assertTrue(v(1, 2, 4).compareTo(v(1, 2, 3)) > 0);
        assertTrue(v(2, 0, 0).compareTo(v(1, 9, 9)) > 0);
        assertTrue(Version.ZERO.compareTo(v(0, 0, 1)) < 0);
        // numericValue is major * 100 + minor * 10 + patch with unsigned reads: (short) -1 is
        // 65535, giving 6553500, and (byte) -1 is 255, giving 2550.
        assertEquals(6553500, v(-1, 0, 0).numericValue());
        assertEquals(2550, v(0, -1, 0).numericValue());
    }

    @Test
    public void equalVersionsHashAlikeAndPrintUnsigned() {
        assertEquals(v(1, 2, 3), v(1, 2, 3));
        assertEquals(v(1, 2, 3).hashCode(), v(1, 2, 3).hashCode());
        assertNotEquals(v(1, 2, 3), v(1, 3, 2));
        assertNotEquals(v(1, 2, 3), "1.23");
        // toString prints the unsigned major, a dot, then minor and patch run together: 65535, 255
        // and 3 give "65535.2553".
        assertEquals("65535.2553", v(-1, -1, 3).toString());
    }
}
