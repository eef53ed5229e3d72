package profile;

import android.content.Context;

import callbacks.ItemCallback;

import prefs.Preferences;

/** The owner of a profile source: its parts, each checked before use. Named by the profile role of FirmwareSource, an R8-merged class; nothing in the app creates one. */
public class ProfileHolder {
    public Context context;
    public Device device;
    public ItemCallback itemCallback;
    public Navigator navigator;
    public Preferences preferences;
    public Sessions sessions;
    public Settings settings;
    public Storage storage;

    public static void requireInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public static void requireReady(Object part) {
        if (part == null) {
            throw new IllegalStateException("Not ready");
        }
    }
}
