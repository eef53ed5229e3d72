package com.dalratix.hs.hpctrl;

import app.observer.ObserverWrapper;

import analytics.DeviceServiceSolver;

import app.device.control.DeviceController;

import app.property.binding.EarbudValueProperty;
import app.property.binding.GestureAssistProperty;
import app.property.binding.IndexedRunnable;
import app.property.binding.PropertyLiveData;
import app.property.binding.VoicePromptProperty;

import app.upgrade.directions.ReleaseNoteCallbackAdapter;

import app.theme.AppThemeOption;
import common.ParamKeys;
import coroutines.ContextHolder;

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

import app.compat2.AndroidCompatUtils;

import app.observer.TaskRunnable;
import app.observer.FirmwareUpdater;
import app.observer.StateObserver;
import M3.GaiaClientService;

import watcher.ConnectionWatcher;

import app.bluetooth.DeviceEventListener;

import features.FeaturesRepository;

import session.SessionManager;

import model.StereoValue;

import ui.callbacks.ViewModelCallback;

import app.preset.PresetStore;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import app.earbud.state.StateHolder;
import records.CommHistory;

import service.ServiceContext;
import session.ConnectionSession;

import settings.GestureAssistState;
import settings.GesturePreset;
import settings.PromptType;
import settings.VoicePromptState;

import app.firmware.CallbackHandler;

import app.lifecycle.AppState;

import app.lifecycle.LifecycleEvent;

import support.LifecycleLock;

import app.connection.state.ConnectionStateMonitor;

import app.theme.AppThemeStore;
import config.ConfigHolder;

import app.analytics2.AnalyticsLogger;
import tracking.SwitchMaps;

import app.upgrade.UpgradeViewModel;

import app.music.queue.MusicQueueState;

import app.earbud.AppComponents;

import app.service.ServiceHolder;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import events.EventHolder;
import com.google.firebase.analytics.FirebaseAnalytics;

import cache.CacheHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import app.publication.manager.PublicationManager;
import java.util.List;
import java.util.Locale;
import androidx.collection.ArrayMap;
import app.livedata.ObservableValue;
import java.util.concurrent.locks.ReentrantLock;

import app.battery.ComponentHolder;
import app.bluetooth3.ConnectionState;
import app.earbud.state.BatteryState;
import app.earbud.state.DeviceStatus;
import app.result.ResultStatus;
import app.result.StatusResult;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.bluetooth.DeviceManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import discovery.DiscoveryRepository;

public final class HpConApp extends Application implements dagger.hilt.internal.GeneratedComponentManager {

