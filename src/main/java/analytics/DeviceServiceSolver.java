/*
 * Decides which property stores from DeviceController's primaryStores or fallbackStores back each
 * device feature, and exposes them under alias fields. observeTarget builds observers for
 * onTargetResumed and onPluginUpdated. bindFirmwareStore binds and fetches the firmware store once
 * the target is ready. bindStores, reached with a firmware version, picks every other store by
 * testing command classes against the device's supportedCommands map and the known firmware
 * version. Each rebind stops the old stores, assigns and starts the new ones, refreshes the
 * aliases and hands solvedState TRUE; releaseStores undoes all of it and hands it FALSE.
 */
package analytics;

import app.command.BaseCommand;
import app.command.ByteCommand;
import app.command.CodeCommand;
import app.command.ExtCommand;
import app.command.ExtraCapabilityN;
import app.command.FlagCommand;
import app.command.PayloadCommand;
import app.command.RangePacket;
import app.command.RawCommand;
import app.command.ReplyCommand;
import app.command.ShortCommandB;
import app.command.ShortExtCommand;
import app.command.SmallCommand;
import app.command.TypedCommand;
import app.compat2.AndroidCompatUtils;
import app.connection.state.ConnectionStateMonitor;
import app.device.control.DeviceController;
import app.device.model.ModelInformation;
import app.frame.BaseFrame;
import app.frame.ControlPacket;
import app.frame.DevicePacket;
import app.frame.EventLookupPacket;
import app.frame.ExtendedFrame;
import app.frame.ExtendedPacket;
import app.frame.ModeBaseFrame;
import app.frame.NameDevicePacket;
import app.frame.NamePacket;
import app.frame.PositionPacket;
import app.frame.TimePacket;
import app.observer.ObserverWrapper;
import app.observer.StateObserver;
import app.property.binding.BaseProperty;
import app.property.binding.DelayedSetProperty;
import app.property.binding.MixerStore;
import app.property.binding.OperationPatternProperty;
import app.property.binding.SoundFieldProperty;
import app.property.binding.VoicePromptProperty;
import app.property.binding.PropertyLiveData;
import app.property.binding.EarbudValueProperty;
import app.property.binding.GestureAssistProperty;
import app.publication.DeviceIdentity;
import data.types.Version;
import collections.ListUtils;
import runtime.ReflectionFactory;
import kotlin.reflect.KClass;
import app.livedata.ObservableValue;
import app.state.InformationState;

import android.util.Log;

import androidx.lifecycle.A_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import runtime.Intrinsics;

public final class DeviceServiceSolver {
    /**
     * Source of the busy flag and the device info (ModelInformation) that isTargetReady and
     * isPluginAvailable read.
     */
    public final ConnectionStateMonitor targetService;
    /**
     * Holds primaryStores and fallbackStores, the two pools every store is picked from, plus the
     * plugin set that isTargetReady reads.
     */
    public final DeviceController commander;
    /**
     * Built with false; bindStores hands it TRUE after a full bind and releaseStores hands it
     * FALSE.
     */
    public final ObservableValue solvedState;

    public BaseProperty firmwareStore;
    /**
     * Keeps bindFirmwareStore from binding twice; bindStores and releaseStores clear it so the
     * firmware store can be bound again.
     */
    public boolean firmwareBound;
    /**
     * Each store from here down is set only by bindStores and cleared by releaseStores; it is null
     * when none of its command classes passes isPluginAvailable.
     */
    public MixerStore mixerStore;
    public BaseProperty inputStore;
    public BaseProperty portStore;
    public BaseProperty faderStore;
    public BaseProperty meterStore;
    public BaseProperty busStore;
    public SoundFieldProperty settingsStore;
    public BaseProperty sceneStore;
    public BaseProperty layerStore;
    public BaseProperty processorStore;
    public DelayedSetProperty configStore;
    public OperationPatternProperty channelSelectorStore;
    public BaseProperty inputSelectorStore;
    public VoicePromptProperty statusStore;
    public BaseProperty pluginStore;

