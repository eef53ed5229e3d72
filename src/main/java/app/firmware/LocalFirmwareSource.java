package app.firmware;

import android.content.Context;

import fileio.FileHandle;
import fileio.FileHandleImpl;

public final class LocalFirmwareSource extends FirmwareSource {
    public final String directory;

    public LocalFirmwareSource(String dir) {
        super("LOCAL MODE");
        this.directory = dir;
    }

    @Override
    public final FileHandle openFile(String filename) {
        FileHandle fileHandle = null;
        try {
            fileHandle = new FileHandleImpl(this.directory + filename, 0);
        } catch (Exception ignored) {
            // A file that cannot be opened yields no handle
        }
        return fileHandle;
    }

    @Override
    public void attach(Context context) {
        // Not implemented by this source
        throw new AbstractMethodError();
    }

    @Override
    public void onUpdated() {
        // Not implemented by this source
        throw new AbstractMethodError();
    }
}