    public static final int NONE = 0;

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
    public ConnectionWatcher commHistoryRepository;
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new AppComponent(new ApplicationContextModule(this)));

    public final DeviceEventListener stateListener = new DeviceEventListener(1, this);
    /**
     * reportAnalyticsOnPause sends only while this holds TRUE. It starts as null, which suppresses
     * reporting until a value is set.
     */
    public final MutableLiveData appState = new MutableLiveData(null);
    /**
     * Retries left after a failed initializeServices. Starting at 3 allows four attempts in total,
     * and it is never reset after a success.
     */
    public int retryCount = 3;

    /**
     * Sends device, dashboard, settings and equalizer analytics when an activity pauses. It runs
     * only when the state is Paused and appState holds TRUE; null or FALSE skips everything. A
     * target device must be current, and the logger's connected flag must be TRUE. Each bundle is
     * tagged "background". Values are computed even when firebase is null; only the sending is
     * skipped. The eq_settings bundle is sent only while the equalizer is enabled. A missing
     * injected service fails before anything is sent.
     */
    public static final void reportAnalyticsOnPause(HpConApp app, LifecycleEvent state) {
        if (state == LifecycleEvent.Paused) {
            Object appStateValue = app.appState.getValue();
            Boolean isTrue = Boolean.TRUE;
            if (Intrinsics.areEqual(appStateValue, isTrue)) {
                ConnectionStateMonitor targetDevice = app.targetDeviceService;
                if (targetDevice == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("targetDeviceService");
                    throw null;
                }
                // With no current target nothing is sent, even though appState is TRUE.
                if (targetDevice.getDeviceInfo() != null) {
                    AnalyticsLogger logger = app.analyticsEventService;
                    if (logger == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsEventService");
                        throw null;
                    }
                    // The flag must be exactly TRUE; null counts as not connected, and nothing is
                    // sent.
                    if (Intrinsics.areEqual(logger.targetDeviceService.connectedFlag.getValue(), isTrue)) {
                        DeviceServiceSolver service = logger.hpepPropertyService;

                        PropertyLiveData versionsData = service.earbudVersions;
                        StereoValue versions;
                        if (versionsData != null) {
                            versions = (StereoValue) versionsData.d();
                        } else {
                            versions = null;
                        }
                        String rightVersion = "-.--";
                        EarbudVersion leftEarbudVersion;
                        String leftVersion;
                        // A side with no version, or no text for it, reads "-.--". Each side falls
                        // back on its own, so one known side is still reported.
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
                        String version = AnalyticsLogger.valueOrNa("L:" + leftVersion + "_R:" + rightVersion);

                        PropertyLiveData sideData = service.earbudVersions;
                        StereoValue sides;
                        if (sideData != null) {
                            sides = (StereoValue) sideData.d();
                        } else {
                            sides = null;
                        }
                        // The side is derived from which earbud versions are known. Left and right
                        // give "both", left only gives "L", right only gives "R", and neither
                        // gives "". Both reads come from earbudVersions, the same source used for
                        // the version text.
                        String connectedSide = AnalyticsLogger.valueOrNa((sides != null ? (EarbudVersion) sides.left() : null) == null
                                ? (sides != null ? (EarbudVersion) sides.right() : null) == null ? "" : "R"
                                : sides.right() == null ? "L" : "both");

                        // This relies on the application context stored in onCreate; onTerminate
                        // sets it back to null.
                        Context context = ContextHolder.context;
                        Intrinsics.checkNotNull(context);
                        Object systemService = context.getSystemService("audio");
                        AudioManager manager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
                        Integer streamVolume = manager != null ? manager.getStreamVolume(AudioManager.STREAM_MUSIC) : null;

                        String masterVolume;
                        if (streamVolume != null) {
                            int volume = streamVolume;
                            Context minContext = ContextHolder.context;
                            Intrinsics.checkNotNull(minContext);
                            Object minSystemService = minContext.getSystemService("audio");
                            AudioManager minManager = minSystemService instanceof AudioManager ? (AudioManager) minSystemService : null;
                            Integer streamMinVolume = minManager != null ? minManager.getStreamMinVolume(AudioManager.STREAM_MUSIC) : null;

                            if (streamMinVolume != null) {
                                int minVolume = streamMinVolume;
                                Context maxContext = ContextHolder.context;
                                Intrinsics.checkNotNull(maxContext);
                                Object maxSystemService = maxContext.getSystemService("audio");
                                AudioManager maxManager = maxSystemService instanceof AudioManager ? (AudioManager) maxSystemService : null;
                                Integer streamMaxVolume = maxManager != null ? maxManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : null;

                                if (streamMaxVolume != null) {
                                    // Volume is sent as a fraction of the usable range. The code
                                    // computes (volume - min) / (max - min) * 100, rounds that to
                                    // a whole percent and divides by 100 again. With volume 9, min
                                    // 0 and max 15 this gives 60.0, rounded to 60, formatted as
                                    // "0.60".
                                    double percent = (double) (volume - minVolume) / (streamMaxVolume.intValue() - minVolume)
                                            * 100;
                                    // When max equals min and the volume also equals min, the
                                    // division is 0/0 and yields NaN. That throws here and ends
                                    // the whole report, so none of the later bundles are sent.
                                    if (Double.isNaN(percent)) {
                                        throw new IllegalArgumentException("Cannot round NaN value.");
                                    }
                                    // Math.round returns a long, and this clamp keeps the value
                                    // inside int. If max equals min but the volume differs, the
                                    // percent is infinite. It becomes Integer.MAX_VALUE and is
                                    // printed as "21474836.47".
                                    int rounded = percent > 2.147483647E09 ? Integer.MAX_VALUE
                                            : percent < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(percent);
                                    Object[] formatArgs = new Object[1];
                                    // The default locale decides the decimal separator, so the
                                    // same volume can be sent as "0.60" or "0,60".
                                    Locale locale = Locale.getDefault();
                                    formatArgs[0] = rounded / 100.0;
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

                        String masterVolumeValue = AnalyticsLogger.valueOrNa(masterVolume);

                        EarbudValueProperty valuesProperty = service.earbudValues;
                        LiveData valuesData;
                        StereoValue values;
                        if (valuesProperty != null && (valuesData = valuesProperty.values) != null) {
                            values = (StereoValue) valuesData.getValue();
                        } else {
                            values = null;
                        }
                        String rightValue = "---";
                        Float leftFloat;
                        String leftValue;
                        // The int cast truncates toward zero, so 72.9 is sent as "72" and -0.5 as
                        // "0". A side with no value reads "---", giving for example "L:72_R:---".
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
                        String earbudValue = AnalyticsLogger.valueOrNa("L:" + leftValue + "_R:" + rightValue);

                        String deviceInfoModel = AnalyticsLogger.valueOrNa(logger.resolveModel(null));

                        FirebaseAnalytics firebase = logger.analytics;

                        if (firebase != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("category", "device_info");
                            // Keys come from positional slots in ParamKeys.forIndex. Slots 1 to 6
                            // carry different values in each category, so reordering these puts
                            // values under other slots in the reports.
                            String key = ParamKeys.forIndex(1);
                            Intrinsics.checkNotNullParameter(key, "key");
                            bundle.putString(key, version);
                            String key2 = ParamKeys.forIndex(2);
                            Intrinsics.checkNotNullParameter(key2, "key");
                            bundle.putString(key2, connectedSide);
                            String key3 = ParamKeys.forIndex(3);
                            Intrinsics.checkNotNullParameter(key3, "key");
                            bundle.putString(key3, masterVolumeValue);
                            String key4 = ParamKeys.forIndex(4);
                            Intrinsics.checkNotNullParameter(key4, "key");
                            bundle.putString(key4, earbudValue);
                            bundle.putString("model", deviceInfoModel);
                            firebase.logEvent("background", bundle);
                        }

                        PropertyLiveData noiseCancellerData = service.noiseCanceller;
                        String noiseCancellerSetting;
                        if (noiseCancellerData != null) {
                            NoiseCancellerMode mode = (NoiseCancellerMode) noiseCancellerData.d();
                            // A property with no current value maps to index -1 and reports "",
                            // the same as an absent property. The other switch settings below
                            // follow this rule.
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
                        String noiseCanceller = AnalyticsLogger.valueOrNa(noiseCancellerSetting);

                        PropertyLiveData ambientData = service.ambientMode;
                        String ambientSetting;
                        if (ambientData != null) {
                            AmbientMode mode = (AmbientMode) ambientData.d();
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
                        String transparency = AnalyticsLogger.valueOrNa(ambientSetting);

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
                        String spatialAudio = AnalyticsLogger.valueOrNa(spatialSetting);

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
                        String mesh = AnalyticsLogger.valueOrNa(meshSetting);

                        // Sound mode is reported when available, otherwise the sound effect is used
                        PropertyLiveData soundModeData = service.soundMode;
                        String soundSetting = "off";
                        // The sound-effect fallback applies only when the soundMode property
                        // itself is absent. A present property with no value maps to index -1 and
                        // reports "". Index 1 leaves the initial "off".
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
                            PropertyLiveData soundEffectData = service.soundEffect;
                            if (soundEffectData == null) {
                                soundSetting = "";
                            } else {
                                SoundEffect effect = (SoundEffect) soundEffectData.d();
                                // Case 1 leaves soundSetting at its initial "off". A missing
                                // effect maps to -1 and reports "".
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
                        String preset = AnalyticsLogger.valueOrNa(soundSetting);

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
                        String multipointConnection = AnalyticsLogger.valueOrNa(multipointSetting);

                        String dashboardModel = AnalyticsLogger.valueOrNa(logger.resolveModel(null));

                        if (firebase != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("category", "dashboard");
                            String key5 = ParamKeys.forIndex(1);
                            Intrinsics.checkNotNullParameter(key5, "key");
                            bundle.putString(key5, noiseCanceller);
                            String key6 = ParamKeys.forIndex(2);
                            Intrinsics.checkNotNullParameter(key6, "key");
                            bundle.putString(key6, transparency);
                            String key7 = ParamKeys.forIndex(3);
                            Intrinsics.checkNotNullParameter(key7, "key");
                            bundle.putString(key7, spatialAudio);
                            String key8 = ParamKeys.forIndex(4);
                            Intrinsics.checkNotNullParameter(key8, "key");
                            bundle.putString(key8, mesh);
                            String key9 = ParamKeys.forIndex(5);
                            Intrinsics.checkNotNullParameter(key9, "key");
                            bundle.putString(key9, preset);
                            String key10 = ParamKeys.forIndex(6);
                            Intrinsics.checkNotNullParameter(key10, "key");
                            bundle.putString(key10, multipointConnection);
                            bundle.putString("model", dashboardModel);
                            firebase.logEvent("background", bundle);
                        }

                        VoicePromptProperty voicePromptProperty = service.voicePrompt;
                        LiveData voicePromptData;
                        VoicePromptState voicePromptState;
                        String voicePromptSetting;
                        if (voicePromptProperty != null && (voicePromptData = voicePromptProperty.state) != null
                                && (voicePromptState = (VoicePromptState) voicePromptData.getValue()) != null) {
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
                        String voicePrompt = AnalyticsLogger.valueOrNa(voicePromptSetting);

                        VoicePromptProperty tonePromptProperty = service.voicePrompt;
                        LiveData tonePromptData;
                        VoicePromptState tonePromptState;
                        String tonePromptSetting;
                        if (tonePromptProperty != null && (tonePromptData = tonePromptProperty.state) != null
                                && (tonePromptState = (VoicePromptState) tonePromptData.getValue()) != null) {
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
                        String tonePrompt = AnalyticsLogger.valueOrNa(tonePromptSetting);

                        GestureAssistProperty gestureProperty = service.gestureAssist;
                        LiveData gestureData;
                        GestureAssistState gestureState;
                        String gestureSetting;
                        if (gestureProperty != null && (gestureData = gestureProperty.state) != null
                                && (gestureState = (GestureAssistState) gestureData.getValue()) != null) {
                            // The setting counts as enabled only when the state is both supported
                            // and enabled.
                            gestureSetting = gestureState.supported && gestureState.enabled ? "enable" : "disable";
                        } else {
                            gestureSetting = "";
                        }
                        String cgp = AnalyticsLogger.valueOrNa(gestureSetting);

                        GestureAssistProperty presetProperty = service.gestureAssist;
                        LiveData presetData;
                        GestureAssistState presetState;
                        String presetSetting;
                        if (presetProperty != null && (presetData = presetProperty.state) != null
                                && (presetState = (GestureAssistState) presetData.getValue()) != null) {
                            // Only preset A reports "preset1"; any other preset reports "preset2".
                            // An absent property or state reports "".
                            presetSetting = presetState.preset == GesturePreset.A ? "preset1" : "preset2";
                        } else {
                            presetSetting = "";
                        }
                        String gaPreset = AnalyticsLogger.valueOrNa(presetSetting);

                        PropertyLiveData ncLevelUpData = service.ncLevelUp;
                        SwitchState switchState;
                        String ncLevelUpSetting;
                        if (ncLevelUpData != null && (switchState = (SwitchState) ncLevelUpData.d()) != null) {
                            // Only ON reports "enable"; any other non-null state reports
                            // "disable". A missing property or value reports "".
                            ncLevelUpSetting = switchState == SwitchState.ON ? "enable" : "disable";
                        } else {
                            ncLevelUpSetting = "";
                        }
                        String gaNcLevelUp = AnalyticsLogger.valueOrNa(ncLevelUpSetting);

                        AppThemeOption colorMode = (AppThemeOption) AppThemeStore.colorMode.getValue();
                        // A missing colour mode is reported as Auto. Lower-casing with Locale.ROOT
                        // keeps the text independent of the device language; under a Turkish
                        // locale, for example, "I" would become a dotless "ı".
                        String colorModeName = (colorMode == null ? AppThemeOption.Auto : colorMode).toString().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(colorModeName, "toLowerCase(...)");
                        String colorModeValue = AnalyticsLogger.valueOrNa(colorModeName);

                        String settingsModel = AnalyticsLogger.valueOrNa(logger.resolveModel(null));

                        if (firebase != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("category", "settings");
                            String key11 = ParamKeys.forIndex(1);
                            Intrinsics.checkNotNullParameter(key11, "key");
                            bundle.putString(key11, voicePrompt);
                            String key12 = ParamKeys.forIndex(2);
                            Intrinsics.checkNotNullParameter(key12, "key");
                            bundle.putString(key12, tonePrompt);
                            String key13 = ParamKeys.forIndex(3);
                            Intrinsics.checkNotNullParameter(key13, "key");
                            bundle.putString(key13, cgp);
                            String key14 = ParamKeys.forIndex(4);
                            Intrinsics.checkNotNullParameter(key14, "key");
                            bundle.putString(key14, gaPreset);
                            String key15 = ParamKeys.forIndex(5);
                            Intrinsics.checkNotNullParameter(key15, "key");
                            bundle.putString(key15, gaNcLevelUp);
                            String key16 = ParamKeys.forIndex(6);
                            Intrinsics.checkNotNullParameter(key16, "key");
                            bundle.putString(key16, colorModeValue);
                            bundle.putString("model", settingsModel);
                            firebase.logEvent("background", bundle);
                        }

                        FeaturesViewModel equalizer = logger.equalizerService;
                        if (Intrinsics.areEqual(equalizer.enabled.d(), isTrue)) {
                            EqualizerPreset[] presets = (EqualizerPreset[]) equalizer.presets.d();
                            EqualizerCurve curve;
                            // An absent or empty preset array falls back to DEFAULT_CURVE. Only
                            // the first preset's curve is described, even when more are present.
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

                            String bandGain = AnalyticsLogger.valueOrNa(curve.describe());

                            // The five band arguments are fixed and go into slots 2 to 6 in
                            // ascending order after the curve description.
                            String band0Freq = AnalyticsLogger.valueOrNa(logger.lookupEqValue(60));

                            String band1Freq = AnalyticsLogger.valueOrNa(logger.lookupEqValue(150));

                            String band2Freq = AnalyticsLogger.valueOrNa(logger.lookupEqValue(1000));

                            String band3Freq = AnalyticsLogger.valueOrNa(logger.lookupEqValue(6000));

                            String band4Freq = AnalyticsLogger.valueOrNa(logger.lookupEqValue(12000));

                            String equalizerModel = AnalyticsLogger.valueOrNa(logger.resolveModel(null));

                            if (firebase != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category", "eq_settings");
                                String key17 = ParamKeys.forIndex(1);
                                Intrinsics.checkNotNullParameter(key17, "key");
                                bundle.putString(key17, bandGain);
                                String key18 = ParamKeys.forIndex(2);
                                Intrinsics.checkNotNullParameter(key18, "key");
                                bundle.putString(key18, band0Freq);
                                String key19 = ParamKeys.forIndex(3);
                                Intrinsics.checkNotNullParameter(key19, "key");
                                bundle.putString(key19, band1Freq);
                                String key20 = ParamKeys.forIndex(4);
                                Intrinsics.checkNotNullParameter(key20, "key");
                                bundle.putString(key20, band2Freq);
                                String key21 = ParamKeys.forIndex(5);
                                Intrinsics.checkNotNullParameter(key21, "key");
                                bundle.putString(key21, band3Freq);
                                String key22 = ParamKeys.forIndex(6);
                                Intrinsics.checkNotNullParameter(key22, "key");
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
        this.injectDependencies();

        // This stores the application as the shared context read by reportAnalyticsOnPause. It
        // must be set before any activity can pause; onTerminate clears it.
        ContextHolder.context = this;
        LifecycleLock lifecycleTag = AppState.lifecycleLock;
        HpConApp registeredApp = AppState.hpConApp;
        AppThemeOption colorMode = null;
        // Lifecycle callbacks are registered only while no application is recorded. A second
        // onCreate with one already set only logs a warning and registers nothing.
        if (registeredApp != null) {
            Log.w(AndroidCompatUtils.getClassDisplayName(lifecycleTag), "already initialize.");
        } else {
            AppState.lifecycleState.setValue(null);
            AppState.hpConApp = this;
            registerActivityLifecycleCallbacks(AppState.lifecycleCallbacks);
        }

        MutableLiveData colorModeData = AppThemeStore.colorMode;
        PresetStore appPreferences = PresetStore.getInstance();
        // The stored colour mode must be an Integer. A missing value, a different type, or a value
        // ColorModes.fromValue maps to null all apply Auto.
        Object storedMode = PresetStore.getInstance().prefs.getAll().get("APP_COLOR_MODE");
        Integer storedValue = storedMode instanceof Integer ? (Integer) storedMode : null;
        if (storedValue != null) {
            colorMode = AppThemeOption.fromValue(storedValue);
        }
        AndroidCompatUtils.setAppColorMode(colorMode == null ? AppThemeOption.Auto : colorMode);

        this.initializeServices(new CallbackHandler(19, this));
        LiveData lifeCycleLiveData = AppState.lifecycleState;
        ViewModelCallback lifecycleReference = new ViewModelCallback(1, this, HpConApp.class, "onUpdateLifecycle",
                "onUpdateLifecycle(Lcom/dalratix/hs/support/system/ActivityLifecycle$State;)V", 0, 11);
        // Lifecycle updates are forwarded to onUpdateLifecycle. onTerminate detaches this observer
        // by passing a newly built wrapper for the same method.
        lifeCycleLiveData.observeForever(new ObserverWrapper(1, lifecycleReference));
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();

        // Teardown runs in roughly the reverse order of onCreate: services first, then the
        // lifecycle observer and callbacks, and the shared context last.
        this.releaseResources();
        MutableLiveData lifeCycleLiveData = AppState.lifecycleState;
        ViewModelCallback lifecycleReference = new ViewModelCallback(1, this, HpConApp.class, "onUpdateLifecycle",
                "onUpdateLifecycle(Lcom/dalratix/hs/support/system/ActivityLifecycle$State;)V", 0, 12);
        lifeCycleLiveData.removeObserver(new ObserverWrapper(1, lifecycleReference));
        Application registeredApp = AppState.hpConApp;
        if (registeredApp != null) {
            registeredApp.unregisterActivityLifecycleCallbacks(AppState.lifecycleCallbacks);
        }

        // Resetting the lifecycle state and application lets a later onCreate register callbacks
        // again instead of logging "already initialize."
        lifeCycleLiveData.setValue(null);
        AppState.hpConApp = null;
        ContextHolder.context = null;
    }

    /**
     * Fetches every repository and service from the generated component. The injected flag makes
     * later calls skip the lookups, but super.onCreate() still runs on every call.
     */
    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            AppComponent component = (AppComponent) this.componentManager.generatedComponent();
            DiscoveryRepository repositoryManager = (DiscoveryRepository) component.deviceScanner.get();
            this.featuresRepository = (FeaturesRepository) component.deviceConnector.get();
            DeviceManager deviceRepository = (DeviceManager) component.deviceSession.get();
            this.deviceInfoRepository = (StateHolder) component.deviceApi.get();
            this.upgradeRepository = (ServiceContext) component.deviceService.get();
            this.systemRepository = (ConfigHolder) component.preferenceStore.get();
            this.musicProcessingRepository = (MusicQueueState) component.settingsStore.get();
            this.earbudFitRepository = (AppComponents) component.firmwareUpdater.get();
            this.handsetServiceRepository = (ServiceHolder) component.firmwareRepository.get();
            this.voiceProcessingRepository = (EventHolder) component.voicePromptStore.get();
            this.gestureConfigurationRepository = (CacheHolder) component.touchSettings.get();
            this.batteryRepository = (ComponentHolder) component.presetRepository.get();
            this.commHistoryRepository = (ConnectionWatcher) component.commandHandler.get();
            this.hpepPropertyRepository = (DeviceController) component.connectionHelper.get();
            this.targetDeviceService = (ConnectionStateMonitor) component.appStore.get();
            this.firmwareInformationService = (FirmwareUpdater) component.upgradeState.get();
            this.firmwareUpgradeService = (UpgradeViewModel) component.downloadManager.get();
            this.equalizerService = (FeaturesViewModel) component.eqStore.get();
            this.hpepPropertyService = (DeviceServiceSolver) component.deviceSettings.get();
            this.analyticsEventService = (AnalyticsLogger) component.connectionManager.get();
        }

        super.onCreate();
    }

    /**
     * Registers repository listeners with the shared client, observes resume events, starts the
     * services and reports TRUE through the callback. On any exception it logs the error and
     * releases everything through releaseResources. It then schedules a new attempt with the same
     * callback after 1000 ms while retryCount is above zero. Once the retries are used up, the
     * callback receives FALSE. Because retryCount is never restored, later calls inherit whatever
     * count earlier failures left.
     */
    public final void initializeServices(Function1 callback) {
        try {
            // The shared client is created lazily. releaseResources sets it back to null, so a
            // retry after a failure builds a fresh one.
            if (GaiaClientService.instance == null) {
                GaiaClientService.prepare(this);
            }

            FeaturesRepository features = this.featuresRepository;
            if (features == null) {
                Intrinsics.throwUninitializedPropertyAccessException("featuresRepository");
                throw null;
            }

            GaiaClientService.getPublicationManager().subscribe(features.subscriber);
            StateHolder deviceInfo = this.deviceInfoRepository;
            if (deviceInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deviceInfoRepository");
                throw null;
            }

            PublicationManager publisher = GaiaClientService.getPublicationManager();
            publisher.subscribe(deviceInfo.eventHandler);
            publisher.subscribe(deviceInfo.positionListener);
            publisher.subscribe(deviceInfo.typeProvider);

            ServiceContext upgrade = this.upgradeRepository;
            if (upgrade == null) {
                Intrinsics.throwUninitializedPropertyAccessException("upgradeRepository");
                throw null;
            }
            GaiaClientService.getPublicationManager().subscribe(upgrade.subscriber);
            ConfigHolder system = this.systemRepository;
            if (system == null) {
                Intrinsics.throwUninitializedPropertyAccessException("systemRepository");
                throw null;
            }

            GaiaClientService.getPublicationManager().subscribe(system.subscriber);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            boolean analyticsDefault = false;
            // A missing adapter counts as Bluetooth disabled.
            Boolean bluetoothEnabled = adapter != null && adapter.isEnabled();
            system.bluetoothEnabled.postValue(bluetoothEnabled);

            MusicQueueState musicProcessing = this.musicProcessingRepository;
            if (musicProcessing == null) {
                Intrinsics.throwUninitializedPropertyAccessException("musicProcessingRepository");
                throw null;
            }

            GaiaClientService.getPublicationManager().subscribe(musicProcessing.eventHandler);
            AppComponents earbudFit = this.earbudFitRepository;
            if (earbudFit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("earbudFitRepository");
                throw null;
            }
            GaiaClientService.getPublicationManager().subscribe(earbudFit.fitProvider);
            ServiceHolder handsetService = this.handsetServiceRepository;
            if (handsetService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handsetServiceRepository");
                throw null;
            }
            GaiaClientService.getPublicationManager().subscribe(handsetService.handsetServiceProvider);
            EventHolder voiceProcessing = this.voiceProcessingRepository;
            if (voiceProcessing == null) {
                Intrinsics.throwUninitializedPropertyAccessException("voiceProcessingRepository");
                throw null;
            }
            GaiaClientService.getPublicationManager().subscribe(voiceProcessing.subscriber);
            CacheHolder gestureConfiguration = this.gestureConfigurationRepository;
            if (gestureConfiguration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gestureConfigurationRepository");
                throw null;
            }
            GaiaClientService.getPublicationManager().subscribe(gestureConfiguration.subscriber);
            ComponentHolder battery = this.batteryRepository;
            if (battery == null) {
                Intrinsics.throwUninitializedPropertyAccessException("batteryRepository");
                throw null;
            }

            GaiaClientService.getPublicationManager().subscribe(battery.provider);
            ConnectionWatcher commHistory = this.commHistoryRepository;
            if (commHistory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("commHistoryRepository");
                throw null;
            }

            LiveData deviceResumed = commHistory.targetDeviceService.resumed;
            ReleaseNoteCallbackAdapter deviceResumedReference = new ReleaseNoteCallbackAdapter(1, commHistory, ConnectionWatcher.class,
                    "onDeviceResumed", "onDeviceResumed(Ljava/lang/Boolean;)V", 0, 1);
            deviceResumed.observeForever(new ObserverWrapper(6, deviceResumedReference));
            DeviceController propertyRepository = this.hpepPropertyRepository;
            if (propertyRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hpepPropertyRepository");
                throw null;
            }

            LiveData propertyResumed = propertyRepository.deviceService.resumed;
            StateObserver propertyResumedReference = new StateObserver(1, propertyRepository,
                    DeviceController.class, "onResumed", "onResumed(Ljava/lang/Boolean;)V", 0, 4);
            propertyResumed.observeForever(new ObserverWrapper(1, propertyResumedReference));
            ConnectionStateMonitor targetDevice = this.targetDeviceService;
            if (targetDevice == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetDeviceService");
                throw null;
            }

            targetDevice.observe();
            FirmwareUpdater firmwareInformation = this.firmwareInformationService;
            if (firmwareInformation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firmwareInformationService");
                throw null;
            }
            firmwareInformation.observeServices(SessionManager.getFirmwareSource());
            if (this.firmwareUpgradeService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firmwareUpgradeService");
                throw null;
            }
            FeaturesViewModel equalizer = this.equalizerService;
            if (equalizer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("equalizerService");
                throw null;
            }
            equalizer.observeChanges();
            DeviceServiceSolver propertyService = this.hpepPropertyService;
            if (propertyService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hpepPropertyService");
                throw null;
            }
            propertyService.start();
            AnalyticsLogger analyticsLogger = this.analyticsEventService;
            if (analyticsLogger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsEventService");
                throw null;
            }
            PresetStore appPreferences = PresetStore.getInstance();
            Boolean analyticsEnabled = (Boolean) appPreferences.prefs.getAll().get("SEND_ANALYTICS_DATA");
            // Analytics stay disabled unless the stored preference is true. A missing preference
            // uses the false default.
            analyticsLogger.setCollectionEnabled(analyticsEnabled != null ? analyticsEnabled.booleanValue() : analyticsDefault);
            ConnectionSession primarySession = ConnectionSession.primary;
            SessionManager.startMonitoring();
            // The state listener is registered last. releaseResources removes it from the same
            // client with C before the client is torn down.
            GaiaClientService.getPublicationManager().subscribe(this.stateListener);

            callback.invoke(Boolean.TRUE);
        } catch (Exception e) {
            Log.e(AndroidCompatUtils.getClassDisplayName(this), String.valueOf(e));
            this.releaseResources();
            int remainingRetries = this.retryCount;
            if (remainingRetries > 0) {
                remainingRetries--;
                this.retryCount = remainingRetries;
                // Retry the initialization after one second
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 26, callback), 1000L);
            } else {
                callback.invoke(Boolean.FALSE);
            }
        }
    }

    /**
     * Stops the property service and detaches the service observers, then closes both connection
     * sessions, removes the resume observers and the state listener, and tears down the shared
     * client. Every injected field must be set, or it fails partway through. It also runs after a
     * failed initializeServices attempt, before the retry is scheduled.
     */
    public final void releaseResources() {
        if (this.analyticsEventService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsEventService");
            throw null;
        }
        DeviceServiceSolver propertyService = this.hpepPropertyService;
        if (propertyService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hpepPropertyService");
            throw null;
        }
        propertyService.releaseStores();
        LiveData plugins = propertyService.commander.statusLiveData;
        StateObserver pluginReference = new StateObserver(1, propertyService, DeviceServiceSolver.class,
                "onPluginUpdated", "onPluginUpdated(Ljava/util/Set;)V", 0, 15);
        plugins.removeObserver(new ObserverWrapper(6, pluginReference));
        LiveData targetResumed = propertyService.targetService.resumed;
        StateObserver targetResumedReference = new StateObserver(1, propertyService, DeviceServiceSolver.class,
                "onTargetResumed", "onTargetResumed(Ljava/lang/Boolean;)V", 0, 16);
        targetResumed.removeObserver(new ObserverWrapper(6, targetResumedReference));
        FeaturesViewModel equalizer = this.equalizerService;
        if (equalizer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("equalizerService");
            throw null;
        }
        LiveData featuresData = equalizer.featuresRepository.features;
        ReleaseNoteCallbackAdapter featuresReference = new ReleaseNoteCallbackAdapter(1, equalizer, FeaturesViewModel.class,
                "onUpdateFeatures", "onUpdateFeatures(Landroidx/collection/ArrayMap;)V", 0, 11);
        featuresData.removeObserver(new ObserverWrapper(9, featuresReference));
        LiveData userSetsData = equalizer.musicProcessingRepository.selectedData;
        ReleaseNoteCallbackAdapter userSetsReference = new ReleaseNoteCallbackAdapter(1, equalizer, FeaturesViewModel.class,
                "onUpdateUserSets", "onUpdateUserSets(Lcom/qualcomm/qti/gaiaclient/repository/Resource;)V", 0, 12);
        userSetsData.removeObserver(new ObserverWrapper(9, userSetsReference));
        if (this.firmwareUpgradeService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firmwareUpgradeService");
            throw null;
        }
        FirmwareUpdater firmwareInformation = this.firmwareInformationService;
        if (firmwareInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firmwareInformationService");
            throw null;
        }
        LiveData connectedData = firmwareInformation.targetDeviceService.connectedFlag;
        StateObserver connectionReference = new StateObserver(1, firmwareInformation,
                FirmwareUpdater.class, "onConnectionStateChange", "onConnectionStateChange(Ljava/lang/Boolean;)V", 0, 0);
        connectedData.removeObserver(new ObserverWrapper(0, connectionReference));
        LiveData propertyServiceResumed = firmwareInformation.hpepPropertyService.solvedState;
        StateObserver propertyServiceReference = new StateObserver(1, firmwareInformation,
                FirmwareUpdater.class, "onPropertyServiceResumed", "onPropertyServiceResumed(Ljava/lang/Boolean;)V", 0, 1);
        propertyServiceResumed.removeObserver(new ObserverWrapper(0, propertyServiceReference));
        ConnectionStateMonitor targetDevice = this.targetDeviceService;
        if (targetDevice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetDeviceService");
            throw null;
        }
        LiveData connectionState = targetDevice.connectionRepository.store;
        ReleaseNoteCallbackAdapter connectionStateReference = new ReleaseNoteCallbackAdapter(1, targetDevice, ConnectionStateMonitor.class,
                "onConnectionStateChange", "onConnectionStateChange(Lcom/qualcomm/qti/gaiaclient/repository/Resource;)V", 0, 7);
        connectionState.removeObserver(new ObserverWrapper(8, connectionStateReference));
        LiveData upgradeState = targetDevice.upgradeRepository.state;
        ReleaseNoteCallbackAdapter upgradeStateReference = new ReleaseNoteCallbackAdapter(1, targetDevice, ConnectionStateMonitor.class,
                "onUpgradeStateChange", "onUpgradeStateChange(Lcom/qualcomm/qti/gaiaclient/repository/Result;)V", 0, 8);
        upgradeState.removeObserver(new ObserverWrapper(8, upgradeStateReference));
        ConnectionStateMonitor.instance = null;
        // Both sessions are closed and set to null while ConnectionSession.LOCK is held, so other
        // holders of the lock see either a session or null. The secondary session is handled
        // before the primary one.
        ReentrantLock sessionLock = ConnectionSession.LOCK;
        sessionLock.lock();
        try {
            ConnectionSession secondarySession = ConnectionSession.secondary;
            if (secondarySession != null) {
                j3.d_2 client = secondarySession.client;
                if (client != null) {
                    client.w();
                }
            }
            ConnectionSession.secondary = null;
            ConnectionSession primarySession = ConnectionSession.primary;
            if (primarySession != null) {
                j3.d_2 client = primarySession.client;
                if (client != null) {
                    client.w();
                }
            }
            ConnectionSession.primary = null;
        } finally {
            sessionLock.unlock();
        }
        ConnectionWatcher commHistory = this.commHistoryRepository;
        if (commHistory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commHistoryRepository");
            throw null;
        }

        LiveData deviceResumed = commHistory.targetDeviceService.resumed;
        ReleaseNoteCallbackAdapter deviceResumedReference = new ReleaseNoteCallbackAdapter(1, commHistory, ConnectionWatcher.class,
                "onDeviceResumed", "onDeviceResumed(Ljava/lang/Boolean;)V", 0, 2);
        deviceResumed.removeObserver(new ObserverWrapper(6, deviceResumedReference));

        DeviceController propertyRepository = this.hpepPropertyRepository;
        if (propertyRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hpepPropertyRepository");
            throw null;
        }

        LiveData propertyResumed = propertyRepository.deviceService.resumed;
        StateObserver propertyResumedReference = new StateObserver(1, propertyRepository,
                DeviceController.class, "onResumed", "onResumed(Ljava/lang/Boolean;)V", 0, 5);
        propertyResumed.removeObserver(new ObserverWrapper(1, propertyResumedReference));

        GaiaClientService.getPublicationManager().unsubscribe(this.stateListener);

        // Teardown of the shared client runs only when it exists. It covers the registered
        // receiver, connections, subscriptions, pending transport state, queued work and handlers.
        // The singleton is then set to null so the next initializeServices builds a new one.
        GaiaClientService.release();
    }

    /**
     * Puts the device repositories back to empty or disconnected values: fresh info objects, an
     * empty list, an empty feature map, and null for the remaining values. Upgrade state is
     * touched only when resetUpgrade is true.
     */
    public final void resetRepositories(boolean resetUpgrade) {
        StateHolder deviceInfo = this.deviceInfoRepository;
        if (deviceInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceInfoRepository");
            throw null;
        }
        BatteryState emptyInfo = new BatteryState();
        deviceInfo.batteryLive.setValue(emptyInfo);
        DeviceStatus emptyDetails = new DeviceStatus();
        deviceInfo.deviceStatus.setValue(emptyDetails);
        List emptyList = CollectionsKt.emptyList();
        deviceInfo.listLive.setValue(emptyList);
        AppComponents earbudFit = this.earbudFitRepository;
        if (earbudFit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("earbudFitRepository");
            throw null;
        }
        ConnectionState disconnected = ConnectionState.DISCONNECTED;
        StatusResult disconnectedResource = new StatusResult((Object) null, (Object) disconnected);
        earbudFit.presetCache.postValue(disconnectedResource);
        // The earbud fit repository is first set to a disconnected resource, and further work is
        // posted to its handler rather than run inline.
        earbudFit.handler.post(new IndexedRunnable(9, earbudFit));
        FeaturesRepository features = this.featuresRepository;
        if (features == null) {
            Intrinsics.throwUninitializedPropertyAccessException("featuresRepository");
            throw null;
        }
        ArrayMap emptyFeatures = new ArrayMap(0);
        features.features.postValue(emptyFeatures);
        ServiceHolder handsetService = this.handsetServiceRepository;
        if (handsetService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handsetServiceRepository");
            throw null;
        }
        handsetService.store.setValue(null);
        MusicQueueState musicProcessing = this.musicProcessingRepository;
        if (musicProcessing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicProcessingRepository");
            throw null;
        }
        musicProcessing.queueData.setValue(null);
        musicProcessing.countData.setValue(null);
        musicProcessing.listData.setValue(null);
        musicProcessing.itemData.setValue(null);
        musicProcessing.idSetData.setValue(null);
        musicProcessing.selectedData.setValue(null);
        EventHolder voiceProcessing = this.voiceProcessingRepository;
        if (voiceProcessing == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voiceProcessingRepository");
            throw null;
        }
        voiceProcessing.b.setValue(null);
        voiceProcessing.c.setValue(null);
        voiceProcessing.d.setValue(null);
        voiceProcessing.e.setValue(null);
        voiceProcessing.f.setValue(null);
        CacheHolder gestureConfiguration = this.gestureConfigurationRepository;
        if (gestureConfiguration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gestureConfigurationRepository");
            throw null;
        }
        gestureConfiguration.a.setValue(null);
        gestureConfiguration.b.setValue(null);
        gestureConfiguration.c.setValue(null);
        gestureConfiguration.d.setValue(null);
        gestureConfiguration.e.clear();
        ComponentHolder battery = this.batteryRepository;
        if (battery == null) {
            Intrinsics.throwUninitializedPropertyAccessException("batteryRepository");
            throw null;
        }
        battery.firstSlot.setValue(null);
        battery.secondSlot.setValue(null);
        ConnectionWatcher commHistory = this.commHistoryRepository;
        if (commHistory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commHistoryRepository");
            throw null;
        }
        // History is replaced with a new empty CommHistory while holding the repository lock, so
        // holders of the same lock never see a half-reset record.
        synchronized (commHistory.lock) {
            commHistory.records.setValue(new CommHistory());
        }
        if (this.hpepPropertyRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hpepPropertyRepository");
            throw null;
        }
        if (resetUpgrade) {
            ServiceContext upgrade = this.upgradeRepository;
            if (upgrade == null) {
                Intrinsics.throwUninitializedPropertyAccessException("upgradeRepository");
                throw null;
            }

            ObservableValue upgradeState = upgrade.state;
            StatusResult currentState = (StatusResult) upgradeState.value;
            // With no current upgrade state there is nothing to clear and the state stays null.
            if (currentState != null) {
                ResultStatus inProgress = ResultStatus.IN_PROGRESS;
                // Keep the state of an upgrade that is still running
                if (currentState.status != inProgress) {
                    upgradeState.setValue(null);
                }
            }
        }
    }
}