    /*
     * The stores under the names other screens read them by; syncAliases() sets them whenever the
     * stores above change: firmwareVersion is firmwareStore, gamingModeProperty and upgradeMode are
     * configStore (the gaming mode), voicePromptProperty and voicePrompt are statusStore,
     * autoPowerOffTime is portStore (the auto power-off time).
     */
    public BaseProperty firmwareVersion;
    public DelayedSetProperty gamingModeProperty;
    public DelayedSetProperty upgradeMode;
    public VoicePromptProperty voicePromptProperty;
    public VoicePromptProperty voicePrompt;
    public BaseProperty autoPowerOffTime;

    /*
     * The properties the application's pause report (HpConApp.reportAnalyticsOnPause) reads by
     * these names. syncAliases() points five at the stores above (earbudVersions at firmwareStore,
     * earbudValues at mixerStore (battery levels), ambientMode at faderStore (noise control),
     * soundMode at inputSelectorStore (sound mode), soundEffect at busStore (3D sound field)); the
     * report's voice and tone prompt read voicePrompt.
     * No store yields the others, so they stay null and the report sends an empty text for each.
     */
    public PropertyLiveData earbudVersions;
    public EarbudValueProperty earbudValues;
    public PropertyLiveData noiseCanceller;
    public PropertyLiveData ambientMode;
    public PropertyLiveData spatialAudio;
    public PropertyLiveData mesh;
    public PropertyLiveData soundMode;
    public PropertyLiveData soundEffect;
    public PropertyLiveData multipointConnection;
    public GestureAssistProperty gestureAssist;
    public PropertyLiveData ncLevelUp;

    /**
     * Both arguments must be non-null and are checked up front; no store is bound until
     * bindFirmwareStore and bindStores run.
     */
    public DeviceServiceSolver(ConnectionStateMonitor targetDeviceService, DeviceController commander) {
        Intrinsics.checkNotNullParameter(targetDeviceService, "targetDeviceService");
        Intrinsics.checkNotNullParameter(commander, "commander");
        this.targetService = targetDeviceService;
        this.commander = commander;
        this.solvedState = new ObservableValue(false);
    }

    /** bindStores under the name the firmware-version observer calls it by. */
    public static final void store(DeviceServiceSolver obj, InformationState informationState) {
        bindStores(obj, informationState);
    }

