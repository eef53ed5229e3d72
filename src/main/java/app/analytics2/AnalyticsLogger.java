/*
 * Turns app events into FirebaseAnalytics events: device selection, settings and dashboard
 * navigation, firmware download and upgrade outcomes, and connection results. Each event carries a
 * "category" string, parameters named through ConfigProvider.getParamName, and usually a "model"
 * value. Every string value passes through valueOrNa, so a null or empty value is sent as "N/A",
 * and a missing model name is filled from the connection monitor's device info by resolveModel.
 * Static helpers turn download results and upgrade abort reasons into error codes and pass them to
 * logFirmwareUpdateResult. Connection results are classified here and then handed to a task
 * launched on a shared coroutine scope.
 */
package app.analytics2;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;
import com.dalratix.hs.hpctrl.services.device.ConnectResult;

import analytics.DeviceServiceSolver;
import app.analytics.AnalyticsHolder;
import app.compat2.AndroidCompatUtils;
import app.connection.state.ConnectionStateMonitor;
import app.device.model.ModelInformation;
import app.discovery.ConnectTimeoutResult;
import app.discovery.NoPluginResult;
import app.music.features.FeaturesViewModel;
import app.profile.ConfigProvider;
import connect.result.BadUrl;
import connect.result.Cancelled;
import connect.result.ConnectError;
import connect.result.IoException;
import connect.result.NotFound;
import connect.result.PermissionDenied;
import connect.result.Succeeded;
import connect.result.TimedOut;
import connect.result.UnknownHost;
import result.ArrayUtilsKt;
import core.AppInstance;
import coroutines.ContextHolder;
import coroutines.Launcher;
import coroutines.ScopeHolder;
import data.types.AdvancedAnc;
import data.types.AmbGain;
import data.types.AmbientSoundGain;
import data.types.AutoPowerOff;
import data.types.ButtonPattern;
import data.types.ByteValue;
import data.types.ClearVoice;
import data.types.ConnectivityState;
import data.types.GamingMode;
import data.types.HeadTracking;
import data.types.IntValue;
import data.types.ListeningCare;
import data.types.ListeningOptimizer;
import data.types.PsParams;
import data.types.RequestPair;
import data.types.SensorData;
import data.types.SensorType;
import data.types.SoundField;
import data.types.SoundField3d;
import data.types.SpkEqParam;
import data.types.Version;
import data.types.VoicePromptType;
import data.types.VolumeLimit;
import data.types.WearingDetection;
import equalizer.BandLevels;
import errors.GaiaError;
import plugin2.GaiaResponse;
import gaia.packet.AckCode;
import app.frame.StatusCode;
import errors.IllegalStateSignal;
import collections.CollectionUtilsKt;
import collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import text.StringUtils;
import util.BitUtils;
import upgrade.AbortReason;

public final class AnalyticsLogger {
    /**
     * Supplies the connected device's info, which gives the fallback model name and the two flags
     * that change featureName's result.
     */
    public final ConnectionStateMonitor targetDeviceService;
    public final DeviceServiceSolver hpepPropertyService;
    /**
     * Holds the equalizer band levels that lookupEqValue reads.
     */
    public final FeaturesViewModel equalizerService;
    public final FirebaseAnalytics analytics;
    /**
     * The last value passed on to Firebase. It stays null until the first call, so the first call
     * always gets through.
     */
    public Boolean lastCollectionEnabled;

