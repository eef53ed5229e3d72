/*
 * Holds a mode, flag bits, a position and a 65539-byte window, and isValid reports whether mode
 * and flags pass two checks.
 */
package app.buffer;

import app.text.Strings;

public final class WindowState {
    public byte flags;
    public byte mode;
    public int position;
    public final byte[] window = new byte[65539];

    public final boolean isValid() {
        // The mode byte is sign-extended before masking, so -1 becomes 65535 and passes the first
        // test, while 0 to 3 fail it.
        return Long.compare(mode & 0xffff, 4) >= 0 && Strings.hasFlag(2, flags);
    }
}
