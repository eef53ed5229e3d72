package fileio;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A file read from a local path (kind 0, opened at once) or fetched over HTTP (kind 1, the request
 * is made when the content is first asked for).
 */
public final class FileHandleImpl implements FileHandle {
    public static final int KIND_LOCAL = 0;
    public static final int KIND_REMOTE = 1;

    public static final int TIMEOUT_MS = 30000;

    public final String location;
    public final int kind;
    private InputStream inputStream;
    private HttpURLConnection connection;
    private Integer totalSize;

    public FileHandleImpl(String location, int kind) throws IOException {
        this.location = location;
        this.kind = kind;
        if (kind == KIND_LOCAL) {
            File file = new File(location);
            this.inputStream = new FileInputStream(file);
            this.totalSize = (int) file.length();
        }
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (this.inputStream == null) {
            HttpURLConnection http = (HttpURLConnection) new URL(this.location).openConnection();
            this.connection = http;
            http.setConnectTimeout(TIMEOUT_MS);
            http.setReadTimeout(TIMEOUT_MS);
            // Throws FileNotFoundException for a missing file (404) and IOException for other failures.
            this.inputStream = http.getInputStream();
            int length = http.getContentLength();
            this.totalSize = length >= 0 ? Integer.valueOf(length) : null;
        }
        return this.inputStream;
    }

    @Override
    public Integer getTotalSize() {
        return this.totalSize;
    }

    @Override
    public void close() {
        try {
            if (this.inputStream != null) {
                this.inputStream.close();
            }
        } catch (IOException ignored) {
            // Nothing is left to release
        }
        if (this.connection != null) {
            this.connection.disconnect();
        }
    }
}