    public static final void bindStores(DeviceServiceSolver obj, InformationState informationState) {
        // Only the version in informationState.left matters here; a null state or a missing
        // version returns early and leaves every store as it was.
        Version stereo = informationState != null ? (Version) informationState.left : null;
        if (stereo == null) {
            return;
        }

        // The observer for onFirmwareVersionUpdated goes to the previous firmware store's value
        // data before firmwareBound is cleared. firmwareStore itself is kept, so isPluginAvailable
        // below still reads its version.
        BaseProperty previousStore = obj.firmwareStore;
        if (previousStore != null) {
            A_2 selfHost = previousStore.getValueData();
            if (selfHost != null) {
                StateObserver function = new StateObserver(1, obj, DeviceServiceSolver.class, "onFirmwareVersionUpdated", "onFirmwareVersionUpdated(Lcom/dalratix/hs/support/utils/tools/Stereo;)V", 0, 18);
                selfHost.i(new ObserverWrapper(6, function));
            }
        }
        obj.firmwareBound = false;

        // Stops the stores an earlier bind started before they are replaced below.
        for (BaseProperty oldStore : (ArrayList<BaseProperty>) obj.allStores()) {
            oldStore.stopObserving();
        }

        // Most stores follow this pattern: the primaryStores entry if the first class passes
        // isPluginAvailable, else the fallbackStores entry if the second does, else null. For
        // example, with RangePacket unlisted but PositionPacket listed at a version no newer than
        // the firmware, mixerStore becomes fallbackStores.mixerStore; its primary source is
        // routeAction.
        obj.mixerStore = obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(RangePacket.class)) ? obj.commander.primaryStores.routeAction : 
            (obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(PositionPacket.class)) ? obj.commander.fallbackStores.mixerStore : null);

        obj.inputStore = obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(ReplyCommand.class)) ? obj.commander.primaryStores.inputStore : 
            (obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(ModeBaseFrame.class)) ? obj.commander.fallbackStores.inputStore : null);

        obj.portStore = obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(ShortExtCommand.class)) ? obj.commander.primaryStores.portStore : 
            (obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(NamePacket.class)) ? obj.commander.fallbackStores.portStore : null);

        obj.faderStore = obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(ExtCommand.class)) ? obj.commander.primaryStores.faderStore : 
            (obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(DevicePacket.class)) ? obj.commander.fallbackStores.faderStore : null);

        obj.meterStore = obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(ByteCommand.class)) ? obj.commander.primaryStores.meterStore : 
            (obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(NameDevicePacket.class)) ? obj.commander.fallbackStores.meterStore : null);

        obj.busStore = obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(PayloadCommand.class)) ? obj.commander.primaryStores.busStore : 
            (obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(ExtendedFrame.class)) ? obj.commander.fallbackStores.busStore : null);

        // settingsStore and sceneStore have only a fallback source, and layerStore only a primary
        // one; without their class each is null.
        obj.settingsStore = obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(EventLookupPacket.class)) ? obj.commander.fallbackStores.settingsStore : null;
        obj.sceneStore = obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(TimePacket.class)) ? obj.commander.fallbackStores.sceneStore : null;
        obj.layerStore = obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(BaseCommand.class)) ? obj.commander.primaryStores.layerStore : null;

        obj.processorStore = obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(FlagCommand.class)) ? obj.commander.primaryStores.processorStore : 
            (obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(ExtendedPacket.class)) ? obj.commander.fallbackStores.processorStore : null);

        obj.configStore = obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(RawCommand.class)) ? obj.commander.primaryStores.configStore : 
            (obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(BaseFrame.class)) ? obj.commander.fallbackStores.configStore : null);

        // channelSelectorStore and statusStore are new wrappers built on every bind around
        // primaryStores sources, so no earlier instance is reused; channelSelectorStore also takes
        // the device info current at this moment.
        obj.channelSelectorStore = obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(SmallCommand.class)) ? new OperationPatternProperty(obj.commander.primaryStores.operationPatternSource, obj.targetService.getDeviceInfo()) : null;
        obj.statusStore = obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(CodeCommand.class)) ? new VoicePromptProperty(obj.commander.primaryStores.voicePromptSource) : null;
        // pluginStore and inputSelectorStore have only a primary source.
        obj.pluginStore = obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(ShortCommandB.class)) ? obj.commander.primaryStores.pluginStore : null;
        obj.inputSelectorStore = obj.isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(TypedCommand.class)) ? obj.commander.primaryStores.inputSelectorStore : null;

        // Starting waits until every field is assigned and uses the same null-filtered list, so
        // each bound store is started once and unsupported ones are skipped.
        for (BaseProperty store : (ArrayList<BaseProperty>) obj.allStores()) {
            store.startObserving();
        }

        // Aliases are refreshed after assignment, so they point at the new stores before
        // solvedState gets TRUE.
        obj.syncAliases();
        Boolean solved = Boolean.TRUE;
        obj.solvedState.j(solved);
    }

    public final void bindFirmwareStore() {
        BaseProperty battery;
        // Runs only when the target is ready, and at most once until bindStores or releaseStores
        // clears firmwareBound.
        if (!isTargetReady() || this.firmwareBound) {
            return;
        }

        // Same primary-then-fallback choice as the other stores. While firmwareStore is still
        // null, as on a first bind, isPluginAvailable only checks that the class is listed and
        // skips the version test.
        if (isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(ExtraCapabilityN.class))) {
            battery = this.commander.primaryStores.firmwareStore;
        } else {
            battery = isPluginAvailable(ReflectionFactory.getOrCreateKotlinClass(ControlPacket.class)) ? this.commander.fallbackStores.firmwareStore : null;
        }

        // With neither class supported it logs and returns, leaving firmwareBound false so a later
        // call can try again.
        if (battery == null) {
            Log.i(AndroidCompatUtils.getClassDisplayName(this), "FirmwareVersionStore not solved.");
            return;
        }

        // The store is recorded and the aliases refreshed before the observer and fetch, so
        // firmwareVersion and earbudVersions already point at it when fetch runs.
        this.firmwareStore = battery;
        this.firmwareBound = true;
        syncAliases();

        // Unlike bindStores and releaseStores, this step does not null-check the value data before
        // handing it the onFirmwareVersionUpdated observer.
        A_2 selfHost = battery.getValueData();
        StateObserver function = new StateObserver(1, this, DeviceServiceSolver.class, "onFirmwareVersionUpdated", "onFirmwareVersionUpdated(Lcom/dalratix/hs/support/utils/tools/Stereo;)V", 0, 17);
        selfHost.f(new ObserverWrapper(6, function));

        // fetch comes last, after the observer is in place.
        battery.fetch();
    }

    /**
     * Lists the 15 feature stores without nulls. firmwareStore is left out, so the start and stop
     * loops never touch it.
     */
    public final ArrayList allStores() {
        return ListUtils.filterNotNull(new BaseProperty[]{this.mixerStore, this.inputStore, this.portStore, this.faderStore, this.meterStore, this.busStore, this.settingsStore, this.sceneStore, this.layerStore, this.processorStore, this.configStore, this.channelSelectorStore, this.statusStore, this.pluginStore, this.inputSelectorStore});
    }

    /** Points the alias fields at the current stores. */
    public final void syncAliases() {
        this.firmwareVersion = this.firmwareStore;
        this.gamingModeProperty = this.configStore;
        this.upgradeMode = this.configStore;
        this.voicePromptProperty = this.statusStore;
        this.voicePrompt = this.statusStore;
        this.autoPowerOffTime = this.portStore;
        // The PropertyLiveData aliases are rebuilt through PropertyLiveData.of on every call, from
        // whatever store is current.
        this.earbudVersions = PropertyLiveData.of(this.firmwareStore, PropertyLiveData::earbudVersions);
        // A new EarbudValueProperty is made on every call while mixerStore is set, so a reader
        // holding the old instance keeps the old wrapper.
        this.earbudValues = this.mixerStore == null ? null : new EarbudValueProperty(this.mixerStore);
        this.ambientMode = PropertyLiveData.of(this.faderStore, PropertyLiveData::ambientMode);
        this.soundMode = PropertyLiveData.of(this.inputSelectorStore, PropertyLiveData::soundMode);
        this.soundEffect = PropertyLiveData.of(this.busStore, PropertyLiveData::soundEffect);
    }

    /** isTargetReady under the name the connect timeout asks it by: the vendor plugin can resume. */
    public final boolean canResume() {
        return isTargetReady();
    }

    public final boolean isTargetReady() {
        // Ready needs three things, checked in order: busyFlag's d() equal to TRUE (null counts as
        // not ready), a vendor ID in the device info, and that ID's id in the commander's plugin
        // set.
        if (!Intrinsics.areEqual(this.targetService.busyFlag.d(), Boolean.TRUE)) {
            return false;
        }

        ModelInformation deviceInfo = this.targetService.getDeviceInfo();
        DeviceIdentity vendorID = deviceInfo != null ? deviceInfo.exceptedVendorID : null;
        if (vendorID == null) {
            return false;
        }

        // A null plugin set, or one lacking the vendor id, gives false even when the busy flag is
        // TRUE.
        Set pluginSet = (Set) this.commander.statusLiveData.d();
        return pluginSet != null && pluginSet.contains(vendorID.id);
    }

    public final boolean isPluginAvailable(KClass clazz) {
        Map commands;
        Version cachedVersion;
        // Without device info no command counts as supported.
        ModelInformation deviceInfo = this.targetService.getDeviceInfo();
        if (deviceInfo == null) {
            return false;
        }

        // The firmware version comes from the firmware store's current value, if there is one;
        // both branches read the same supportedCommands map.
        BaseProperty store = this.firmwareStore;
        if (store != null) {
            InformationState valueWrapper = (InformationState) store.currentValue();
            cachedVersion = valueWrapper != null ? (Version) valueWrapper.left : null;
            commands = deviceInfo.supportedCommands;
        } else {
            cachedVersion = null;
            commands = deviceInfo.supportedCommands;
        }

        if (!commands.containsKey(clazz)) {
            return false;
        }

        // Before the firmware version is known, a listed class is enough.
        if (cachedVersion == null) {
            return true;
        }

        // Once the firmware version is known, the command's required version must not exceed it
        Version version = (Version) commands.get(clazz);
        // Worked: a required numericValue of 120 against firmware 118 gives false, and against 120
        // gives true. A class mapped to a null version passes while the version is unknown but
        // fails once it is known.
        return version != null && version.numericValue() <= cachedVersion.numericValue();
    }

    /** observeTarget under the name the application calls it by. */
    public final void start() {
        observeTarget();
    }

    /** releaseStores under the name the application calls it by. */
    public final void stop() {
        releaseStores();
    }

    /**
     * Hands onTargetResumed's observer to the busy flag and onPluginUpdated's to the plugin set,
     * then gives the controller a new FailureEventLogger as its connection; every call builds
     * fresh observers and a fresh logger.
     */
    public final void observeTarget() {
        A_2 selfHost = this.targetService.busyFlag;
        StateObserver function = new StateObserver(1, this, DeviceServiceSolver.class, "onTargetResumed", "onTargetResumed(Ljava/lang/Boolean;)V", 0, 19);
        selfHost.f(new ObserverWrapper(6, function));

        DeviceController controller = this.commander;
        A_2 liveData = controller.statusLiveData;
        StateObserver function2 = new StateObserver(1, this, DeviceServiceSolver.class, "onPluginUpdated", "onPluginUpdated(Ljava/util/Set;)V", 0, 20);
        liveData.f(new ObserverWrapper(6, function2));
        FailureEventLogger logger = new FailureEventLogger(0);
        controller.connection = logger;
    }

    public final void releaseStores() {
        // This step must run before firmwareStore is nulled, since it needs the store's value
        // data.
        BaseProperty store = this.firmwareStore;
        if (store != null) {
            A_2 selfHost = store.getValueData();
            if (selfHost != null) {
                StateObserver function = new StateObserver(1, this, DeviceServiceSolver.class, "onFirmwareVersionUpdated", "onFirmwareVersionUpdated(Lcom/dalratix/hs/support/utils/tools/Stereo;)V", 0, 21);
                selfHost.i(new ObserverWrapper(6, function));
            }
        }

        // Stores are stopped before the fields are nulled; after nulling, allStores would be empty
        // and nothing would be stopped.
        for (BaseProperty boundStore : (ArrayList<BaseProperty>) allStores()) {
            boundStore.stopObserving();
        }

        this.firmwareStore = null;
        this.mixerStore = null;
        this.inputStore = null;
        this.portStore = null;
        this.faderStore = null;
        this.meterStore = null;
        this.busStore = null;
        this.settingsStore = null;
        this.sceneStore = null;
        this.layerStore = null;
        this.processorStore = null;
        this.configStore = null;
        this.channelSelectorStore = null;
        this.statusStore = null;
        this.pluginStore = null;
        this.inputSelectorStore = null;
        // Refreshing after nulling leaves the direct aliases and earbudValues null.
        syncAliases();

        // Clearing firmwareBound lets bindFirmwareStore bind again; solvedState then gets FALSE.
        this.firmwareBound = false;
        Boolean solved = Boolean.FALSE;
        this.solvedState.j(solved);
    }
}
