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

    /** attach, under the name the shared dispatcher's task (observer TaskRunnable kind 3) calls it by. */
    public final void attachInternal(Context context) {
        attach(context);
    }

    public abstract void onUpdated();

    public abstract FileHandle openFile(String filename);
}
