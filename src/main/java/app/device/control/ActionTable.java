package app.device.control;

import app.property.binding.BaseProperty;
import app.property.binding.DelayedSetProperty;
import app.property.binding.MixerStore;

import plugin.ControlSettings;

/**
 * Binds each action to its accessors by kind number. Every number selects a branch in
 * ControlSettings or CommandMapper, so it must match the value type the property passes.
 */
public final class ActionTable {
    public final DeviceValueProvider owner;
    public final BaseProperty powerAction;
    public final BaseProperty inputAction;
    public final BaseProperty volumeAction;
    public final BaseProperty muteAction;
    public final MixerStore routeAction;
    public final BaseProperty selectAction;
    public final BaseProperty scanAction;
    public final BaseProperty pairAction;
    public final BaseProperty connectAction;
    public final DelayedSetProperty stateAction;
    public final BaseProperty nameAction;
    public final BaseProperty modelAction;
    public final BaseProperty lookupAction;
    public final BaseProperty refreshAction;
    public final BaseProperty sourceAction;
    public final BaseProperty statusAction;
    public final BaseProperty resultAction;
    public final BaseProperty labelAction;
    public final BaseProperty playbackAction;
    public final BaseProperty errorAction;
    public final BaseProperty pollAction;
    public final BaseProperty fallbackAction;

    /** The stores under the names the property service (DeviceServiceSolver) reads them by. */
    public final MixerStore mixerStore;
    public final BaseProperty inputStore;
    public final BaseProperty portStore;
    public final BaseProperty faderStore;
    public final BaseProperty meterStore;
    public final BaseProperty busStore;
    public final BaseProperty layerStore;
    public final BaseProperty processorStore;
    public final DelayedSetProperty configStore;
    public final BaseProperty operationPatternSource;
    public final BaseProperty voicePromptSource;
    public final BaseProperty pluginStore;
    public final BaseProperty inputSelectorStore;
    public final BaseProperty firmwareStore;

    /**
     * Stores under the names the packet router (MultiplexConsumer) reads them by where its names
     * are free here. syncAction is volumeAction (listening care). toggleAction is stateAction
     * (gaming mode): its router branch (ToggleCommand, the gaming-mode GET response, feature 3
     * command 7: commands.ClearPacket) takes a RESPONSE or a NOTIFICATION, and gaming mode is the
     * one bound store with a get and a set that no other branch fills. setupAction is named by a
     * router branch (SetupCommand) that no packet class is joined to yet: it is taken as
     * powerAction (fetch only, as the router accepts only a RESPONSE for SetupCommand) until that
     * is worked out.
     */
    public final BaseProperty syncAction;
    public final BaseProperty setupAction;
    public final BaseProperty toggleAction;

    public ActionTable(DeviceValueProvider owner) {
        this.owner = owner;
        this.powerAction    = new BaseProperty(new ControlSettings(5), null);
        this.inputAction    = new BaseProperty(new ControlSettings(7), new ControlSettings(19));
        // In each CommandMapper pair, the first kind sends an empty request and the second carries
        // the value as one byte. The same holds for 3/4, 6/7, 8/9, 11/12 and 13/14.
        this.volumeAction   = new BaseProperty(new CommandMapper(1), new CommandMapper(2));
        this.muteAction     = new BaseProperty(new CommandMapper(3), new CommandMapper(4));
        // MixerStore takes a single mapper. Kind 5 ignores its argument and always builds the same
        // empty RangePacket.
        this.routeAction    = new MixerStore(new CommandMapper(5));
        this.selectAction   = new BaseProperty(new CommandMapper(6), new CommandMapper(7));
        this.scanAction     = new BaseProperty(new ControlSettings(16), new ControlSettings(27));
        this.pairAction     = new BaseProperty(new CommandMapper(8), new CommandMapper(9));
        this.connectAction  = new BaseProperty(new CommandMapper(10), null);
        // The last argument is 0, the same as nameAction in DeviceActions.
        this.stateAction    = new DelayedSetProperty(new CommandMapper(11), new CommandMapper(12),  0);
        this.nameAction     = new BaseProperty(new CommandMapper(13), new CommandMapper(14));
        this.modelAction    = new BaseProperty(new ControlSettings(6), new ControlSettings(8));
        this.lookupAction   = new BaseProperty(new ControlSettings(9), new ControlSettings(10));
        this.refreshAction  = new BaseProperty(new ControlSettings(11), new ControlSettings(12));
        this.sourceAction   = new BaseProperty(new ControlSettings(13), null);
        this.statusAction   = new BaseProperty(new ControlSettings(14), new ControlSettings(15));
        this.resultAction   = new BaseProperty(new ControlSettings(17), new ControlSettings(18));
        this.labelAction    = new BaseProperty(new ControlSettings(20), new ControlSettings(21));
        this.playbackAction = new BaseProperty(new ControlSettings(22), new ControlSettings(23));
        this.errorAction    = new BaseProperty(new ControlSettings(24), new ControlSettings(25));
        this.pollAction     = new BaseProperty(new ControlSettings(26), new ControlSettings(28));
        // This action mixes both accessor sources. CommandMapper(0) returns null for a null value
        // instead of building a packet.
        this.fallbackAction = new BaseProperty(new ControlSettings(29), new CommandMapper(0));
        this.mixerStore = this.routeAction;
        this.inputStore = this.volumeAction;
        this.portStore = this.muteAction;
        this.faderStore = this.selectAction;
        this.meterStore = this.pollAction;
        this.busStore = this.inputAction;
        this.layerStore = this.nameAction;
        this.processorStore = this.pairAction;
        this.configStore = this.stateAction;
        this.operationPatternSource = this.playbackAction;
        this.voicePromptSource = this.errorAction;
        this.pluginStore = this.statusAction;
        this.inputSelectorStore = this.resultAction;
        this.firmwareStore = this.sourceAction;
        this.syncAction = this.volumeAction;
        this.setupAction = this.powerAction;
        this.toggleAction = this.stateAction;
    }
}
