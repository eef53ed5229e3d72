package app.playcore.log;

import android.util.Log;

import java.util.Locale;

/** Play Core's log helper: messages go to the "PlayCore" log tag, prefixed with the logger's own tag. */
public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public final void info(String format, Object... args) {
        // Level 4 is Log.INFO.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", format(this.tag, format, args));
        }
    }

    public static String format(String tag, String format, Object... args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
