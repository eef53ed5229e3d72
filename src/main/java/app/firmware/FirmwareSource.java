package app.firmware;

import android.content.Context;

import fileio.FileHandle;

public abstract class FirmwareSource {
    public static FirmwareSource instance = null;
    public final Object owner;

    public FirmwareSource(Object obj) {
        this.owner = obj;
    }

    public abstract void attach(Context context);

    public abstract void onUpdated();

    public abstract FileHandle openFile(String filename);
}
