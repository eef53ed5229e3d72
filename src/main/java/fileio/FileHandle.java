package fileio;

import java.io.IOException;
import java.io.InputStream;

/**
 * A file of the firmware server (release index, release note or image), opened by a firmware source.
 */
public interface FileHandle {

    /** The content; for a remote file the request is made here, so its failures are thrown here. */
    InputStream getInputStream() throws IOException;

    /** The size in bytes, or null while it is not known. */
    Integer getTotalSize();

    void close();
}
