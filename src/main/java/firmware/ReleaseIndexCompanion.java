package firmware;

import android.util.Log;

import app.firmware.FirmwareSource;

import com.dalratix.hs.hpctrl.services.firmware.data.ReleaseIndex;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import fileio.FileHandle;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Loads a model's release index from the firmware source, and the JSON files it names.
 */
public final class ReleaseIndexCompanion {
    private static final String TAG = "ReleaseIndex";

    /** The release index in the given file of the source, or null without one. */
    public final ReleaseIndex load(FirmwareSource source, String indexFile) {
        if (indexFile == null) {
            Log.w(TAG, "load: no release index for the current model.");
            return null;
        }
        return loadJson(source, indexFile, ReleaseIndex.class);
    }

    /** Reads the file from the firmware source and parses it; null when it cannot be read or parsed. */
    public final <T> T loadJson(FirmwareSource source, String fileName, Class<T> type) {
        FileHandle fileHandle = source.openFile(fileName);
        if (fileHandle == null) {
            Log.w(TAG, "loadJson: no input stream for " + fileName + ".");
            return null;
        }
        try {
            Reader reader = new InputStreamReader(fileHandle.getInputStream(), StandardCharsets.UTF_8);
            return parse(reader, type);
        } catch (IOException | RuntimeException exception) {
            Log.w(TAG, "loadJson: " + fileName + ": " + exception);
            return null;
        } finally {
            fileHandle.close();
        }
    }

    public final <T> T parse(Reader reader, Class<T> type) {
        try {
            return new Gson().fromJson(reader, type);
        } catch (JsonParseException exception) {
            return null;
        }
    }
}
