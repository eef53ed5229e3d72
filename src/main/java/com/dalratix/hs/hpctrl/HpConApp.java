/*
 * Starts the app process and sends the connected earbuds' state to Firebase Analytics when the app
 * is paused. On creation it fills its service and repository fields from the Hilt component,
 * stores itself in shared static slots, applies the saved color mode, and then wires and starts
 * those services in initializeServices, which releases everything and retries on the main thread
 * if a step fails. releaseResources undoes that wiring and runs both after a failed start and from
 * onTerminate, while resetRepositories sets the repositories' held values back to empty or
 * disconnected defaults. The static reportAnalyticsOnPause reads device properties through the
 * injected analytics logger and sends up to four events named background. Every injected field is
 * null until injectDependencies runs, and each method checks the fields it uses and fails with an
 * exception if one is missing, rather than going on.
 */
package com.dalratix.hs.hpctrl;

import adapters.FunctionObserver;

import analytics.DeviceServiceSolver;

import app.device.control.DeviceController;

import app.property.binding.EarbudValueProperty;
import app.property.binding.GestureAssistProperty;
import app.property.binding.IndexedRunnable;
import app.property.binding.PropertyLiveData;
import app.property.binding.VoicePromptProperty;

import callbacks.ServiceMethodReference;

import common.ColorModes;
import common.ParamKeys;
import common.TaggedHolder;

import curve.EqualizerCurve;

import device.AmbientMode;
import device.EarbudVersion;
import device.MeshMode;
import device.MultipointMode;
import device.NoiseCancellerMode;
import device.SoundEffect;
import device.SoundMode;
import device.SpatialAudioMode;
import device.SwitchState;

import app.di2.AppComponent;

import app.music.features.FeaturesViewModel;

import equalizer.EqualizerPreset;
import equalizer.EqualizerPresets;

import extensions.Extensions;

import firmware.DeferredTask;
import app.observer.FirmwareUpdater;
import firmware.PropertyMethodReference;
import firmware.ReferenceObserver;

import history.CommHistoryRepository;

import listeners.ConnectionSubscriber;

import app.earbud.AppComponents;

import manager.SessionManager;

import model.StereoValue;

import observers.LifecycleMethodReference;

import preferences.AppPreferences;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import records.CommHistory;

import app.publication.PublicationProtocolHandler;

import settings.GestureAssistState;
import settings.GesturePreset;
import settings.PromptType;
import settings.VoicePromptState;

import startup.InitCallback;

import system.ActivityLifecycle;
import app.lifecycle.LifecycleEvent;

import T5.b_2;

import tags.LifecycleTag;

import app.connection.state.ConnectionStateMonitor;

import app.theme.AppThemeOption;
import theme.ColorModeStore;

import app.analytics2.AnalyticsLogger;
import tracking.SwitchMaps;

import app.upgrade.UpgradeViewModel;

import util.SystemUtils;

import X5.q;

import androidx.collection.ArrayMap;
import app.bluetooth3.ConnectionState;
import app.livedata.ObservableValue;
import app.result.OperationResult;
import app.result.ResultStatus;
import app.result.StatusResult;
import net.ixvevel.PacketHandler;

import app.bluetooth.DeviceManager;
import app.battery.ComponentHolder;
import app.earbud.state.BatteryState;
import app.earbud.state.DeviceStatus;
import app.earbud.state.StateHolder;
import app.music.queue.MusicQueueState;
import app.publication.manager.PublicationManager;
import app.scan.DiscoveryRepository;
import app.service.ServiceHolder;
import cache.CacheHolder;
import config.ConfigHolder;
import events.EventHolder;
import repository.FeaturesRepository;

import repository.ServiceContext;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import com.google.android.gms.internal.measurement.K1;
import com.google.firebase.analytics.FirebaseAnalytics;

import h4.a_2;

import j6.i;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Application subclass that owns the dependency component and the service lifecycle.
 * generatedComponent and setUserDisconnected are the members it provides for its two interfaces.
 */
public final class HpConApp extends Application implements a_2, b_2 {

    public static final int NONE = 0;

    /**
     * These service and repository fields stay null until injectDependencies copies them from the
     * component's providers. Every method below checks a field before using it and throws if it is
     * null, so none of them may run before onCreate has injected.
     */
    public DeviceController hpepPropertyRepository;
    public ConnectionStateMonitor targetDeviceService;
    public FirmwareUpdater firmwareInformationService;
    public UpgradeViewModel firmwareUpgradeService;
    public FeaturesViewModel equalizerService;
    public DeviceServiceSolver hpepPropertyService;
    public AnalyticsLogger analyticsEventService;
    public FeaturesRepository featuresRepository;
    public StateHolder deviceInfoRepository;
    public ServiceContext upgradeRepository;
    public ConfigHolder systemRepository;
    public MusicQueueState musicProcessingRepository;
    public AppComponents earbudFitRepository;
    public ServiceHolder handsetServiceRepository;
    public EventHolder voiceProcessingRepository;
    public CacheHolder gestureConfigurationRepository;
    public ComponentHolder batteryRepository;
    public CommHistoryRepository commHistoryRepository;
    /**
     * Set on the first injectDependencies call, so the providers are read at most once even if
     * injection is requested again.
     */
    public boolean injected = false;
    /**
     * Built around this Application. generatedComponent returns its component, and
     * injectDependencies casts that component to AppComponent to reach the providers.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new TaggedHolder(7, this));

    /**
     * The same instance is handed to M3.f_2.c().A at the end of initializeServices and to
     * M3.f_2.c().C in releaseResources. It must stay one final object so that the call in
     * releaseResources gets the object that was handed over at start.
     */
    public final ConnectionSubscriber stateListener = new ConnectionSubscriber(1, this);
    /**
     * Starts with a null value. reportAnalyticsOnPause does nothing unless its value passes the
     * check against Boolean.TRUE, so with the initial null no report is sent.
     */
    public final D_2 appState = new D_2(null);
    /**
     * Number of retries initializeServices still allows after a failure. Each failure uses one,
     * and success never restores it. From 3 that means up to four attempts in all, and after that
     * the callback gets FALSE.
     */
    public int retryCount = 3;

