/*
 * Routes one captured value to the object later passed to accept, with the kind fixed at
 * construction choosing both the receiver's type and the action. Kinds 0 to 14 each do one job,
 * such as caching fit parameters, publishing screen selections, rescheduling a static
 * reconnection, feeding the music queue or adding a connected device to a discovery list. Any
 * other kind treats the payload as a device Packet and walks an instanceof chain that decodes it
 * into one property of the controller's DeviceActions or, for command packets, its ActionTable.
 * Both fields are final, so an instance behaves the same on every accept.
 */
package app.consumers;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;

import app.frame.AckPacket;
import app.frame.BatteryPacket;
import app.frame.ChannelPacket;
import app.frame.ConfigPacket;
import app.frame.DeviceInfoPacket;
import app.frame.ErrorPacket;
import app.frame.HeaderPacket;
import app.frame.LinkPacket;
import app.frame.LocationPacket;
import app.frame.ModeOffPacket;
import app.frame.ModeOnPacket;
import app.frame.ModePacket;
import app.frame.PingPacket;
import app.frame.RangeQueryPacket;
import app.frame.RangeResponsePacket;
import app.frame.ResetPacket;
import app.frame.SmallModeFrame;
import app.frame.StatusPacket;
import app.frame.SyncPacket;
import app.frame.UnitModeFrame;
import app.frame.VariantPacket;
import app.frame.VectorPacket;
import app.frame.VolumePacket;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import app.command.DetailCommand;
import app.command.DigestCommand;
import app.command.ExpiryPacket;
import app.command.ExtraCapabilityN;
import app.command.ExtraCapabilityT;
import app.command.GainCommand;
import app.command.HashPacket;
import app.command.InfoCommand;
import app.command.LevelCommand;
import app.command.LimitCommand;
import app.command.ListCommand;
import app.command.NoticeCommand;
import app.command.ProbeCommand;
import app.command.RangePacket;
import app.command.RouteCommand;
import app.command.SceneCommand;
import app.command.SetupCommand;
import commands.PayloadPacket;
import app.command.TableCommand;
import app.command.TimestampPacket;
import app.command.ToggleCommand;
import app.command.ValueCommand;

import data.types.AddressedPayload;
import data.types.AdauAddress;
import data.types.AdvancedAnc;
import data.types.AmbGain;
import data.types.AutoPowerOff;
import data.types.ButtonPattern;
import data.types.ClearVoice;
import data.types.ConnectivityState;
import data.types.GamingMode;
import data.types.HeadTracking;
import data.types.ListeningCare;
import data.types.ListeningOptimizer;
import data.types.SensorData;
import data.types.SensorType;
import data.types.VoicePromptType;
import data.types.WearingDetection;

import app.fit.FitParameters;

import app.state4.FeatureState;
import protocol.ComponentType;
import app.model.LinkMode;
import app.model.MicConfig;
import app.model.MicType;
import model.QueueEvent;
import model.QueueItem;
import app.model.VoiceConfig;

import app.device.model.ModelInformation;

import app.connection.ConnectionInfo;
import app.connection.IdHolder;
import app.connection.IdSource;

import app.events.ValueEvent;

import app.bus.EventBus;

import app.request.ConnectRequest;

import app.request.HandoverPolicy;
import app.request.ReconnectionManager;

import app.state.ConnectionState;

import app.deps.Dependencies;

import app.channel.ChannelHolder;

import app.registry.ChannelRegistry;
import app.features.FeatureParser;

import plugin2.Channel;

import app.protocol.V2ApiVersionFetcher;

import app.service.HandsetServiceProvider;

import app.result.StatusResult;

import app.property.binding.BaseProperty;
import app.property.binding.DispatchRunnable;

import app.earbud.AppComponents;
import app.earbud.FitProvider;

import app.music.queue.MusicEventHandler;

import app.receivers.FeatureReceiver;
import receivers.LongReceiver;
import subscribers.ValueReceiver;

import upgrade.AbortReason;
import upgrade.ConfirmationRequest;

import app.audio.AudioOwner;
import app.audio.AudioState;

import app.values.DeviceKey;
import app.values.ValueEntry;

import app.discovery.DiscoveryHandler;
import app.scan.DiscoveryRepository;
import app.discovery.PairedDeviceInfo;

import app.bluetooth3.DeviceDescriptor;

import app.livedata.ObservableValue;

import app.device.control.ActionTable;
import app.device.control.CommandReceiverFactory;
import app.device.control.DeviceActions;
import app.device.control.DeviceController;
import app.device.control.DeviceValueProvider;

import app.command.CommandPacket;
import app.packet.Packet;
import app.frame.PacketWrapper;

import app.protocol.PacketType;

import app.flags.FlagDecoder;

import app.device.DeviceParser;

import app.settings.SettingsParser;

import app.bytes.ByteReader;

import app.gaia.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

import app.state.InformationState;

import app.devices.CompactModelProfile;
import app.devices.FlagshipModelProfile;
import app.devices.LiteModelProfile;
import app.devices.StandardModelProfile;

