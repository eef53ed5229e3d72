package system.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Versions "major.minor.patch" order by part; a missing or unparsable part counts as 0, and equal
 * parts make equal versions whatever the text.
 */
public class AppVersionTest {

    @Test
    public void ordersByMajorMinorPatch() {
        assertTrue(new AppVersion("1.4.0").compareTo(new AppVersion("1.2.9")) > 0);
        assertTrue(new AppVersion("1.2.0").compareTo(new AppVersion("1.4.0")) < 0);
        assertTrue(new AppVersion("2.0.0").compareTo(new AppVersion("1.9.9")) > 0);
        assertEquals(0, new AppVersion("1.2.3").compareTo(new AppVersion("1.2.3")));
    }

    @Test
    public void comparesParsedParts() {
        assertEquals(new AppVersion("01.2.3"), new AppVersion("1.2.3"));
        assertNotEquals(new AppVersion("1.2.4"), new AppVersion("1.2.3"));
        assertEquals(0, new AppVersion("1.2").compareTo(new AppVersion("0.0.0")));
        assertTrue(new AppVersion("1.x.0").compareTo(new AppVersion("1.0.1")) < 0);
    }
}