    /**
     * Builds and sends four analytics events (device_info, dashboard, settings, eq_settings), all
     * named background, but only for the Paused event, when appState passes the TRUE check, a
     * target device is current and the logger's connection flag passes the TRUE check. It reads
     * device properties through the logger's own property service, not this app's field of the
     * same type. Each value goes through AnalyticsLogger.normalize before it is put in a bundle.
     * When the logger holds no FirebaseAnalytics instance, the values are still computed but
     * nothing is sent.
     */
    public static final void reportAnalyticsOnPause(HpConApp app, LifecycleEvent state) {
        if (state == LifecycleEvent.Paused) {
            Object appStateValue = app.appState.d();
            Boolean isTrue = Boolean.TRUE;
            if (i.a(appStateValue, isTrue)) {
                // A null targetDeviceService means injection has not happened. The method then
                // throws, instead of skipping the report quietly.
                ConnectionStateMonitor targetDevice = app.targetDeviceService;
                if (targetDevice == null) {
                    i.i("targetDeviceService");
                    throw null;
                }
                // With no current target there is nothing to describe, so no event is built.
                if (targetDevice.currentTarget() != null) {
                    AnalyticsLogger logger = app.analyticsEventService;
                    if (logger == null) {
                        i.i("analyticsEventService");
                        throw null;
                    }
                    if (i.a(logger.targetDeviceService.connected.d(), isTrue)) {
                        // All property reads below come from this DeviceServiceSolver held by the
                        // logger. Any property holder that is null gives an empty or placeholder
                        // value, not an error.
                        DeviceServiceSolver service = logger.hpepPropertyService;

                        PropertyLiveData versionsData = service.earbudVersions;
                        StereoValue versions;
                        if (versionsData != null) {
                            versions = (StereoValue) versionsData.d();
                        } else {
                            versions = null;
                        }
                        // The placeholder "-.--" stands for an earbud whose version is missing.
                        // For example, a left version whose text is 1.2 and no right version give
                        // "L:1.2_R:-.--".
                        String rightVersion = "-.--";
                        EarbudVersion leftEarbudVersion;
                        String leftVersion;
                        // Falls back to the placeholder when there are no versions, no left
                        // version, or a null toString result. The assignment inside the condition
                        // runs only when the checks before it pass.
                        if (versions == null || (leftEarbudVersion = (EarbudVersion) versions.left()) == null
                                || (leftVersion = leftEarbudVersion.toString()) == null) {
                            leftVersion = "-.--";
                        }
                        if (versions != null) {
                            EarbudVersion rightEarbudVersion = (EarbudVersion) versions.right();
                            if (rightEarbudVersion != null) {
                                String text = rightEarbudVersion.toString();
                                if (text != null) {
                                    rightVersion = text;
                                }
                            }
                        }
                        // Both sides are joined into one string in the form L:<left>_R:<right>
                        // before normalizing.
                        String version = AnalyticsLogger.normalize("L:" + leftVersion + "_R:" + rightVersion);

                        PropertyLiveData sideData = service.earbudVersions;
                        StereoValue sides;
                        if (sideData != null) {
                            sides = (StereoValue) sideData.d();
                        } else {
                            sides = null;
                        }
                        // Derives which side is connected from the same version pair: both present
                        // gives "both", only left gives "L", only right gives "R", and neither
                        // gives an empty string.
                        String connectedSide = AnalyticsLogger.normalize((sides != null ? (EarbudVersion) sides.left() : null) == null
                                ? (sides != null ? (EarbudVersion) sides.right() : null) == null ? "" : "R"
                                : sides.right() == null ? "L" : "both");

                        // Takes the Context from the static slot a_3 that onCreate fills with this
                        // app. It would no longer be available after onTerminate clears it.
                        Context context = android.support.v4.media.session.a_2.a_3;
                        i.b(context);
                        // A result that is not an AudioManager, or a null result, leaves the
                        // volume unknown, and the master volume value becomes an empty string.
                        Object systemService = context.getSystemService("audio");
                        AudioManager manager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
                        Integer streamVolume = manager != null ? manager.getStreamVolume(AudioManager.STREAM_MUSIC) : null;

                        // Master volume as a fraction of the music stream range. The current,
                        // minimum and maximum volumes come from three separate lookups of the
                        // audio service, and a missing value at any step gives an empty string.
                        String masterVolume;
                        if (streamVolume != null) {
                            int volume = streamVolume;
                            Context minContext = android.support.v4.media.session.a_2.a_3;
                            i.b(minContext);
                            Object minSystemService = minContext.getSystemService("audio");
                            AudioManager minManager = minSystemService instanceof AudioManager ? (AudioManager) minSystemService : null;
                            Integer streamMinVolume = minManager != null ? minManager.getStreamMinVolume(AudioManager.STREAM_MUSIC) : null;

                            if (streamMinVolume != null) {
                                int minVolume = streamMinVolume;
                                Context maxContext = android.support.v4.media.session.a_2.a_3;
                                i.b(maxContext);
                                Object maxSystemService = maxContext.getSystemService("audio");
                                AudioManager maxManager = maxSystemService instanceof AudioManager ? (AudioManager) maxSystemService : null;
                                Integer streamMaxVolume = maxManager != null ? maxManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : null;

                                if (streamMaxVolume != null) {
                                    // Worked example: volume 7, minimum 0 and maximum 15 give 7 /
                                    // 15 * 100 = 46.67. That rounds to 47 and is formatted as
                                    // 0.47. When the minimum equals the maximum and the volume
                                    // equals both, the division gives NaN, and the method throws.
                                    double percent = (double) (volume - minVolume) / (streamMaxVolume.intValue() - minVolume)
                                            * 100;
                                    if (Double.isNaN(percent)) {
                                        throw new IllegalArgumentException("Cannot round NaN value.");
                                    }
                                    // Clamps to the int range before rounding, so an infinite or
                                    // huge ratio becomes Integer.MAX_VALUE or MIN_VALUE instead of
                                    // overflowing the cast.
                                    int rounded = percent > 2.147483647E09 ? Integer.MAX_VALUE
                                            : percent < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(percent);
                                    Object[] formatArgs = new Object[1];
                                    Locale locale = Locale.getDefault();
                                    formatArgs[0] = rounded / 100.0;
                                    // Uses the default locale, so the decimal separator follows
                                    // the device setting, for example 0,47 in some locales.
                                    masterVolume = String.format(locale, "%.2f", Arrays.copyOf(formatArgs, 1));
                                } else {
                                    masterVolume = "";
                                }
                            } else {
                                masterVolume = "";
                            }
                        } else {
                            masterVolume = "";
                        }

                        String masterVolumeValue = AnalyticsLogger.normalize(masterVolume);

                        // Earbud values come from a separate EarbudValueProperty whose values
                        // holder may be null. Both layers are checked.
                        EarbudValueProperty valuesProperty = service.earbudValues;
                        A_2 valuesData;
                        StereoValue values;
                        if (valuesProperty != null && (valuesData = valuesProperty.values) != null) {
                            values = (StereoValue) valuesData.d();
                        } else {
                            values = null;
                        }
                        // "---" is the placeholder for a missing side. A float is truncated toward
                        // zero, so 87.9 on the left and nothing on the right give "L:87_R:---".
                        String rightValue = "---";
                        Float leftFloat;
                        String leftValue;
                        if (values == null || (leftFloat = (Float) values.left()) == null
                                || (leftValue = Integer.valueOf((int) leftFloat.floatValue()).toString()) == null) {
                            leftValue = "---";
                        }
                        if (values != null) {
                            Float rightFloat = (Float) values.right();
                            if (rightFloat != null) {
                                String text = Integer.valueOf((int) rightFloat.floatValue()).toString();
                                if (text != null) {
                                    rightValue = text;
                                }
                            }
                        }
                        String earbudValue = AnalyticsLogger.normalize("L:" + leftValue + "_R:" + rightValue);

                        // The model name is fetched again for each event, with a null argument
                        // each time.
                        String deviceInfoModel = AnalyticsLogger.normalize(logger.modelName(null));

                        FirebaseAnalytics firebase = logger.analytics;

                        // The first event, category device_info, carries version, connected side,
                        // master volume and earbud values under the keys ParamKeys gives for
                        // indexes 1 to 4, plus the model.
                        if (firebase != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("category", "device_info");
                            String key = ParamKeys.forIndex(1);
                            i.e(key, "key");
                            bundle.putString(key, version);
                            String key2 = ParamKeys.forIndex(2);
                            i.e(key2, "key");
                            bundle.putString(key2, connectedSide);
                            String key3 = ParamKeys.forIndex(3);
                            i.e(key3, "key");
                            bundle.putString(key3, masterVolumeValue);
                            String key4 = ParamKeys.forIndex(4);
                            i.e(key4, "key");
                            bundle.putString(key4, earbudValue);
                            bundle.putString("model", deviceInfoModel);
                            firebase.logEvent("background", bundle);
                        }

                        // Each switch-type setting follows the same pattern. A null holder or null
                        // mode gives an empty string, otherwise the ordinal is mapped through the
                        // matching SwitchMaps table and the resulting index picks the label. An
                        // index with no label also gives an empty string.
                        PropertyLiveData noiseCancellerData = service.noiseCanceller;
                        String noiseCancellerSetting;
                        if (noiseCancellerData != null) {
                            NoiseCancellerMode mode = (NoiseCancellerMode) noiseCancellerData.d();
                            int index = mode == null ? -1 : SwitchMaps.NOISE_CANCELLER_MODE[mode.ordinal()];
                            if (index == 1) {
                                noiseCancellerSetting = "enable";
                            } else if (index == 2) {
                                noiseCancellerSetting = "disable";
                            } else {
                                noiseCancellerSetting = "";
                            }
                        } else {
                            noiseCancellerSetting = "";
                        }
                        String noiseCanceller = AnalyticsLogger.normalize(noiseCancellerSetting);

                        PropertyLiveData ambientData = service.ambientMode;
                        String ambientSetting;
                        if (ambientData != null) {
                            AmbientMode mode = (AmbientMode) ambientData.d();
                            // The ambient setting has three labelled indexes, not two: 1 is anc, 2
                            // is amb, 3 is disable.
                            int index = mode == null ? -1 : SwitchMaps.AMBIENT_MODE[mode.ordinal()];
                            if (index == 1) {
                                ambientSetting = "anc";
                            } else if (index == 2) {
                                ambientSetting = "amb";
                            } else if (index == 3) {
                                ambientSetting = "disable";
                            } else {
                                ambientSetting = "";
                            }
                        } else {
                            ambientSetting = "";
                        }
                        String transparency = AnalyticsLogger.normalize(ambientSetting);

                        PropertyLiveData spatialData = service.spatialAudio;
                        String spatialSetting;
                        if (spatialData != null) {
                            SpatialAudioMode mode = (SpatialAudioMode) spatialData.d();
                            int index = mode == null ? -1 : SwitchMaps.SPATIAL_AUDIO_MODE[mode.ordinal()];
                            if (index == 1) {
                                spatialSetting = "enable";
                            } else if (index == 2) {
                                spatialSetting = "disable";
                            } else {
                                spatialSetting = "";
                            }
                        } else {
                            spatialSetting = "";
                        }
                        String spatialAudio = AnalyticsLogger.normalize(spatialSetting);

                        PropertyLiveData meshData = service.mesh;
                        String meshSetting;
                        if (meshData != null) {
                            MeshMode mode = (MeshMode) meshData.d();
                            int index = mode == null ? -1 : SwitchMaps.MESH_MODE[mode.ordinal()];
                            if (index == 1) {
                                meshSetting = "enable";
                            } else if (index == 2) {
                                meshSetting = "disable";
                            } else {
                                meshSetting = "";
                            }
                        } else {
                            meshSetting = "";
                        }
                        String mesh = AnalyticsLogger.normalize(meshSetting);

                        // Sound mode is reported when available, otherwise the sound effect is used
                        PropertyLiveData soundModeData = service.soundMode;
                        // "off" is the default, and it survives only when the sound mode maps to
                        // index 1, or when the sound effect is used and maps to case 1. Every
                        // other branch overwrites it.
                        String soundSetting = "off";
                        if (soundModeData != null) {
                            SoundMode mode = (SoundMode) soundModeData.d();
                            int index = mode == null ? -1 : SwitchMaps.SOUND_MODE[mode.ordinal()];
                            if (index != 1) {
                                if (index == 2) {
                                    soundSetting = "music";
                                } else if (index != 3) {
                                    soundSetting = "";
                                } else {
                                    soundSetting = "cinema";
                                }
                            }
                        } else {
                            // The sound effect is read only when there is no sound mode holder at
                            // all. A holder whose mode is null still takes the sound mode branch
                            // and yields an empty string.
                            PropertyLiveData soundEffectData = service.soundEffect;
                            if (soundEffectData == null) {
                                soundSetting = "";
                            } else {
                                SoundEffect effect = (SoundEffect) soundEffectData.d();
                                // Indexes 2 to 8 pick a named effect. Index 1 keeps "off", and -1
                                // for a null effect, or any other index, gives an empty string.
                                switch (effect == null ? -1 : SwitchMaps.SOUND_EFFECT[effect.ordinal()]) {
                                    case 1:
                                        break;
                                    case 2:
                                        soundSetting = "cinema";
                                        break;
                                    case 3:
                                        soundSetting = "drama";
                                        break;
                                    case 4:
                                        soundSetting = "music_video";
                                        break;
                                    case 5:
                                        soundSetting = "concert_hall";
                                        break;
                                    case 6:
                                        soundSetting = "outdoor_live";
                                        break;
                                    case 7:
                                        soundSetting = "audio_room";
                                        break;
                                    case 8:
                                        soundSetting = "bgm";
                                        break;
                                    default:
                                        soundSetting = "";
                                        break;
                                }
                            }
                        }
                        String preset = AnalyticsLogger.normalize(soundSetting);

                        PropertyLiveData multipointData = service.multipointConnection;
                        String multipointSetting;
                        if (multipointData != null) {
                            MultipointMode mode = (MultipointMode) multipointData.d();
                            int index = mode == null ? -1 : SwitchMaps.MULTIPOINT_MODE[mode.ordinal()];
                            if (index == 1) {
                                multipointSetting = "enable";
                            } else if (index == 2) {
                                multipointSetting = "disable";
                            } else {
                                multipointSetting = "";
                            }
                        } else {
                            multipointSetting = "";
                        }
                        String multipointConnection = AnalyticsLogger.normalize(multipointSetting);

                        String dashboardModel = AnalyticsLogger.normalize(logger.modelName(null));

                        // The second event, category dashboard, carries noise canceller, ambient,
                        // spatial audio, mesh, sound preset and multipoint under the keys for
                        // indexes 1 to 6, plus the model.
                        if (firebase != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("category", "dashboard");
                            String key5 = ParamKeys.forIndex(1);
                            i.e(key5, "key");
                            bundle.putString(key5, noiseCanceller);
                            String key6 = ParamKeys.forIndex(2);
                            i.e(key6, "key");
                            bundle.putString(key6, transparency);
                            String key7 = ParamKeys.forIndex(3);
                            i.e(key7, "key");
                            bundle.putString(key7, spatialAudio);
                            String key8 = ParamKeys.forIndex(4);
                            i.e(key8, "key");
                            bundle.putString(key8, mesh);
                            String key9 = ParamKeys.forIndex(5);
                            i.e(key9, "key");
                            bundle.putString(key9, preset);
                            String key10 = ParamKeys.forIndex(6);
                            i.e(key10, "key");
                            bundle.putString(key10, multipointConnection);
                            bundle.putString("model", dashboardModel);
                            firebase.logEvent("background", bundle);
                        }

                        VoicePromptProperty voicePromptProperty = service.voicePrompt;
                        A_2 voicePromptData;
                        VoicePromptState voicePromptState;
                        String voicePromptSetting;
                        // A missing property, state holder or state gives an empty string.
                        // Otherwise the label is enable or disable, taken from the enabled flag
                        // and the prompt type. A disabled prompt is always disable.
                        if (voicePromptProperty != null && (voicePromptData = voicePromptProperty.state) != null
                                && (voicePromptState = (VoicePromptState) voicePromptData.d()) != null) {
                            if (voicePromptState.enabled) {
                                if (voicePromptState.type != PromptType.Voice) {
                                    voicePromptSetting = "enable";
                                } else {
                                    voicePromptSetting = "disable";
                                }
                            } else {
                                voicePromptSetting = "disable";
                            }
                        } else {
                            voicePromptSetting = "";
                        }
                        String voicePrompt = AnalyticsLogger.normalize(voicePromptSetting);

                        VoicePromptProperty tonePromptProperty = service.voicePrompt;
                        A_2 tonePromptData;
                        VoicePromptState tonePromptState;
                        String tonePromptSetting;
                        // Reads the same voicePrompt state as the block above, but compares the
                        // type against PromptType.Tone.
                        if (tonePromptProperty != null && (tonePromptData = tonePromptProperty.state) != null
                                && (tonePromptState = (VoicePromptState) tonePromptData.d()) != null) {
                            if (tonePromptState.enabled) {
                                if (tonePromptState.type != PromptType.Tone) {
                                    tonePromptSetting = "enable";
                                } else {
                                    tonePromptSetting = "disable";
                                }
                            } else {
                                tonePromptSetting = "disable";
                            }
                        } else {
                            tonePromptSetting = "";
                        }
                        String tonePrompt = AnalyticsLogger.normalize(tonePromptSetting);

                        GestureAssistProperty gestureProperty = service.gestureAssist;
                        A_2 gestureData;
                        GestureAssistState gestureState;
                        String gestureSetting;
                        if (gestureProperty != null && (gestureData = gestureProperty.state) != null
                                && (gestureState = (GestureAssistState) gestureData.d()) != null) {
                            // Reports enable only when the gesture assist state is both supported
                            // and enabled. Any other present state is disable.
                            gestureSetting = gestureState.supported && gestureState.enabled ? "enable" : "disable";
                        } else {
                            gestureSetting = "";
                        }
                        String cgp = AnalyticsLogger.normalize(gestureSetting);

                        GestureAssistProperty presetProperty = service.gestureAssist;
                        A_2 presetData;
                        GestureAssistState presetState;
                        String presetSetting;
                        if (presetProperty != null && (presetData = presetProperty.state) != null
                                && (presetState = (GestureAssistState) presetData.d()) != null) {
                            // GesturePreset.A is reported as preset1, and every other preset,
                            // including null, as preset2.
                            presetSetting = presetState.preset == GesturePreset.A ? "preset1" : "preset2";
                        } else {
                            presetSetting = "";
                        }
                        String gaPreset = AnalyticsLogger.normalize(presetSetting);

                        PropertyLiveData ncLevelUpData = service.ncLevelUp;
                        SwitchState switchState;
                        String ncLevelUpSetting;
                        if (ncLevelUpData != null && (switchState = (SwitchState) ncLevelUpData.d()) != null) {
                            // Only SwitchState.ON counts as enable. Any other non-null state is
                            // disable, and a missing holder or value gives an empty string.
                            ncLevelUpSetting = switchState == SwitchState.ON ? "enable" : "disable";
                        } else {
                            ncLevelUpSetting = "";
                        }
                        String gaNcLevelUp = AnalyticsLogger.normalize(ncLevelUpSetting);

                        AppThemeOption colorMode = (AppThemeOption) ColorModeStore.current.d();
                        // With no stored color mode the Auto option is reported. The text is
                        // lower-cased with Locale.ROOT so the result does not depend on the device
                        // language.
                        String colorModeName = (colorMode == null ? AppThemeOption.Auto : colorMode).toString().toLowerCase(Locale.ROOT);
                        i.d(colorModeName, "toLowerCase(...)");
                        String colorModeValue = AnalyticsLogger.normalize(colorModeName);

                        String settingsModel = AnalyticsLogger.normalize(logger.modelName(null));

                        // The third event, category settings, carries voice prompt, tone prompt,
                        // gesture assist, gesture preset, the ncLevelUp switch and color mode
                        // under the keys for indexes 1 to 6, plus the model.
                        if (firebase != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("category", "settings");
                            String key11 = ParamKeys.forIndex(1);
                            i.e(key11, "key");
                            bundle.putString(key11, voicePrompt);
                            String key12 = ParamKeys.forIndex(2);
                            i.e(key12, "key");
                            bundle.putString(key12, tonePrompt);
                            String key13 = ParamKeys.forIndex(3);
                            i.e(key13, "key");
                            bundle.putString(key13, cgp);
                            String key14 = ParamKeys.forIndex(4);
                            i.e(key14, "key");
                            bundle.putString(key14, gaPreset);
                            String key15 = ParamKeys.forIndex(5);
                            i.e(key15, "key");
                            bundle.putString(key15, gaNcLevelUp);
                            String key16 = ParamKeys.forIndex(6);
                            i.e(key16, "key");
                            bundle.putString(key16, colorModeValue);
                            bundle.putString("model", settingsModel);
                            firebase.logEvent("background", bundle);
                        }

                        FeaturesViewModel equalizer = logger.equalizerService;
                        // The eq_settings event is built only when the equalizer's enabled value
                        // passes the TRUE check. Otherwise the method ends after the settings
                        // event.
                        if (i.a(equalizer.enabled.d(), isTrue)) {
                            // The curve comes from the first preset. A null array, an empty array
                            // or a null first entry all fall back to
                            // EqualizerPresets.DEFAULT_CURVE.
                            EqualizerPreset[] presets = (EqualizerPreset[]) equalizer.presets.d();
                            EqualizerCurve curve;
                            if (presets != null) {
                                EqualizerPreset firstPreset;
                                if (presets.length == 0) {
                                    firstPreset = null;
                                } else {
                                    firstPreset = presets[0];
                                }
                                if (firstPreset != null) {
                                    curve = firstPreset.curve;
                                } else {
                                    curve = EqualizerPresets.DEFAULT_CURVE;
                                }
                            } else {
                                curve = EqualizerPresets.DEFAULT_CURVE;
                            }

                            String bandGain = AnalyticsLogger.normalize(curve.describe());

                            // Five fixed arguments, 60, 150, 1000, 6000 and 12000, are passed to
                            // the logger's bandGain, and each result fills one of the keys for
                            // indexes 2 to 6 in order.
                            String band0Freq = AnalyticsLogger.normalize(logger.bandGain(60));

                            String band1Freq = AnalyticsLogger.normalize(logger.bandGain(150));

                            String band2Freq = AnalyticsLogger.normalize(logger.bandGain(1000));

                            String band3Freq = AnalyticsLogger.normalize(logger.bandGain(6000));

                            String band4Freq = AnalyticsLogger.normalize(logger.bandGain(12000));

                            String equalizerModel = AnalyticsLogger.normalize(logger.modelName(null));

                            if (firebase != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category", "eq_settings");
                                String key17 = ParamKeys.forIndex(1);
                                i.e(key17, "key");
                                bundle.putString(key17, bandGain);
                                String key18 = ParamKeys.forIndex(2);
                                i.e(key18, "key");
                                bundle.putString(key18, band0Freq);
                                String key19 = ParamKeys.forIndex(3);
                                i.e(key19, "key");
                                bundle.putString(key19, band1Freq);
                                String key20 = ParamKeys.forIndex(4);
                                i.e(key20, "key");
                                bundle.putString(key20, band2Freq);
                                String key21 = ParamKeys.forIndex(5);
                                i.e(key21, "key");
                                bundle.putString(key21, band3Freq);
                                String key22 = ParamKeys.forIndex(6);
                                i.e(key22, "key");
                                bundle.putString(key22, band4Freq);
                                bundle.putString("model", equalizerModel);
                                firebase.logEvent("background", bundle);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // injectDependencies ends with super.onCreate(), so this call takes the place of the usual
        // super call. Injection must come first because initializeServices and the lifecycle code
        // read the injected fields.
        // FirebaseInitProvider starts the default Firebase app before this on a device; a host that
        // installs no content providers leaves it to here (on a device this returns that same app).
        com.google.firebase.FirebaseApp.initializeApp(this);
        this.injectDependencies();

        // Fills the static slot that reportAnalyticsOnPause reads its Context from. It is set only
        // after injection, and onTerminate clears it.
        android.support.v4.media.session.a_2.a_3 = this;
        LifecycleTag lifecycleTag = ActivityLifecycle.tagSource;
        HpConApp registeredApp = ActivityLifecycle.application;
        AppThemeOption colorMode = null;
        // Registration happens once per process. If ActivityLifecycle already holds an
        // application, only a warning is logged and callbacks are not registered a second time.
        if (registeredApp != null) {
            Log.w(Extensions.tag(lifecycleTag), "already initialize.");
        } else {
            // Clears the shared lifecycle state before registering, so observers start from a null
            // value rather than a stale one.
            ActivityLifecycle.state.j(null);
            ActivityLifecycle.application = this;
            registerActivityLifecycleCallbacks(ActivityLifecycle.callbacks);
        }

        D_2 colorModeData = ColorModeStore.current;
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        // Reads the stored color mode straight from the preference map. A missing or non-Integer
        // value, or a value ColorModes cannot map, falls back to AppThemeOption.Auto before it is
        // applied.
        Object storedMode = SystemUtils.preferenceStore().prefs.getAll().get("APP_COLOR_MODE");
        Integer storedValue = storedMode instanceof Integer ? (Integer) storedMode : null;
        if (storedValue != null) {
            colorMode = ColorModes.fromValue(storedValue);
        }
        Extensions.applyColorMode(colorMode == null ? AppThemeOption.Auto : colorMode);

        // Runs after injection and after the static slots are filled, because every step inside
        // reads injected fields. The callback later receives TRUE on success or FALSE after the
        // last retry.
        this.initializeServices(new InitCallback(19, this));
        A_2 lifeCycleLiveData = ActivityLifecycle.state;
        // Hands the ActivityLifecycle state an observer that calls onUpdateLifecycle on this app.
        // It is created only after initializeServices has been called, so lifecycle updates reach
        // a started service set.
        LifecycleMethodReference lifecycleReference = new LifecycleMethodReference(1, this, HpConApp.class, "onUpdateLifecycle",
                "onUpdateLifecycle(Lcom/dalratix/hs/support/system/ActivityLifecycle$State;)V", 0, 11);
        lifeCycleLiveData.f(new FunctionObserver(1, lifecycleReference));
    }

    @Override
    public final void onTerminate() {
        // Calls the framework first and then tears down services, running roughly the steps of
        // onCreate in reverse.
        super.onTerminate();

        // Stops and detaches services before the lifecycle observer and the static slots are
        // cleared. releaseResources throws if injected fields are null, so this depends on
        // onCreate having injected them.
        this.releaseResources();
        D_2 lifeCycleLiveData = ActivityLifecycle.state;
        LifecycleMethodReference lifecycleReference = new LifecycleMethodReference(1, this, HpConApp.class, "onUpdateLifecycle",
                "onUpdateLifecycle(Lcom/dalratix/hs/support/system/ActivityLifecycle$State;)V", 0, 12);
        // Passes an observer built the same way as in onCreate, around onUpdateLifecycle on this
        // app, to the lifecycle state's i method.
        lifeCycleLiveData.i(new FunctionObserver(1, lifecycleReference));
        // Unregisters callbacks only if some application was registered, and then clears the
        // shared state and both static slots so that nothing keeps this instance.
        Application registeredApp = ActivityLifecycle.application;
        if (registeredApp != null) {
            registeredApp.unregisterActivityLifecycleCallbacks(ActivityLifecycle.callbacks);
        }

        lifeCycleLiveData.j(null);
        ActivityLifecycle.application = null;
        android.support.v4.media.session.a_2.a_3 = null;
    }

    /**
     * Copies each provider's instance into its field once, guarded by injected. The discovery and
     * device repositories are requested from their providers but not stored.
     */
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            AppComponent component = (AppComponent) this.componentManager.generatedComponent();
            DiscoveryRepository repositoryManager = (DiscoveryRepository) component.repositoryManagerProvider.get();
            this.featuresRepository = (FeaturesRepository) component.featuresRepositoryProvider.get();
            DeviceManager deviceRepository = (DeviceManager) component.deviceRepositoryProvider.get();
            this.deviceInfoRepository = (StateHolder) component.deviceInfoRepositoryProvider.get();
            this.upgradeRepository = (ServiceContext) component.upgradeRepositoryProvider.get();
            this.systemRepository = (ConfigHolder) component.systemRepositoryProvider.get();
            this.musicProcessingRepository = (MusicQueueState) component.musicProcessingRepositoryProvider.get();
            this.earbudFitRepository = (AppComponents) component.earbudFitRepositoryProvider.get();
            this.handsetServiceRepository = (ServiceHolder) component.handsetServiceRepositoryProvider.get();
            this.voiceProcessingRepository = (EventHolder) component.voiceProcessingRepositoryProvider.get();
            this.gestureConfigurationRepository = (CacheHolder) component.gestureConfigurationRepositoryProvider.get();
            this.batteryRepository = (ComponentHolder) component.batteryRepositoryProvider.get();
            this.commHistoryRepository = (CommHistoryRepository) component.commHistoryRepositoryProvider.get();
            this.hpepPropertyRepository = (DeviceController) component.hpepPropertyRepositoryProvider.get();
            this.targetDeviceService = (ConnectionStateMonitor) component.targetDeviceServiceProvider.get();
            this.firmwareInformationService = (FirmwareUpdater) component.firmwareInformationServiceProvider.get();
            this.firmwareUpgradeService = (UpgradeViewModel) component.firmwareUpgradeServiceProvider.get();
            this.equalizerService = (FeaturesViewModel) component.equalizerServiceProvider.get();
            this.hpepPropertyService = (DeviceServiceSolver) component.hpepPropertyServiceProvider.get();
            this.analyticsEventService = (AnalyticsLogger) component.analyticsEventServiceProvider.get();
        }

        // Runs on every call, including repeated ones, because onCreate relies on this method to
        // make the framework super call.
        super.onCreate();
    }

    /**
     * Wires each repository's member into the object returned by M3.f_2.c(), hooks observers, and
     * then starts the device, firmware, equalizer and property services in that order. Any
     * exception, including the ones from missing injected fields, ends up in the catch. That leads
     * to a full release and a delayed retry, until retryCount is used up.
     */
    public final void initializeServices(i6.l_2 callback) {
        try {
            // Prepares M3.f_2 with this app only when no instance exists yet, so a retry after
            // releaseResources prepares it again.
            if (M3.f_2.instance == null) {
                M3.f_2.prepare(this);
            }

            FeaturesRepository features = this.featuresRepository;
            if (features == null) {
                i.i("featuresRepository");
                throw null;
            }

            M3.f_2.c().A(features.c);
            StateHolder deviceInfo = this.deviceInfoRepository;
            if (deviceInfo == null) {
                i.i("deviceInfoRepository");
                throw null;
            }

            // The device info repository hands over three separate members: event handler,
            // position listener and type provider.
            PublicationManager publisher = M3.f_2.c();
            publisher.A(deviceInfo.eventHandler);
            publisher.A(deviceInfo.positionListener);
            publisher.A(deviceInfo.typeProvider);

            ServiceContext upgrade = this.upgradeRepository;
            if (upgrade == null) {
                i.i("upgradeRepository");
                throw null;
            }
            M3.f_2.c().A(upgrade.f);
            ConfigHolder system = this.systemRepository;
            if (system == null) {
                i.i("systemRepository");
                throw null;
            }

            M3.f_2.c().A(system.b);
            BluetoothAdapter adapter = SystemUtils.bluetoothAdapter(this);
            boolean analyticsDefault = false;
            // A device without a Bluetooth adapter counts as disabled, so system.a gets false
            // instead of failing.
            Boolean bluetoothEnabled = adapter != null && adapter.isEnabled();
            system.a.k(bluetoothEnabled);

            MusicQueueState musicProcessing = this.musicProcessingRepository;
            if (musicProcessing == null) {
                i.i("musicProcessingRepository");
                throw null;
            }

            M3.f_2.c().A(musicProcessing.g);
            AppComponents earbudFit = this.earbudFitRepository;
            if (earbudFit == null) {
                i.i("earbudFitRepository");
                throw null;
            }
            M3.f_2.c().A(earbudFit.c);
            ServiceHolder handsetService = this.handsetServiceRepository;
            if (handsetService == null) {
                i.i("handsetServiceRepository");
                throw null;
            }
            M3.f_2.c().A(handsetService.b);
            EventHolder voiceProcessing = this.voiceProcessingRepository;
            if (voiceProcessing == null) {
                i.i("voiceProcessingRepository");
                throw null;
            }
            M3.f_2.c().A(voiceProcessing.g);
            CacheHolder gestureConfiguration = this.gestureConfigurationRepository;
            if (gestureConfiguration == null) {
                i.i("gestureConfigurationRepository");
                throw null;
            }
            M3.f_2.c().A(gestureConfiguration.f);
            ComponentHolder battery = this.batteryRepository;
            if (battery == null) {
                i.i("batteryRepository");
                throw null;
            }

            M3.f_2.c().A(battery.c);
            CommHistoryRepository commHistory = this.commHistoryRepository;
            if (commHistory == null) {
                i.i("commHistoryRepository");
                throw null;
            }

            // Hooks CommHistoryRepository.onDeviceResumed to the target device's resumed value.
            // releaseResources later passes an observer for the same method to i on this value.
            A_2 deviceResumed = commHistory.targetDeviceService.resumed;
            ServiceMethodReference deviceResumedReference = new ServiceMethodReference(1, commHistory, CommHistoryRepository.class,
                    "onDeviceResumed", "onDeviceResumed(Ljava/lang/Boolean;)V", 0, 1);
            deviceResumed.f(new FunctionObserver(6, deviceResumedReference));
            DeviceController propertyRepository = this.hpepPropertyRepository;
            if (propertyRepository == null) {
                i.i("hpepPropertyRepository");
                throw null;
            }

            // Hooks DeviceController.onResumed to its device service's resumed value, mirroring
            // the detach in releaseResources.
            A_2 propertyResumed = propertyRepository.deviceService.resumed;
            PropertyMethodReference propertyResumedReference = new PropertyMethodReference(1, propertyRepository,
                    DeviceController.class, "onResumed", "onResumed(Ljava/lang/Boolean;)V", 0, 4);
            propertyResumed.f(new ReferenceObserver(1, propertyResumedReference));
            ConnectionStateMonitor targetDevice = this.targetDeviceService;
            if (targetDevice == null) {
                i.i("targetDeviceService");
                throw null;
            }

            // Starts the target device monitor before the firmware information is loaded for the
            // active device from SessionManager.
            targetDevice.start();
            FirmwareUpdater firmwareInformation = this.firmwareInformationService;
            if (firmwareInformation == null) {
                i.i("firmwareInformationService");
                throw null;
            }
            firmwareInformation.load(SessionManager.activeDevice());
            // The firmware upgrade service is only checked for null here and is not started.
            if (this.firmwareUpgradeService == null) {
                i.i("firmwareUpgradeService");
                throw null;
            }
            FeaturesViewModel equalizer = this.equalizerService;
            if (equalizer == null) {
                i.i("equalizerService");
                throw null;
            }
            equalizer.start();
            DeviceServiceSolver propertyService = this.hpepPropertyService;
            if (propertyService == null) {
                i.i("hpepPropertyService");
                throw null;
            }
            propertyService.start();
            AnalyticsLogger analyticsLogger = this.analyticsEventService;
            if (analyticsLogger == null) {
                i.i("analyticsEventService");
                throw null;
            }
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            // A missing analytics preference counts as disabled, since analyticsDefault stays
            // false.
            Boolean analyticsEnabled = SystemUtils.isAnalyticsEnabled();
            analyticsLogger.setEnabled(analyticsEnabled != null ? analyticsEnabled.booleanValue() : analyticsDefault);
            PublicationProtocolHandler primarySession = PublicationProtocolHandler.lastInstance;
            // Starts session monitoring and hands stateListener over last, so that both happen
            // only after every other service has been wired and started.
            SessionManager.startMonitoring();
            M3.f_2.c().A(this.stateListener);

            // Reached only when every step above succeeds, so TRUE is reported at most once per
            // successful attempt.
            callback.k(Boolean.TRUE);
        } catch (Exception e) {
            Log.e(Extensions.tag(this), String.valueOf(e));
            // Releases whatever was wired before the failure, so the next attempt starts from a
            // clean state rather than doubling the wiring.
            this.releaseResources();
            int remainingRetries = this.retryCount;
            // Worked example: retryCount 3 allows retries at 2, 1 and 0, each posted one second
            // apart on the main looper. The fourth failure finds 0 and reports FALSE.
            if (remainingRetries > 0) {
                remainingRetries--;
                this.retryCount = remainingRetries;
                // Retry the initialization after one second
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(this, 26, callback), 1000L);
            } else {
                callback.k(Boolean.FALSE);
            }
        }
    }

    /**
     * Stops the property service and passes an observer for each method hooked during start to the
     * matching value's i method. It then stops both publication sessions under their lock and
     * finally releases M3.f_2 if it exists. Each injected field it touches is checked first, so
     * calling it before injection throws.
     */
    public final void releaseResources() {
        // The analytics service is only checked for null here and is not otherwise stopped.
        if (this.analyticsEventService == null) {
            i.i("analyticsEventService");
            throw null;
        }
        DeviceServiceSolver propertyService = this.hpepPropertyService;
        if (propertyService == null) {
            i.i("hpepPropertyService");
            throw null;
        }
        // The property service is stopped before its plugin and target-resumed observers are
        // detached.
        propertyService.stop();
        A_2 plugins = propertyService.commander.statusLiveData;
        PropertyMethodReference pluginReference = new PropertyMethodReference(1, propertyService, DeviceServiceSolver.class,
                "onPluginUpdated", "onPluginUpdated(Ljava/util/Set;)V", 0, 15);
        plugins.i(new ReferenceObserver(6, pluginReference));
        A_2 targetResumed = propertyService.targetService.resumed;
        PropertyMethodReference targetResumedReference = new PropertyMethodReference(1, propertyService, DeviceServiceSolver.class,
                "onTargetResumed", "onTargetResumed(Ljava/lang/Boolean;)V", 0, 16);
        targetResumed.i(new ReferenceObserver(6, targetResumedReference));
        FeaturesViewModel equalizer = this.equalizerService;
        if (equalizer == null) {
            i.i("equalizerService");
            throw null;
        }
        A_2 featuresData = equalizer.featuresRepository.a;
        ServiceMethodReference featuresReference = new ServiceMethodReference(1, equalizer, FeaturesViewModel.class,
                "onUpdateFeatures", "onUpdateFeatures(Landroidx/collection/ArrayMap;)V", 0, 11);
        featuresData.i(new FunctionObserver(9, featuresReference));
        A_2 userSetsData = equalizer.musicProcessingRepository.e;
        ServiceMethodReference userSetsReference = new ServiceMethodReference(1, equalizer, FeaturesViewModel.class,
                "onUpdateUserSets", "onUpdateUserSets(Lcom/qualcomm/qti/gaiaclient/repository/Resource;)V", 0, 12);
        userSetsData.i(new FunctionObserver(9, userSetsReference));
        if (this.firmwareUpgradeService == null) {
            i.i("firmwareUpgradeService");
            throw null;
        }
        FirmwareUpdater firmwareInformation = this.firmwareInformationService;
        if (firmwareInformation == null) {
            i.i("firmwareInformationService");
            throw null;
        }
        A_2 connectedData = firmwareInformation.targetDeviceService.connected;
        PropertyMethodReference connectionReference = new PropertyMethodReference(1, firmwareInformation,
                FirmwareUpdater.class, "onConnectionStateChange", "onConnectionStateChange(Ljava/lang/Boolean;)V", 0, 0);
        connectedData.i(new ReferenceObserver(0, connectionReference));
        A_2 propertyServiceResumed = firmwareInformation.hpepPropertyService.solvedState;
        PropertyMethodReference propertyServiceReference = new PropertyMethodReference(1, firmwareInformation,
                FirmwareUpdater.class, "onPropertyServiceResumed", "onPropertyServiceResumed(Ljava/lang/Boolean;)V", 0, 1);
        propertyServiceResumed.i(new ReferenceObserver(0, propertyServiceReference));
        ConnectionStateMonitor targetDevice = this.targetDeviceService;
        if (targetDevice == null) {
            i.i("targetDeviceService");
            throw null;
        }
        A_2 connectionState = targetDevice.connectionRepository.a;
        ServiceMethodReference connectionStateReference = new ServiceMethodReference(1, targetDevice, ConnectionStateMonitor.class,
                "onConnectionStateChange", "onConnectionStateChange(Lcom/qualcomm/qti/gaiaclient/repository/Resource;)V", 0, 7);
        connectionState.i(new FunctionObserver(8, connectionStateReference));
        A_2 upgradeState = targetDevice.upgradeRepository.b;
        ServiceMethodReference upgradeStateReference = new ServiceMethodReference(1, targetDevice, ConnectionStateMonitor.class,
                "onUpgradeStateChange", "onUpgradeStateChange(Lcom/qualcomm/qti/gaiaclient/repository/Result;)V", 0, 8);
        upgradeState.i(new FunctionObserver(8, upgradeStateReference));
        // Clears the static monitor instance so that nothing reuses this monitor after release.
        ConnectionStateMonitor.instance = null;
        // Holding the shared lock while both sessions are stopped and cleared keeps other code
        // that uses this lock from seeing a session that is half stopped. The finally block
        // releases the lock even if a stop call throws.
        ReentrantLock sessionLock = PublicationProtocolHandler.lock;
        sessionLock.lock();
        try {
            // The pending session is stopped before the last active one, and each static slot is
            // set to null whether or not its manager existed.
            PublicationProtocolHandler secondarySession = PublicationProtocolHandler.pendingInstance;
            if (secondarySession != null) {
                PacketHandler client = secondarySession.publicationManager;
                if (client != null) {
                    client.stop();
                }
            }
            PublicationProtocolHandler.pendingInstance = null;
            PublicationProtocolHandler primarySession = PublicationProtocolHandler.lastInstance;
            if (primarySession != null) {
                PacketHandler client = primarySession.publicationManager;
                if (client != null) {
                    client.stop();
                }
            }
            PublicationProtocolHandler.lastInstance = null;
        } finally {
            sessionLock.unlock();
        }
        CommHistoryRepository commHistory = this.commHistoryRepository;
        if (commHistory == null) {
            i.i("commHistoryRepository");
            throw null;
        }

        A_2 deviceResumed = commHistory.targetDeviceService.resumed;
        ServiceMethodReference deviceResumedReference = new ServiceMethodReference(1, commHistory, CommHistoryRepository.class,
                "onDeviceResumed", "onDeviceResumed(Ljava/lang/Boolean;)V", 0, 2);
        deviceResumed.i(new FunctionObserver(6, deviceResumedReference));

        DeviceController propertyRepository = this.hpepPropertyRepository;
        if (propertyRepository == null) {
            i.i("hpepPropertyRepository");
            throw null;
        }

        A_2 propertyResumed = propertyRepository.deviceService.resumed;
        PropertyMethodReference propertyResumedReference = new PropertyMethodReference(1, propertyRepository,
                DeviceController.class, "onResumed", "onResumed(Ljava/lang/Boolean;)V", 0, 5);
        propertyResumed.i(new ReferenceObserver(1, propertyResumedReference));

        // Passes stateListener to C on the object returned by M3.f_2.c(), the same object that got
        // it at start. This happens before M3.f_2 is released.
        M3.f_2.c().C(this.stateListener);

        // Releases only when an instance exists, so a second release does nothing here.
        M3.f_2 client = M3.f_2.instance;
        if (client != null) {
            M3.f_2.release();
        }
    }

    /** Whether the user ended the connection from the connect screen (h4.a_2); nothing reads it yet. */
    public boolean userDisconnected;

    /**
     * Stores the flag as given. A later call simply overwrites it.
     */
    @Override
    public void setUserDisconnected(boolean userDisconnected) {
        this.userDisconnected = userDisconnected;
    }

    /**
     * Sets every repository's held values back to empty defaults, new empty objects or null, as
     * for a disconnected device. The upgrade state is cleared only when resetUpgrade is true. Each
     * repository field is checked, so calling this before injection throws.
     */
    public final void resetRepositories(boolean resetUpgrade) {
        StateHolder deviceInfo = this.deviceInfoRepository;
        if (deviceInfo == null) {
            i.i("deviceInfoRepository");
            throw null;
        }
        // Fresh BatteryState and DeviceStatus objects replace the old ones rather than null, so
        // readers of these values get an empty object.
        BatteryState emptyInfo = new BatteryState();
        deviceInfo.a.j(emptyInfo);
        DeviceStatus emptyDetails = new DeviceStatus();
        deviceInfo.b.j(emptyDetails);
        List emptyList = q.n;
        deviceInfo.d.j(emptyList);
        AppComponents earbudFit = this.earbudFitRepository;
        if (earbudFit == null) {
            i.i("earbudFitRepository");
            throw null;
        }
        ConnectionState disconnected = ConnectionState.DISCONNECTED;
        // The fit repository gets a result holding no data and the DISCONNECTED state, not null,
        // and then a follow-up task is posted through its member b.
        OperationResult disconnectedResource = new OperationResult((Object) null, (Object) disconnected);
        earbudFit.a.k(disconnectedResource);
        earbudFit.b.post(new IndexedRunnable(9, earbudFit));
        FeaturesRepository features = this.featuresRepository;
        if (features == null) {
            i.i("featuresRepository");
            throw null;
        }
        // Features become an empty ArrayMap rather than null.
        ArrayMap emptyFeatures = new ArrayMap(0);
        features.a.k(emptyFeatures);
        ServiceHolder handsetService = this.handsetServiceRepository;
        if (handsetService == null) {
            i.i("handsetServiceRepository");
            throw null;
        }
        handsetService.a.j(null);
        MusicQueueState musicProcessing = this.musicProcessingRepository;
        if (musicProcessing == null) {
            i.i("musicProcessingRepository");
            throw null;
        }
        musicProcessing.a.j(null);
        musicProcessing.d.j(null);
        musicProcessing.b.j(null);
        musicProcessing.c.j(null);
        musicProcessing.f.j(null);
        musicProcessing.e.j(null);
        EventHolder voiceProcessing = this.voiceProcessingRepository;
        if (voiceProcessing == null) {
            i.i("voiceProcessingRepository");
            throw null;
        }
        voiceProcessing.b.j(null);
        voiceProcessing.c.j(null);
        voiceProcessing.d.j(null);
        voiceProcessing.e.j(null);
        voiceProcessing.f.j(null);
        CacheHolder gestureConfiguration = this.gestureConfigurationRepository;
        if (gestureConfiguration == null) {
            i.i("gestureConfigurationRepository");
            throw null;
        }
        gestureConfiguration.a.j(null);
        gestureConfiguration.b.j(null);
        gestureConfiguration.c.j(null);
        gestureConfiguration.d.j(null);
        // This member is cleared in place, unlike the others, which are replaced.
        gestureConfiguration.e.clear();
        ComponentHolder battery = this.batteryRepository;
        if (battery == null) {
            i.i("batteryRepository");
            throw null;
        }
        battery.a.j(null);
        battery.b.j(null);
        CommHistoryRepository commHistory = this.commHistoryRepository;
        if (commHistory == null) {
            i.i("commHistoryRepository");
            throw null;
        }
        // Replaces the communication history with a new empty record while holding the
        // repository's own lock, the same monitor other users of that lock synchronize on.
        synchronized (commHistory.lock) {
            commHistory.records.j(new CommHistory());
        }
        if (this.hpepPropertyRepository == null) {
            i.i("hpepPropertyRepository");
            throw null;
        }
        // With resetUpgrade false the upgrade state is left untouched. A null current state is
        // also left as it is.
        if (resetUpgrade) {
            ServiceContext upgrade = this.upgradeRepository;
            if (upgrade == null) {
                i.i("upgradeRepository");
                throw null;
            }

            ObservableValue upgradeState = upgrade.b;
            StatusResult currentState = (StatusResult) upgradeState.value;
            if (currentState != null) {
                ResultStatus inProgress = ResultStatus.IN_PROGRESS;
                // Keep the state of an upgrade that is still running
                if (currentState.status != inProgress) {
                    upgradeState.j(null);
                }
            }
        }
    }
}
