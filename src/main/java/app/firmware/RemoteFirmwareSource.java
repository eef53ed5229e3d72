/*
 * Firmware source that opens files over plain HTTP: the name is URL-encoded, joined to the fixed
 * host and basePath, and opened as a FileHandleImpl. attach and onUpdated are not supported and
 * throw AbstractMethodError.
 */
package app.firmware;

import android.content.Context;

import fileio.FileHandle;
import fileio.FileHandleImpl;

import java.net.URLEncoder;

import app.text.Strings;

public final class RemoteFirmwareSource extends FirmwareSource {
    public final String basePath;
    public final String host = "updates.example";

    public RemoteFirmwareSource(String owner, String basePath) {
        super(owner);
        this.basePath = basePath;
    }

    @Override
    public final FileHandle openFile(String filename) {
        // Checked exceptions from the encoder are rethrown undeclared
        try {
            // URLEncoder form-encodes the whole name, so a space becomes + and a slash becomes
            // %2F; basePath is used as given, unencoded.
            String encode = URLEncoder.encode(filename, "UTF-8");
            String url = Strings.concat(new StringBuilder("http://").append(this.host), this.basePath, encode);
            return new FileHandleImpl(url, 1);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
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

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
