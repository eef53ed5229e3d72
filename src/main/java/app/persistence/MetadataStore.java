package app.persistence;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.common.IoUtils;

/**
 * Writes a session's metadata files (user data, custom keys, rollouts state) as UTF-8 JSON into the
 * session's directory under the file store.
 */
public final class MetadataStore {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public final FileStore fileStore;

    public MetadataStore(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    /** The custom keys of the session ("keys", or "internal-keys" when internal). */
    public final void writeKeys(String sessionId, Map keys, boolean internal) {
        File file = this.fileStore.getSessionFile(sessionId, internal ? "internal-keys" : "keys");
        Writer writer = null;
        try {
            String json = new JSONObject(keys).toString();
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), CHARSET));
            writer.write(json);
            writer.flush();
        } catch (IOException e) {
            clearFile(file);
        } finally {
            IoUtils.closeOrLog(writer, "Failed to close key/value metadata file.");
        }
    }

    public static void clearFile(File file) {
        if (file.exists() && file.delete()) {
            return;
        }
    }

    /** The rollouts as {"rollouts": [...]}, each entry as given. */
    public static String serializeRollouts(List rollouts) {
        JSONObject root = new JSONObject();
        try {
            root.put("rollouts", new JSONArray(rollouts));
        } catch (JSONException e) {
            return "{\"rollouts\":[]}";
        }
        return root.toString();
    }

    /** The directory of each session's files. */
    public static final class FileStore {
        public final File root;

        public FileStore(File root) {
            this.root = root;
        }

        public final File getSessionFile(String sessionId, String fileName) {
            File dir = new File(this.root, sessionId);
            dir.mkdirs();
            return new File(dir, fileName);
        }
    }
}
