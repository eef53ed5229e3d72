package session;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import app.connection.state.ConnectionStateMonitor;
import app.device.model.ModelInformation;
import app.firmware.FirmwareSource;
import app.firmware.RemoteFirmwareSource;

import config.AppConfig;

import kotlin.Pair;

/**
 * The current device session: the model of the device that the connection monitor
 * (ConnectionStateMonitor.instance, the one last observed) holds, that model's screen
 * configuration (AppConfig, matched by model name), and the firmware source the update files are
 * read from. Every config getter returns the same thing, null while no known model is connected;
 * callers use several names for it. Also forwards fragment results to androidx's FragmentKt.
 */
public final class SessionManager {
    private SessionManager() {
    }

    /** The connected device's model, or null. */
    public static ModelInformation currentModel() {
        ConnectionStateMonitor monitor = ConnectionStateMonitor.instance;
        return monitor != null ? monitor.getDeviceInfo() : null;
    }

    /** The configuration of the model with this name, or null for none (also for a null name). */
    public static AppConfig configFor(String modelName) {
        if (modelName == null) {
            return null;
        }
        for (AppConfig config : AppConfig.VALUES) {
            if (modelName.equals(config.modelName)) {
                return config;
            }
        }
        return null;
    }

    /** configFor, under the name the device option dialog calls it by. */
    public static AppConfig findModel(String modelName) {
        return configFor(modelName);
    }

    /** The connected model's configuration, or null. */
    public static AppConfig currentConfig() {
        ModelInformation model = currentModel();
        return configFor(model != null ? model.modelName : null);
    }

    public static AppConfig getCurrentConfig() {
        return currentConfig();
    }

    public static AppConfig getAppConfig() {
        return currentConfig();
    }

    public static AppConfig currentAppConfig() {
        return currentConfig();
    }

    public static AppConfig current() {
        return currentConfig();
    }

    public static AppConfig currentTheme() {
        return currentConfig();
    }

    /** The session as a pair: the connected model's name (or null) and its configuration (or null). */
    public static Pair getSession() {
        ModelInformation model = currentModel();
        String modelName = model != null ? model.modelName : null;
        return new Pair(modelName, configFor(modelName));
    }

    /**
     * The visibility of the session's text (getSession's first, the connected model's name) on the screens that show
     * it: every caller hands it to View.setVisibility. Shown while a model is connected, gone without one.
     */
    public static int getSessionId() {
        return currentModel() != null ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    /** getSessionId under the name the dashboard and the EQ screen call it by. */
    public static int getDeviceCode() {
        return getSessionId();
    }

    /*
     * getSessionId under the names the connect, agreement, splash and settings view models call it by.
     */
    public static int getDeviceType() {
        return getSessionId();
    }

    public static int getDeviceTypeId() {
        return getSessionId();
    }

    public static int modelId() {
        return getSessionId();
    }

    public static int getVersionCode() {
        return getSessionId();
    }

    public static int getBuildNumber() {
        return getSessionId();
    }

    public static int getStoredCount() {
        return getSessionId();
    }

    public static int getCurrentValue() {
        return getSessionId();
    }

    /**
     * The source the release index, release notes and images are read from: FirmwareSource.instance
     * when one is set, else a remote source on the update server's root, made once.
     */
    public static synchronized FirmwareSource getFirmwareSource() {
        if (FirmwareSource.instance == null) {
            FirmwareSource.instance = new RemoteFirmwareSource("REMOTE MODE", "/");
        }
        return FirmwareSource.instance;
    }

    /** androidx.fragment.app.FragmentKt.setFragmentResult: the result goes to the parent fragment manager. */
    public static void setFragmentResult(Fragment fragment, String requestKey, Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
}