import app.screen.ScreenHolder;
import app.screen.ScreenModel;

/**
 * One instance holds one deferred action: a caller picks a kind and payload, then hands the
 * consumer to code that supplies the receiver later. A kind and payload that disagree with the
 * receiver's type fail only at accept time, with a ClassCastException.
 */
public final class MultiplexConsumer implements Consumer {
    /**
     * Branch selector read on every accept; 0 to 14 have their own cases, and every other value,
     * negative ones included, reaches the packet-routing default.
     */
    public final int kind;
    /**
     * Value captured for the action; its runtime type must match the cast made by the chosen kind,
     * for example FitParameters for kind 0, a Map for kind 13 or a Packet for the default branch.
     */
    public final Object payload;

    /**
     * Stores kind and payload unchanged with no validation, so a mismatch only shows up when
     * accept runs.
     */
    public MultiplexConsumer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Gives the same dispatch as the two-argument constructor, because accept consults only kind
     * and payload.
     */
    public MultiplexConsumer(Object payload, ErrorCode error, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * obj is the receiver, and its expected type depends on kind; each case casts it before use,
     * and a null obj is tolerated only where the case tests for it, as kind 13 does.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kind 0 publishes the captured FitParameters as a successful result in the owner's
            // preset cache, then queues follow-up work on the owner's handler.
            case 0:
                {
                    FitProvider fitProviderPosting = (FitProvider) obj;
                    StatusResult statusResult = StatusResult.success((FitParameters) this.payload);
                    AppComponents appComponents = fitProviderPosting.owner;
                    // The cache is written before the runnable is posted, so when the handler
                    // later runs DispatchRunnable(9, ...), the new result is already stored.
                    appComponents.presetCache.setValue(statusResult);
                    appComponents.handler.post(new DispatchRunnable(9, appComponents));
                    break;
                }
            // Kind 1 makes the payload ConnectionInfo the screen model's selected device,
            // replacing any earlier selection.
            case 1:
                ((ScreenHolder) obj).model.selectedDevice.setValue((ConnectionInfo) this.payload);
                break;
            // Kind 2 sends the id of the captured IdSource to the global EventBus as ValueEvent(1,
            // id); the screen model is only checked for null and is never written.
            case 2:
                {
                    ScreenModel screenModelPosting = ((ScreenHolder) obj).model;
                    IdHolder idHolder = (IdSource) this.payload;
                    // getClass throws NullPointerException when the ScreenHolder has no model,
                    // which stops the case before anything is posted.
                    screenModelPosting.getClass();
                    Integer id = idHolder.getId();
                    ValueEvent busMessage = new ValueEvent(1, id);
                    // The event goes through the process-wide EventBus instance rather than the
                    // screen model, so the model's own values stay as they were.
                    EventBus.getInstance().post(null, busMessage);
                    break;
                }
            // Kind 3 reacts to a ConnectRequest through a HandoverPolicy whose own kind says
            // whether its target is a ReconnectionManager (0) or a Dependencies bundle (any other
            // value). Both paths act only on STATIC requests and ignore every other mode.
            case 3:
                {
                    HandoverPolicy handoverPolicy = (HandoverPolicy) obj;
                    ConnectRequest request = (ConnectRequest) this.payload;
                    switch (handoverPolicy.kind) {
                        case 0:
                            {
                                ReconnectionManager manager = (ReconnectionManager) handoverPolicy.target;
                                ConnectionState connectionState = manager.connectionState;
                                LinkMode linkMode = LinkMode.STATIC;
                                // A request in any mode other than STATIC leaves the manager
                                // untouched.
                                if ((LinkMode) request.mode == linkMode) {
                                    ConnectRequest pendingRequest = manager.request;
                                    // The manager's current request is cancelled and then
                                    // rescheduled, not the incoming one; the incoming request only
                                    // supplies the delay.
                                    manager.cancel(pendingRequest, false);
                                    // The 1000L literal makes the product long, so a delaySeconds
                                    // of 30 gives 30000 ms and a large int value cannot wrap the
                                    // way an int product would.
                                    long delayMs = request.delaySeconds * 1000L;
                                    ((AtomicBoolean) manager.connectionState.pending).set(true);
                                    // The pending flag is raised just before scheduling, so
                                    // anything that checks it already sees a reconnection in
                                    // flight once the task is queued; start runs only after both
                                    // steps.
                                    manager.schedule(manager.scheduler, pendingRequest, delayMs);
                                    manager.start();
                                }
                                break;
                            }
                        // On the Dependencies path a STATIC request zeroes the attempt counter,
                        // drops the current channel, resets every registered channel and then
                        // fetches the API version again, in that order.
                        default:
                            {
                                LinkMode linkMode = LinkMode.STATIC;
                                if ((LinkMode) request.mode == linkMode) {
                                    Dependencies dependencies = (Dependencies) handoverPolicy.target;
                                    // Zeroing the counter before the channels are reset means the
                                    // next connection starts counting from 0.
                                    dependencies.attempts = 0;
                                    ChannelHolder channelHolder = (ChannelHolder) dependencies.holder;
                                    Object previous = channelHolder.current;
                                    // The holder is cleared before the registry loop, so no
                                    // channel is still marked current while the channels are being
                                    // reset.
                                    channelHolder.current = null;
                                    // The loop runs over the live values view of the
                                    // ConcurrentHashMap; inserts or removals made during the loop
                                    // do not throw, but they may or may not be visited.
                                    for (Channel channel : (Collection<Channel>) ((ConcurrentHashMap) ((ChannelRegistry) dependencies.registry).channels)
                                            .values()) {
                                        channel.reset();
                                    }
                                    ((V2ApiVersionFetcher) dependencies.fetcher).fetch();
                                }
                                break;
                            }
                    }
                    break;
                }
            // Kind 4 stores the payload FeatureState as the owner's bond info.
            case 4:
                {
                    HandsetServiceProvider bondProvider = (HandsetServiceProvider) obj;
                    // getClass fails fast with NullPointerException when no provider is passed in.
                    bondProvider.getClass();
                    FeatureState bondInfo = (FeatureState) this.payload;
                    // A null payload is skipped, so the bond info published earlier stays instead
                    // of being cleared.
                    if (bondInfo != null) {
                        bondProvider.owner.bondInfo.setValue(bondInfo);
                    }
                    break;
                }
            // Kinds 5 to 7 forward to the music handler with dispatch codes 5, 6 and 2; kind 7
            // maps to code 2, so the dispatch code does not always equal the kind.
            case 5:
                ((MusicEventHandler) obj).dispatch(5, (QueueEvent) this.payload);
                break;
            case 6:
                ((MusicEventHandler) obj).dispatch(6, (int[]) this.payload);
                break;
            case 7:
                ((MusicEventHandler) obj).dispatch(2, (QueueItem) this.payload);
                break;
            // Kinds 8 to 11 are plain forwards: a value to a LongReceiver, a component type to a
            // FeatureReceiver, and an upgrade confirmation request or abort reason to a
            // ValueReceiver.
            case 8:
                ((LongReceiver) obj).onValue(this.payload);
                break;
            case 9:
                ((FeatureReceiver) obj).onFeature((ComponentType) this.payload);
                break;
            case 10:
                ((ValueReceiver) obj).onConfirmation((ConfirmationRequest) this.payload);
                break;
            case 11:
                ((ValueReceiver) obj).onAbort((AbortReason) this.payload);
                break;
            // Kind 12 copies gain, mode and level from a MicConfig into the audio state's live
            // values, for the CVC_3MIC type only.
            case 12:
                {
                    AudioOwner audioOwnerPosting = (AudioOwner) obj;
                    audioOwnerPosting.getClass();
                    VoiceConfig voiceConfig = (VoiceConfig) this.payload;
                    // Both checks are needed: the type must be CVC_3MIC, and the object must
                    // really be a MicConfig before the cast. Any other VoiceConfig leaves all
                    // three live values as they were.
                    if (voiceConfig.type == MicType.CVC_3MIC && voiceConfig instanceof MicConfig) {
                        MicConfig config = (MicConfig) voiceConfig;
                        Integer gain = config.gain;
                        AudioState audioState = audioOwnerPosting.state;
                        // The three values are set one after another, so an observer of gainLive
                        // may run before modeLive and levelLive hold the matching new values.
                        audioState.gainLive.setValue(gain);
                        audioState.modeLive.setValue(config.mode);
                        audioState.levelLive.setValue(config.level);
                    }
                    break;
                }
            // Kind 13 merges one ValueEntry into the captured map, keyed by its DeviceKey.
            case 13:
                {
                    ValueEntry valueEntry = (ValueEntry) obj;
                    // A null entry is ignored. A repeated key overwrites the earlier value: two
                    // entries for the same key with values 3 and then 7 leave 7 in the map.
                    if (valueEntry != null) {
                        Integer value = valueEntry.value;
                        DeviceKey key = valueEntry.key;
                        ((Map) this.payload).put(key, value);
                    }
                    break;
                }
            // Kind 14 adds the accepted descriptor to the discovery list for CONNECTED devices,
            // then sets that list back as a success result.
            case 14:
                {
                    DeviceDescriptor descriptor = (DeviceDescriptor) obj;
                    DiscoveryHandler discoveryHandler = (DiscoveryHandler) this.payload;
                    discoveryHandler.getClass();
                    // The same CONNECTED type both tags the new entry and selects the observable
                    // value it is added to, so the entry and its list always agree.
                    DeviceType deviceType = DeviceType.CONNECTED;
                    String name = descriptor.name;
                    String model = descriptor.model;
                    String address = descriptor.address;
                    // The name, model and address are copied from the descriptor as they are;
                    // nothing here checks them for null or empty strings.
                    PairedDeviceInfo pairedDeviceInfo = new PairedDeviceInfo(name, model, address, deviceType);
                    ObservableValue deviceObservableValue = discoveryHandler.liveStore.liveFor(deviceType);
                    List deviceList = DiscoveryRepository.getList(deviceObservableValue);
                    // The contains check relies on PairedDeviceInfo equality, so a device seen
                    // twice is listed once; the list is still republished even when nothing was
                    // added.
                    if (!deviceList.contains(pairedDeviceInfo)) {
                        deviceList.add(pairedDeviceInfo);
                    }
                    // The same list instance, now possibly extended, is wrapped as a success
                    // result and set back on the CONNECTED value.
                    deviceObservableValue.setValue(StatusResult.success(deviceList));
                    break;
                }
            // The default kind takes the payload as a Packet from the device and obj as a
            // CommandReceiverFactory. The packet is matched by instanceof in a fixed order, and
            // the first match decides which property is updated, so moving a branch changes
            // behaviour if one packet class extends another. A packet that matches no branch
            // changes nothing.
            default:
                {
                    CommandReceiverFactory commandReceiverFactory = (CommandReceiverFactory) obj;
                    commandReceiverFactory.getClass();
                    Packet packet = (Packet) this.payload;
                    DeviceController deviceController = commandReceiverFactory.owner;
                    // Frame packets update properties of the controller's stateFlows
                    // (DeviceActions); only packets that pass every frame test reach pendingFlows
                    // (ActionTable) further down.
                    DeviceActions deviceActions = deviceController.stateFlows;
                    deviceActions.getClass();
                    // Mode-off and mode-on packets drive the same disconnect property: TRUE for
                    // off and FALSE for on.
                    boolean isModeOff = packet instanceof ModeOffPacket;
                    BaseProperty disconnectAction = deviceActions.disconnectAction;
                    if (isModeOff) {
                        disconnectAction.updateValue(Boolean.TRUE);
                    } else if (packet instanceof ModeOnPacket) {
                        disconnectAction.updateValue(Boolean.FALSE);
                    } else {
                        boolean isSync = packet instanceof SyncPacket;
                        // bytes and decoded start as null and are shared by every branch; a branch
                        // whose packet fails isValid publishes this null instead of a decoded
                        // value.
                        byte[] bytes = null;
                        Object decoded = null;
                        if (isSync) {
                            BaseProperty scanAction = deviceActions.scanAction;
                            PacketWrapper wrapper = (SyncPacket) packet;
                            // The payload is decoded as ListeningCare only when the packet is
                            // valid; the scan property is updated either way, so an invalid
                            // SyncPacket sets it to null.
                            if (wrapper.isValid()) {
                                FlagDecoder decoder = ListeningCare.Companion;
                                byte[] data = wrapper.getPayload();
                                decoder.getClass();
                                decoded = FlagDecoder.parseListeningCare(data);
                            }
                            scanAction.updateValue(decoded);
                        } else if (packet instanceof ChannelPacket) {
                            // ChannelPacket payloads are decoded as AutoPowerOff into the
                            // playbackAction property, or null when the packet is invalid.
                            BaseProperty pairAction = deviceActions.playbackAction;
                            PacketWrapper wrapper = (ChannelPacket) packet;
                            if (wrapper.isValid()) {
                                DeviceParser decoder = AutoPowerOff.Companion;
                                byte[] data = wrapper.getPayload();
                                decoder.getClass();
                                decoded = DeviceParser.parseAutoPowerOff(data);
                            }
                            pairAction.updateValue(decoded);
                        } else {
                            boolean isRangeResponse = packet instanceof RangeResponsePacket;
                            DeviceValueProvider settings = deviceActions.settings;
                            if (isRangeResponse) {
                                // Range responses use the ModelInformation that settings holds at
                                // the moment the packet arrives; the parsed range and that model
                                // both go to the mute property's two-argument update.
                                InformationState rangeInfo = ((RangeResponsePacket) packet).parseRange();
                                ModelInformation modelInformation = (ModelInformation) settings.get();
                                deviceActions.muteAction.update(rangeInfo, modelInformation);
                            } else if (packet instanceof RangeQueryPacket) {
                                // Range queries parse straight into the connect property, with no
                                // isValid check in this branch.
                                deviceActions.connectAction.updateValue(((RangeQueryPacket) packet).parse());
                            } else {
                                boolean isVolume = packet instanceof VolumePacket;
                                // The volume property receives VolumePacket values and also
                                // SmallModeFrame values for the supported models.
                                BaseProperty routeAction = deviceActions.volumeAction;
                                if (isVolume) {
                                    routeAction.updateValue(((VolumePacket) packet).parse());
                                } else if (packet instanceof SmallModeFrame) {
                                    ModelInformation modelInformation = (ModelInformation) settings.get();
                                    if (modelInformation != null) {
                                        decoded = modelInformation.modelName;
                                    }
                                    // The frame counts only when that name equals the Standard,
                                    // Compact, Lite or Flagship profile name; Intrinsics.areEqual
                                    // compares the two safely when either side is null.
                                    if (Intrinsics.areEqual(decoded, StandardModelProfile.info.modelName)
                                            || Intrinsics.areEqual(decoded, CompactModelProfile.info.modelName)
                                            || Intrinsics.areEqual(decoded, LiteModelProfile.info.modelName)
                                            || Intrinsics.areEqual(decoded, FlagshipModelProfile.info.modelName)) {
                                        // For any other model name the frame is dropped and the
                                        // volume property keeps its value.
                                        routeAction.updateValue(((SmallModeFrame) packet).parse());
                                    }
                                } else if (packet instanceof ModePacket) {
                                    // ModePacket payloads are decoded as ListeningOptimizer into
                                    // the routeAction property, or null when the packet is
                                    // invalid.
                                    BaseProperty selectAction = deviceActions.routeAction;
                                    PacketWrapper wrapper = (ModePacket) packet;
                                    if (wrapper.isValid()) {
                                        FeatureParser decoder = ListeningOptimizer.Companion;
                                        byte[] data = wrapper.getPayload();
                                        decoder.getClass();
                                        decoded = FeatureParser.parseListeningOptimizer(data);
                                    }
                                    selectAction.updateValue(decoded);
                                } else {
                                    // Error packets and, for the Flagship model only,
                                    // UnitModeFrame packets both write the sourceAction property.
                                    boolean isError = packet instanceof ErrorPacket;
                                    BaseProperty stateAction = deviceActions.sourceAction;
                                    if (isError) {
                                        stateAction.updateValue(((ErrorPacket) packet).parse());
                                    } else if (packet instanceof UnitModeFrame) {
                                        ModelInformation modelInformation = (ModelInformation) settings.get();
                                        // With no model information the compared value is decoded,
                                        // which is still null on this path. A stored Lite model,
                                        // for example, drops the frame, while a stored Flagship
                                        // model applies it.
                                        if (Intrinsics.areEqual(modelInformation != null ? modelInformation.modelName : decoded, FlagshipModelProfile.info.modelName)) {
                                            stateAction.updateValue(((UnitModeFrame) packet).parse());
                                        }
                                    } else if (packet instanceof LocationPacket) {
                                        // LocationPacket payloads are decoded as GamingMode into
                                        // the stateAction property; an invalid packet publishes
                                        // null.
                                        BaseProperty refreshAction = deviceActions.stateAction;
                                        PacketWrapper wrapper = (LocationPacket) packet;
                                        if (wrapper.isValid()) {
                                            FlagDecoder decoder = GamingMode.Companion;
                                            byte[] data = wrapper.getPayload();
                                            decoder.getClass();
                                            decoded = FlagDecoder.parseGamingMode(data);
                                        }
                                        refreshAction.updateValue(decoded);
                                    } else if (packet instanceof BatteryPacket) {
                                        // BatteryPacket, HeaderPacket, StatusPacket and
                                        // ResetPacket parse themselves with no isValid check,
                                        // feeding the refresh, name, label and result properties
                                        // in that order.
                                        data.types.AmbientSoundGain headTracking = ((BatteryPacket) packet).parseTimestamp();
                                        deviceActions.refreshAction.updateValue(headTracking);
                                    } else if (packet instanceof HeaderPacket) {
                                        GamingMode sensorData = ((HeaderPacket) packet).parse();
                                        deviceActions.nameAction.updateValue(sensorData);
                                    } else if (packet instanceof StatusPacket) {
                                        deviceActions.labelAction.updateValue(((StatusPacket) packet).parse());
                                    } else if (packet instanceof ResetPacket) {
                                        deviceActions.resultAction.updateValue(((ResetPacket) packet).parse());
                                    } else if (packet instanceof PingPacket) {
                                        // PingPacket payloads are decoded as WearingDetection into
                                        // the poll property, or null when the packet is invalid.
                                        BaseProperty pollAction = deviceActions.pollAction;
                                        PacketWrapper wrapper = (PingPacket) packet;
                                        if (wrapper.isValid()) {
                                            FeatureParser decoder = WearingDetection.Companion;
                                            byte[] data = wrapper.getPayload();
                                            decoder.getClass();
                                            decoded = FeatureParser.parseWearingDetection(data);
                                        }
                                        pollAction.updateValue(decoded);
                                    } else if (packet instanceof VariantPacket) {
                                        BaseProperty playbackAction = deviceActions.modelAction;
                                        PacketWrapper wrapper = (VariantPacket) packet;
                                        // A valid VariantPacket publishes a raw value read by
                                        // ByteReader; an invalid one publishes decoded, which is
                                        // null here.
                                        playbackAction.updateValue(wrapper.isValid() ? ByteReader.readValue(wrapper.getPayload()) : decoded);
                                    } else if (packet instanceof AckPacket) {
                                        // AckPacket payloads are decoded as SensorType into the
                                        // reset property, or null when the packet is invalid.
                                        PacketWrapper wrapper = (AckPacket) packet;
                                        if (wrapper.isValid()) {
                                            FlagDecoder decoder = SensorType.Companion;
                                            byte[] data = wrapper.getPayload();
                                            decoder.getClass();
                                            decoded = FlagDecoder.parseSensorType(data);
                                        }
                                        deviceActions.resetAction.updateValue(decoded);
                                    } else if (packet instanceof DeviceInfoPacket) {
                                        // A DeviceInfoPacket keeps the address already held by the
                                        // payload property and replaces only the bytes, so an
                                        // earlier address setting survives a new payload.
                                        BaseProperty payloadAction = deviceActions.payloadAction;
                                        AddressedPayload currentValue = (AddressedPayload) payloadAction.currentValue();
                                        AdauAddress adauAddress;
                                        if (currentValue != null) {
                                            adauAddress = currentValue.address;
                                        } else {
                                            // With no current value the address starts at high 0
                                            // and low 0.
                                            adauAddress = new AdauAddress();
                                            adauAddress.high = 0;
                                            adauAddress.low = 0;
                                        }
                                        byte[] source = ((DeviceInfoPacket) packet).getPayload();
                                        if (source != null) {
                                            // Arrays.copyOf gives the published value its own
                                            // array, so later changes to the packet's array do not
                                            // reach it.
                                            bytes = Arrays.copyOf(source, source.length);
                                            decoded = bytes;
                                            Intrinsics.checkNotNullExpressionValue(decoded, "copyOf(...)");
                                        }
                                        // A null payload becomes an empty array, so
                                        // AddressedPayload never gets null bytes; a packet with no
                                        // payload publishes the kept address with a length-0
                                        // array.
                                        if (decoded == null) {
                                            bytes = new byte[0];
                                            decoded = bytes;
                                        }
                                        payloadAction.updateValue(new AddressedPayload(adauAddress, bytes));
                                    } else if (packet instanceof VectorPacket) {
                                        // VectorPacket, ConfigPacket and LinkPacket parse straight
                                        // into the error, select and option properties.
                                        deviceActions.errorAction.updateValue(((VectorPacket) packet).parse());
                                    } else if (packet instanceof ConfigPacket) {
                                        deviceActions.selectAction.updateValue(((ConfigPacket) packet).parse());
                                    } else if (packet instanceof LinkPacket) {
                                        deviceActions.optionAction.updateValue(((LinkPacket) packet).parse());
                                    } else {
                                        // Most of the command branches below act only on RESPONSE
                                        // or NOTIFICATION packets; RangePacket, ExtraCapabilityN,
                                        // ExtraCapabilityT, LimitCommand and SetupCommand accept
                                        // RESPONSE only, and any other type is ignored.
                                        ActionTable actionTable = deviceController.pendingFlows;
                                        actionTable.getClass();
                                        // The value-carrying commands (ValueCommand,
                                        // NoticeCommand, ListCommand, LimitCommand, SetupCommand,
                                        // ToggleCommand, PayloadPacket, ProbeCommand and
                                        // ExtraCapabilityN) publish getValue directly, with no
                                        // isValid check.
                                        if (packet instanceof ValueCommand) {
                                            ValueCommand valueCommand = (ValueCommand) packet;
                                            if (valueCommand.getType() == PacketType.RESPONSE || valueCommand.getType() == PacketType.NOTIFICATION) {
                                                actionTable.inputAction.updateValue(valueCommand.getValue());
                                            }
                                        } else if (packet instanceof ExpiryPacket) {
                                            // ExpiryPacket payloads are decoded as AutoPowerOff
                                            // into the table's mute property, or null when the
                                            // packet is invalid.
                                            CommandPacket command = (ExpiryPacket) packet;
                                            if (command.getType() == PacketType.RESPONSE || command.getType() == PacketType.NOTIFICATION) {
                                                BaseProperty muteAction = actionTable.muteAction;
                                                if (command.isValid()) {
                                                    DeviceParser decoder = AutoPowerOff.Companion;
                                                    byte[] data = command.getPayload();
                                                    decoder.getClass();
                                                    decoded = DeviceParser.parseAutoPowerOff(data);
                                                }
                                                muteAction.updateValue(decoded);
                                            }
                                        } else if (packet instanceof RangePacket) {
                                            // Range responses are combined with the model
                                            // information held by the table's owner and passed to
                                            // the route property's two-argument update.
                                            RangePacket rangePacket = (RangePacket) packet;
                                            if (rangePacket.getType() == PacketType.RESPONSE) {
                                                InformationState rangeInfo = rangePacket.parseRange();
                                                ModelInformation modelInformation = (ModelInformation) actionTable.owner.get();
                                                actionTable.routeAction.update(rangeInfo, modelInformation);
                                            }
                                        } else if (packet instanceof ExtraCapabilityN) {
                                            ExtraCapabilityN extraCapabilityN = (ExtraCapabilityN) packet;
                                            if (extraCapabilityN.getType() == PacketType.RESPONSE) {
                                                actionTable.sourceAction.updateValue(extraCapabilityN.getValue());
                                            }
                                        } else if (packet instanceof TimestampPacket) {
                                            // TimestampPacket payloads are decoded as
                                            // WearingDetection into the pair property, or null
                                            // when the packet is invalid.
                                            CommandPacket command = (TimestampPacket) packet;
                                            if (command.getType() == PacketType.RESPONSE || command.getType() == PacketType.NOTIFICATION) {
                                                BaseProperty pairAction = actionTable.pairAction;
                                                if (command.isValid()) {
                                                    FeatureParser decoder = WearingDetection.Companion;
                                                    byte[] data = command.getPayload();
                                                    decoder.getClass();
                                                    decoded = FeatureParser.parseWearingDetection(data);
                                                }
                                                pairAction.updateValue(decoded);
                                            }
                                        } else if (packet instanceof ExtraCapabilityT) {
                                            CommandPacket command = (ExtraCapabilityT) packet;
                                            if (command.getType() == PacketType.RESPONSE) {
                                                // A valid ExtraCapabilityT publishes a raw
                                                // ByteReader value to the connect property; an
                                                // invalid one publishes null.
                                                actionTable.connectAction.updateValue(command.isValid() ? ByteReader.readValue(command.getPayload()) : decoded);
                                            }
                                        } else if (packet instanceof TableCommand) {
                                            // TableCommand payloads are decoded as ButtonPattern
                                            // into the playback property, or null when the packet
                                            // is invalid.
                                            CommandPacket command = (TableCommand) packet;
                                            if (command.getType() == PacketType.RESPONSE || command.getType() == PacketType.NOTIFICATION) {
                                                BaseProperty playbackAction = actionTable.playbackAction;
                                                if (command.isValid()) {
                                                    SettingsParser decoder = ButtonPattern.Companion;
                                                    byte[] data = command.getPayload();
                                                    decoder.getClass();
                                                    decoded = SettingsParser.parseButtonPattern(data);
                                                }
                                                playbackAction.updateValue(decoded);
                                            }
                                        } else if (packet instanceof LevelCommand) {
                                            // LevelCommand payloads are decoded as VoicePromptType
                                            // into the table's error property, or null when the
                                            // packet is invalid.
                                            CommandPacket command = (LevelCommand) packet;
                                            if (command.getType() == PacketType.RESPONSE || command.getType() == PacketType.NOTIFICATION) {
                                                BaseProperty errorAction = actionTable.errorAction;
                                                if (command.isValid()) {
                                                    DeviceParser decoder = VoicePromptType.Companion;
                                                    byte[] data = command.getPayload();
                                                    decoder.getClass();
                                                    decoded = DeviceParser.parseVoicePromptType(data);
                                                }
                                                errorAction.updateValue(decoded);
                                            }
                                        } else if (packet instanceof DetailCommand) {
                                            // DetailCommand payloads are decoded as
                                            // ConnectivityState into the status property, or null
                                            // when the packet is invalid.
                                            CommandPacket command = (DetailCommand) packet;
                                            if (command.getType() == PacketType.RESPONSE || command.getType() == PacketType.NOTIFICATION) {
                                                BaseProperty stateAction2 = actionTable.statusAction;
                                                if (command.isValid()) {
                                                    FeatureParser decoder = ConnectivityState.Companion;
                                                    byte[] data = command.getPayload();
                                                    decoder.getClass();
                                                    decoded = FeatureParser.parseConnectivityState(data);
                                                }
                                                stateAction2.updateValue(decoded);
                                            }
                                        } else if (packet instanceof InfoCommand) {
                                            // InfoCommand payloads are decoded as ListeningCare
                                            // into the sync property, or null when the packet is
                                            // invalid.
                                            CommandPacket command = (InfoCommand) packet;
                                            if (command.getType() == PacketType.RESPONSE || command.getType() == PacketType.NOTIFICATION) {
                                                BaseProperty syncAction = actionTable.syncAction;
                                                if (command.isValid()) {
                                                    FlagDecoder decoder = ListeningCare.Companion;
                                                    byte[] data = command.getPayload();
                                                    decoder.getClass();
                                                    decoded = FlagDecoder.parseListeningCare(data);
                                                }
                                                syncAction.updateValue(decoded);
                                            }
                                        } else if (packet instanceof DigestCommand) {
                                            // DigestCommand payloads are decoded as AdvancedAnc
                                            // into the table's select property, or null when the
                                            // packet is invalid.
                                            CommandPacket command = (DigestCommand) packet;
                                            if (command.getType() == PacketType.RESPONSE || command.getType() == PacketType.NOTIFICATION) {
                                                BaseProperty pollAction = actionTable.selectAction;
                                                if (command.isValid()) {
                                                    FeatureParser decoder = AdvancedAnc.Companion;
                                                    byte[] data = command.getPayload();
                                                    decoder.getClass();
                                                    decoded = FeatureParser.parseAdvancedAnc(data);
                                                }
                                                pollAction.updateValue(decoded);
                                            }
                                        } else if (packet instanceof SceneCommand) {
                                            // SceneCommand payloads are decoded as
                                            // ListeningOptimizer into the table's poll property,
                                            // or null when the packet is invalid.
                                            CommandPacket command = (SceneCommand) packet;
                                            if (command.getType() == PacketType.RESPONSE || command.getType() == PacketType.NOTIFICATION) {
                                                BaseProperty volumeAction = actionTable.pollAction;
                                                if (command.isValid()) {
                                                    FeatureParser decoder = ListeningOptimizer.Companion;
                                                    byte[] data = command.getPayload();
                                                    decoder.getClass();
                                                    decoded = FeatureParser.parseListeningOptimizer(data);
                                                }
                                                volumeAction.updateValue(decoded);
                                            }
                                        } else if (packet instanceof GainCommand) {
                                            CommandPacket command = (GainCommand) packet;
                                            if (command.getType() == PacketType.RESPONSE || command.getType() == PacketType.NOTIFICATION) {
                                                if (command.isValid()) {
                                                    FlagDecoder decoder = SensorType.Companion;
                                                    byte[] data = command.getPayload();
                                                    decoder.getClass();
                                                    decoded = FlagDecoder.parseSensorType(data);
                                                }
                                                // GainCommand writes the same select property as
                                                // DigestCommand, so observers hold whichever of the
                                                // two arrived last.
                                                actionTable.selectAction.updateValue(decoded);
                                            }
                                        } else if (packet instanceof HashPacket) {
                                            // HashPacket payloads are decoded as AmbGain into the
                                            // fallback property, or null when the packet is
                                            // invalid.
                                            CommandPacket command = (HashPacket) packet;
                                            if (command.getType() == PacketType.RESPONSE || command.getType() == PacketType.NOTIFICATION) {
                                                BaseProperty scanAction = actionTable.fallbackAction;
                                                if (command.isValid()) {
                                                    SettingsParser decoder = AmbGain.Companion;
                                                    byte[] data = command.getPayload();
                                                    decoder.getClass();
                                                    decoded = SettingsParser.parseAmbGain(data);
                                                }
                                                scanAction.updateValue(decoded);
                                            }
                                        } else if (packet instanceof RouteCommand) {
                                            // RouteCommand payloads are decoded as ClearVoice into
                                            // the name property, or null when the packet is
                                            // invalid.
                                            CommandPacket command = (RouteCommand) packet;
                                            if (command.getType() == PacketType.RESPONSE || command.getType() == PacketType.NOTIFICATION) {
                                                BaseProperty nameAction = actionTable.nameAction;
                                                if (command.isValid()) {
                                                    SettingsParser decoder = ClearVoice.Companion;
                                                    byte[] data = command.getPayload();
                                                    decoder.getClass();
                                                    decoded = SettingsParser.parseClearVoice(data);
                                                }
                                                nameAction.updateValue(decoded);
                                            }
                                        } else if (packet instanceof NoticeCommand) {
                                            NoticeCommand noticeCommand = (NoticeCommand) packet;
                                            if (noticeCommand.getType() == PacketType.RESPONSE || noticeCommand.getType() == PacketType.NOTIFICATION) {
                                                actionTable.modelAction.updateValue(noticeCommand.getValue());
                                            }
                                        } else if (packet instanceof ListCommand) {
                                            ListCommand listCommand = (ListCommand) packet;
                                            if (listCommand.getType() == PacketType.RESPONSE || listCommand.getType() == PacketType.NOTIFICATION) {
                                                actionTable.lookupAction.updateValue(listCommand.getValue());
                                            }
                                        } else if (packet instanceof LimitCommand) {
                                            LimitCommand limitCommand = (LimitCommand) packet;
                                            if (limitCommand.getType() == PacketType.RESPONSE) {
                                                actionTable.refreshAction.updateValue(limitCommand.getValue());
                                            }
                                        } else if (packet instanceof SetupCommand) {
                                            SetupCommand setupCommand = (SetupCommand) packet;
                                            if (setupCommand.getType() == PacketType.RESPONSE) {
                                                actionTable.setupAction.updateValue(setupCommand.getValue());
                                            }
                                        } else if (packet instanceof ToggleCommand) {
                                            ToggleCommand toggleCommand = (ToggleCommand) packet;
                                            if (toggleCommand.getType() == PacketType.RESPONSE || toggleCommand.getType() == PacketType.NOTIFICATION) {
                                                actionTable.toggleAction.updateValue(toggleCommand.getValue());
                                            }
                                        } else if (packet instanceof PayloadPacket) {
                                            PayloadPacket shortValuePacket = (PayloadPacket) packet;
                                            if (shortValuePacket.getType() == PacketType.RESPONSE || shortValuePacket.getType() == PacketType.NOTIFICATION) {
                                                actionTable.resultAction.updateValue(shortValuePacket.getValue());
                                            }
                                        } else if (packet instanceof ProbeCommand) {
                                            ProbeCommand probeCommand = (ProbeCommand) packet;
                                            if (probeCommand.getType() == PacketType.RESPONSE || probeCommand.getType() == PacketType.NOTIFICATION) {
                                                actionTable.labelAction.updateValue(probeCommand.getValue());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
        }
    }
}
