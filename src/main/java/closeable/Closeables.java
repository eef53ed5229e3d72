package closeable;

import java.io.Closeable;

/** The renamer's name for kotlin.io.CloseableKt: closeFinally closes after a use { } block (the cause kept). */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
