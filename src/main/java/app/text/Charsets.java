/*
 * Resolves the UTF-8 charset once, when the class is first initialized, and keeps it in UTF_8.
 * Charset.forName would throw during that initialization if any named charset were unsupported.
 */
package app.text;

import j6.i;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset UTF_8;

    static {
        Charset forName = Charset.forName("UTF-8");
        i.d(forName, "forName(...)");
        UTF_8 = forName;
        // the other charsets are only looked up and checked, not kept
        i.d(Charset.forName("UTF-16"), "forName(...)");
        i.d(Charset.forName("UTF-16BE"), "forName(...)");
        i.d(Charset.forName("UTF-16LE"), "forName(...)");
        i.d(Charset.forName("US-ASCII"), "forName(...)");
        i.d(Charset.forName("ISO-8859-1"), "forName(...)");
    }
}
