package profile;

import android.content.Context;

import callbacks.ItemCallback;

import prefs.Preferences;

/** What a profile source hands out. Named by the profile role of FirmwareSource, an R8-merged class; nothing in the app creates one. */
public interface ProfileSource {
    Context getContext();

    Device getDevice();

    ItemCallback getItemCallback();

    Navigator getNavigator();

    Preferences getPreferences();
}