    public AnalyticsLogger(
            final ConnectionStateMonitor targetDeviceService,
            final DeviceServiceSolver hpepPropertyService,
            final FeaturesViewModel equalizerService
    ) {
        this.targetDeviceService = targetDeviceService;
        this.hpepPropertyService = hpepPropertyService;
        this.equalizerService = equalizerService;
        // Lazily create the shared FirebaseAnalytics instance (double-checked locking).
        if (AnalyticsHolder.analytics == null) {
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.analytics == null) {
                    AppInstance app = AppInstance.getInstance();
                    app.checkNotDeleted();
                    // Every logger in the process shares this one instance, stored in
                    // AnalyticsHolder, so constructing further loggers only reads it.
                    AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.context);
                }
            }
        }
        FirebaseAnalytics sharedAnalytics = AnalyticsHolder.analytics;
        // Throws NullPointerException here, so the logger cannot be built without an analytics
        // instance.
        Intrinsics.checkNotNull(sharedAnalytics);
        this.analytics = sharedAnalytics;
    }

    /** setCollectionEnabled under the name the analytics setting's switch uses. */
    public final void setEnabled(final boolean enabled) {
        setCollectionEnabled(enabled);
    }

    /**
     * Sends the setting to Firebase only when it differs from the last one sent. areEqual(null,
     * true) is false, so the first call always goes through. For calls true, true, false, Firebase
     * receives two calls: true, then false.
     */
    public final void setCollectionEnabled(final boolean enabled) {
        if (Intrinsics.areEqual(lastCollectionEnabled, enabled)) {
            return;
        }
        lastCollectionEnabled = Boolean.valueOf(enabled);

        final FirebaseAnalytics analyticsInstance = analytics;
        if (analyticsInstance != null) {
            Boolean enabledValue = enabled;
            analyticsInstance.setAnalyticsCollectionEnabled(enabledValue);
        }
    }

    /**
     * For a Model selection, the model name is logged, or "???" when it is null. Every other type
     * logs its label. An empty model name is not null, so it skips "???" and ends up as "N/A"
     * after valueOrNa. No model parameter is sent.
     */
    public final void logDeviceSelect(final DeviceSelectType selectType, final String featureValue) {
        final String featureValueWithFallback;
        if (selectType == DeviceSelectType.Model) {
            featureValueWithFallback = featureValue == null ? "???" : featureValue;
        } else {
            featureValueWithFallback = selectType.getLabel();
        }
        final String featureOrNa = valueOrNa(featureValueWithFallback);

        FirebaseAnalytics analyticsInstance = analytics;
        if (analyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "select");
            bundle.putString(ConfigProvider.getParamName(1), featureOrNa);
            analyticsInstance.logEvent("device_select", bundle);
        }
    }

    /**
     * A user action on the device list (the selection screen's refresh), logged as a device_select
     * event under the action's name; value is the extra feature value and may be null.
     */
    public final void track(final analytics.UserAction action, final String value) {
        // The action's name is used only when value is null. An empty value gives "N/A", not the
        // action name.
        final String featureOrNa = valueOrNa(value != null ? value : action.name());

        FirebaseAnalytics analyticsInstance = analytics;
        if (analyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "select");
            bundle.putString(ConfigProvider.getParamName(1), featureOrNa);
            analyticsInstance.logEvent("device_select", bundle);
        }
    }

    /**
     * Unlike logEvent, this does not pass the model through resolveModel. A null model name is
     * sent as "N/A", not as the connected device's name.
     */
    public final void logDeviceSelectOption(final DeviceSelectType type, final String modelName) {
        final String typeString = valueOrNa(type.getLabel());
        final String modelNameOrNa = valueOrNa(modelName);

        FirebaseAnalytics analyticsInstance = analytics;
        if (analyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "select");
            bundle.putString(ConfigProvider.getParamName(1), typeString);
            bundle.putString("model", modelNameOrNa);
            analyticsInstance.logEvent("device_select_option", bundle);
        }
    }

    /**
     * Sends a "settings" event with the page as the feature value. The model comes from the
     * connected device.
     */
    public static void logSettingsPage(final AnalyticsLogger logger, final String page) {
        logger.logEvent("settings", page, null);
    }

    public static void logDashboardPage(final AnalyticsLogger logger, final AnalyticsPage page) {
        final String pageName;
        // Constant 0 maps to "settings" and constant 1 to "eq_edit". Any other constant throws
        // IllegalStateSignal before anything is logged.
        switch (page.ordinal()) {
            case 0:
                pageName = "settings";
                break;
            case 1:
                pageName = "eq_edit";
                break;
            default:
                throw new IllegalStateSignal(0);
        }
        logger.logEvent("dashboard", pageName, null);
    }

    public static void logDashboardFeature(final AnalyticsLogger logger, final Object feature) {
        // featureName returns null for an unmapped type, so such a feature is logged as "N/A".
        logger.logEvent("dashboard", logger.featureName(feature), null);
    }

    /**
     * Passes null to resolveModel, so the model always comes from the connected device. A missing
     * version only logs a warning. The event is still sent, with the version as "N/A".
     */
    public static void logFirmwareUpdateSelect(final AnalyticsLogger logger, final Version targetVersion, final String fileName) {
        final String fileNameOrNa = valueOrNa(fileName);
        final String versionOrNa = valueOrNa(targetVersion != null ? targetVersion.toString() : null);
        final String modelOrNa = valueOrNa(logger.resolveModel(null));

        if (targetVersion == null) {
            Log.w(AndroidCompatUtils.getClassDisplayName(logger), "No FirmwareVersion.");
        }

        FirebaseAnalytics analyticsInstance = logger.analytics;
        if (analyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "select");
            bundle.putString(ConfigProvider.getParamName(1), fileNameOrNa);
            bundle.putString(ConfigProvider.getParamName(2), versionOrNa);
            bundle.putString("model", modelOrNa);
            analyticsInstance.logEvent("firmware_update", bundle);
        }
    }

    /**
     * errorType must not be null; checkNotNullParameter throws, naming the parameter "code". The
     * category is "failure" for every code passed in, including "dl_no_error" from
     * logSoftwareUpgradeResult. A null modelName falls back to the connected device.
     */
    public final void logFirmwareUpdateResult(
            final Version targetVersion,
            final String errorType,
            final String modelName
    ) {
        Intrinsics.checkNotNullParameter(errorType, "code");

        final String versionOrNa = valueOrNa(targetVersion != null ? targetVersion.toString() : null);
        final String errorOrNa = valueOrNa(errorType);
        final String modelOrNa = valueOrNa(this.resolveModel(modelName));

        if (targetVersion == null) {
            Log.w(AndroidCompatUtils.getClassDisplayName(this), "No FirmwareVersion.");
        }

        FirebaseAnalytics analyticsInstance = analytics;
        if (analyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "failure");
            bundle.putString(ConfigProvider.getParamName(1), versionOrNa);
            bundle.putString("error", errorOrNa);
            bundle.putString("model", modelOrNa);
            analyticsInstance.logEvent("firmware_update_result", bundle);
        }
    }

    /**
     * Shared by the settings and dashboard helpers. eventName is used unchanged as the Firebase
     * event name, and the category is always "select".
     */
    public final void logEvent(String eventName, String featureValue, String modelName) {
        final String featureOrNa = valueOrNa(featureValue);
        final String modelOrNa = valueOrNa(resolveModel(modelName));

        final FirebaseAnalytics analyticsInstance = analytics;
        if (analyticsInstance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("category", "select");
            bundle.putString(ConfigProvider.getParamName(1), featureOrNa);
            bundle.putString("model", modelOrNa);
            analyticsInstance.logEvent(eventName, bundle);
        }
    }

    /**
     * An explicit name is returned unchanged, even when empty. Only null falls back to the device
     * info, and no device or no model name gives "". Callers wrap the result in valueOrNa, so both
     * "" cases are sent as "N/A".
     */
    public final String resolveModel(String modelName) {
        if (modelName == null) {
            ModelInformation deviceInfo = targetDeviceService.getDeviceInfo();
            modelName = (deviceInfo != null) ? deviceInfo.modelName : null;
            if (modelName == null) {
                modelName = "";
            }
        }
        return modelName;
    }

    /**
     * The two device flags are read before any type test. With no device connected both are false,
     * so a ListeningCare gives "listening_care" and an AdvancedAnc gives "advanced_anc". The first
     * matching instanceof test decides the name, and any other object, including null, gives null.
     */
    public final String featureName(Object feature) {
        ModelInformation deviceInfo = targetDeviceService.getDeviceInfo();
        boolean isAdvancedVCareControlMode = deviceInfo != null ? deviceInfo.isAdvancedVCareControlMode : false;
        boolean isAmbientSoundHearThrough = deviceInfo != null ? deviceInfo.isAmbientSoundHearThrough : false;

        if (feature instanceof ListeningCare) {
            return isAdvancedVCareControlMode ? "listening_care_advanced" : "listening_care";
        } else if (feature instanceof AdvancedAnc) {
            return isAmbientSoundHearThrough ? "ambient_sound" : "advanced_anc";
        } else if (feature instanceof GamingMode) {
            return "gaming_mode";
        } else if (feature instanceof ListeningOptimizer) {
            return "listening_optimizer";
        } else if (feature instanceof WearingDetection) {
            return "wearing_detection";
        } else if (feature instanceof AutoPowerOff) {
            return "auto_power_off";
        } else if (feature instanceof AmbGain) {
            return "amb_gain";
        } else if (feature instanceof AmbientSoundGain) {
            return "ambient_sound_gain";
        } else if (feature instanceof ClearVoice) {
            return "clear_voice";
        } else if (feature instanceof HeadTracking) {
            return "head_tracking";
        } else if (feature instanceof SoundField3d) {
            return "3d_sound_field";
        } else if (feature instanceof RequestPair) {
            return "listening_timer";
        } else if (feature instanceof ButtonPattern) {
            return "operation_func";
        } else if (feature instanceof PsParams) {
            return "proximity_sensor_data";
        } else if (feature instanceof ConnectivityState) {
            return "robust_connection";
        } else if (feature instanceof SensorData) {
            return "sensor_data";
        } else if (feature instanceof SensorType) {
            return "sensor_type";
        } else if (feature instanceof SoundField) {
            return "sound_field";
        } else if (feature instanceof SpkEqParam) {
            return "spk_eq_param";
        } else if (feature instanceof VoicePromptType) {
            return "voice_prompt_type";
        } else if (feature instanceof IntValue) {
            return "volume";
        } else if (feature instanceof ByteValue) {
            return "volume_v3";
        } else if (feature instanceof VolumeLimit) {
            return "volume_limit";
        } else {
            return null;
        }
    }

    /** An event parameter value: valueOrNa (the name the failure logger uses). */
    public static String normalizeValue(String value) {
        return valueOrNa(value);
    }

    /** An event parameter value: valueOrNa (the name the application's background report uses). */
    public static String normalize(String value) {
        return valueOrNa(value);
    }

    /** resolveModel under the name the application's background report uses. */
    public final String modelName(String modelName) {
        return resolveModel(modelName);
    }

    /** lookupEqValue under the name the application's background report uses: the level of one band. */
    public final String bandGain(int band) {
        return lookupEqValue(band);
    }

    /** resolveModel under the name the failure logger uses. */
    public final String getModelName(String modelName) {
        return resolveModel(modelName);
    }

    /** The model name as an event parameter: valueOrNa (the name the device list's tap handler uses). */
    public static String formatModelName(String modelName) {
        return valueOrNa(modelName);
    }

    /**
     * Only length is checked. null gives "N/A" and "" gives "N/A", but a single space " " has
     * length 1 and is kept as it is.
     */
    public static String valueOrNa(String value) {
        return (value != null ? value.length() : 0) == 0 ? "N/A" : value;
    }

    /** logSoftwareUpgradeResult under the name the release-note binding calls it by (a download's result). */
    public static void logDownloadResult(final AnalyticsLogger logger, final Version targetVersion, final ArrayUtilsKt result) {
        logSoftwareUpgradeResult(logger, targetVersion, result);
    }

    /**
     * Tests the result types in order and takes the first match. A null result or any unlisted
     * type matches none of them and becomes "dl_unknown_error". The code goes through
     * logFirmwareUpdateResult with a null model, so the connected device's model is used.
     */
    public static void logSoftwareUpgradeResult(final AnalyticsLogger logger, final Version targetVersion, final ArrayUtilsKt result) {
        final String eventName;
        if (result instanceof Succeeded) {
            eventName = "dl_no_error";
        } else if (result instanceof Cancelled) {
            eventName = "dl_canceled";
        } else if (result instanceof PermissionDenied) {
            eventName = "dl_permission_denied";
        } else if (result instanceof BadUrl) {
            eventName = "dl_bad_url";
        } else if (result instanceof ConnectError) {
            eventName = "dl_connect_error";
        } else if (result instanceof NotFound) {
            eventName = "dl_not_found";
        } else if (result instanceof TimedOut) {
            eventName = "dl_time_out";
        } else if (result instanceof UnknownHost) {
            eventName = "dl_unknown_host";
        } else if (result instanceof IoException) {
            eventName = "dl_io_exception";
        } else {
            eventName = "dl_unknown_error";
        }
        logger.logFirmwareUpdateResult(targetVersion, eventName, null);
    }

    public static void logUpgradeError(final AnalyticsLogger logger, final Version targetVersion, final AbortReason abortReason) {
        String eventName;

        // A null abortReason counts as origin 0. The cases below that read abortReason.error or
        // abortReason.response are therefore reached only with a non-null abortReason.
        final int origin = abortReason != null ? abortReason.origin : 0;
        // 0 means no reason; otherwise map the reason to its case number
        final int errorCase = origin == 0 ? -1 : UpgradeErrorSwitchMap.errorTypeCases[BitUtils.ordinal(origin)];
        // -1 matches no case and becomes "ug_unknown_error", as does any case number from the
        // table that is not listed here.
        switch (errorCase) {
            case 3: {
                GaiaError error = abortReason.error;
                String errorText = "?";
                if (error != null) {
                    CharsKt.checkRadix(16);
                    // Example: code 10 gives "a", padded to "0a", kept as "0a"; code 255 gives
                    // "ff", then "0ff", kept as "ff". A negative code such as -1 gives "-1", then
                    // "0-1", kept as "-1".
                    String number = Integer.toString(error.code, 16);
                    Intrinsics.checkNotNullExpressionValue(number, "toString(...)");
                    // The leading "0" guarantees at least two characters, so a single hex digit
                    // still yields two.
                    String padded = "0".concat(number);
                    // Keep the last two hex digits
                    String errorCode = padded.substring(padded.length() - Math.min(2, padded.length()));
                    if (error.detail != null) {
                        // Only whether detail is present is recorded: the suffix is the fixed
                        // "_0", never the detail's own value.
                        errorCode = errorCode + "_0";
                    }
                    // Combines the error's own text with the code. With no error, the event
                    // becomes "ug_proc_error_?".
                    errorText = error.toString() + "_" + errorCode;
                }
                eventName = StringUtils.concat("ug_proc_error_", errorText);
                break;
            }
            case 2:
                eventName = "ug_packet_error";
                break;
            case 1:
                eventName = "ug_gaia_init_error";
                break;
            case 4:
                eventName = "ug_reconnection_error";
                break;
            case 5:
                eventName = "ug_file_error";
                break;
            case 6: {
                GaiaResponse response = abortReason.response;
                String errorCode = "?";
                if (response != null) {
                    // An AckCode gets the prefix "V1_" and a StatusCode gets "V3_". A null
                    // response or any other response type keeps "?".
                    if (response instanceof AckCode) {
                        errorCode = "V1_" + response;
                    } else if (response instanceof StatusCode) {
                        errorCode = "V3_" + response;
                    }
                }
                eventName = StringUtils.concat("ug_gaia_response_error_", errorCode);
                break;
            }
            default:
                eventName = "ug_unknown_error";
                break;
        }
        // Like download results, upgrade errors are logged with category "failure" and the
        // connected device's model.
        logger.logFirmwareUpdateResult(targetVersion, eventName, null);
    }

    /**
     * Both arguments must be non-null. A Failed result with an unlisted reason throws, as does a
     * result of an unlisted type. In either case nothing is launched.
     */
    public final void logConnectResult(final ConnectResult result, final String[] candidates) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(candidates, "candidates");

        final String eventName;
        if (result instanceof ConnectResult.Succeeded) {
            eventName = "succeeded";
        } else if (result instanceof ConnectResult.Failed) {
            final BluetoothStatus reason = ((ConnectResult.Failed) result).getReason();
            // Rejects a null reason with an exception before the switch reads it.
            Intrinsics.checkNotNullParameter(reason, "<this>");

            eventName = switch (reason) {
                case ALREADY_CONNECTED -> "already_connected";
                case CONNECTION_FAILED -> "connection_failed";
                case CONNECTION_LOST -> "connection_lost";
                case DEVICE_NOT_COMPATIBLE -> "device_not_compatible";
                case DEVICE_NOT_FOUND -> "device_not_found";
                case DISCOVERY_FAILED -> "discovery_failed";
                case IN_PROGRESS -> "in_progress";
                case INCORRECT_STATE -> "incorrect_state";
                case NO_BLUETOOTH -> "no_bluetooth";
                case NO_LOCATION -> "no_location";
                case NO_PERMISSIONS -> "no_permissions";
                case NO_TRANSPORT_FOUND -> "no_transport_found";
                case RECONNECTION_TIME_OUT -> "reconnection_time_out";
                case TIME_OUT -> "time_out";
                default -> throw new IllegalStateSignal(0);
            };
        } else if (result instanceof ConnectResult.ResumeTimeout) {
            eventName = "resume_time_out";
        } else if (result instanceof ConnectResult.NoYamahaDevice) {
            eventName = "no_acme_device";
        } else if (result instanceof ConnectResult.UnsupportedDevice) {
            eventName = "unsupported_device";
        } else if (result instanceof ConnectTimeoutResult) {
            eventName = "connect_time_out";
        } else {
            // NoPluginResult is the last type accepted. Any other result type ends here in
            // IllegalStateSignal.
            if (!(result instanceof NoPluginResult)) {
                throw new IllegalStateSignal(0);
            }
            eventName = "no_hpep_plugin";
        }

        final String eventNameOrNa = valueOrNa(eventName);
        // Candidates are joined with commas, so ["A", "B"] becomes "A,B". An empty array joins to
        // "" and is sent as "N/A".
        final String candidatesOrNa = valueOrNa(
                CollectionUtilsKt.joinToString((Iterable) ListUtils.asList(candidates), ",", null, null, null, 62)
        );
        // The audio device ids come from ConfigProvider, not from the result, and are sent
        // alongside each connection result.
        final String profileAudioDeviceIdsOrNa = valueOrNa(ConfigProvider.getAudioDeviceIds());
        // The result's own model name is preferred. Only when it is null does resolveModel fall
        // back to the connected device.
        final String deviceModel = valueOrNa(resolveModel(result.getModelName()));

        // The four prepared strings go to LogConnectResultTask, launched on the shared scope and
        // context. The launch is not awaited here, so the caller does not wait for the task.
        Launcher.launch(ScopeHolder.scope, ContextHolder.context, new LogConnectResultTask(this, eventNameOrNa, candidatesOrNa, profileAudioDeviceIdsOrNa, deviceModel, null), 2);
    }

    /**
     * Reads the band levels the equalizer view model currently holds. When it holds none, or the
     * entry for the band is null, the result is "0". Otherwise the level is converted to text, so
     * a level of -3 gives "-3".
     */
    public final String lookupEqValue(int band) {
        final BandLevels bandLevels = (BandLevels) this.equalizerService.bandLevels.getValue();
        final Integer value = bandLevels != null ? (Integer) bandLevels.levels.get(band) : null;
        return String.valueOf(value != null ? value : 0);
    }
}
