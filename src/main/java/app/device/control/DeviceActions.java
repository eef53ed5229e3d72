/*
 * Builds a set of property stores whose get and set halves are small accessor objects. Each
 * accessor is handed a reference to this object and a number that picks its branch. Most stores
 * are also published under one or more alias fields, so several fields can hold one store object
 * and a change made through one name is seen through all of them. Because each accessor receives
 * this before the constructor ends, it sees fields assigned later only once construction has
 * finished.
 */
package app.device.control;

import app.firmware.CallbackHandler;

import app.property.binding.BaseProperty;
import app.property.binding.DelayedSetProperty;
import app.property.binding.MixerStore;
import app.property.binding.SoundFieldProperty;

public final class DeviceActions {

    /**
     * Holds the constructor's settings argument.
     */
    public final DeviceValueProvider nestedAction;
    /**
     * Holds the constructor's context argument.
     */
    public final DeviceValueProvider pairAction;
    /** nestedAction and pairAction under the names the mappers and the packet router read them by. */
    public final DeviceValueProvider context;
    /**
     * Holds the same object as pairAction, that is, the constructor's context argument. The
     * context field likewise holds the settings argument.
     */
    public final DeviceValueProvider settings;
    /**
     * Get-only, because its setter slot is null; it is also published as firmwareStore.
     */
    public final BaseProperty connectAction;
    /**
     * Set-only, because its getter slot is null; it is the only store here built that way.
     */
    public final BaseProperty disconnectAction;
    public final BaseProperty scanAction;
    public final BaseProperty playbackAction;
    /**
     * A MixerStore takes a single accessor (branch 21) and is also published as mixerStore.
     */
    public final MixerStore muteAction;
    public final BaseProperty volumeAction;
    public final BaseProperty routeAction;
    public final BaseProperty sourceAction;
    public final BaseProperty inputAction;
    /**
     * Built on a CallbackHandler around an ActionRunner rather than a DeviceActionFunction. It has
     * no setter and passes a final argument of 1, where nameAction passes 0.
     */
    public final DelayedSetProperty errorAction;
    /**
     * Wraps sourceAction together with accessor 29 and handler 0, so it is tied to the
     * sourceAction store object.
     */
    public final SoundFieldProperty selectAction;
    public final BaseProperty stateAction;
    public final BaseProperty refreshAction;
    public final BaseProperty lookupAction;
    public final BaseProperty modelAction;
    public final DelayedSetProperty nameAction;
    public final BaseProperty statusAction;
    public final BaseProperty labelAction;
    public final BaseProperty resultAction;
    public final BaseProperty optionAction;

    /** The stores under the names the property service (DeviceServiceSolver) reads them by. */
    public final MixerStore mixerStore;
    /**
     * Each alias field is assigned one of the stores above in the constructor; none of them gets
     * an object of its own.
     */
    public final BaseProperty inputStore;
    public final BaseProperty portStore;
    public final BaseProperty faderStore;
    public final BaseProperty meterStore;
    public final BaseProperty busStore;
    public final SoundFieldProperty settingsStore;
    public final BaseProperty sceneStore;
    public final BaseProperty processorStore;
    public final DelayedSetProperty configStore;
    public final BaseProperty firmwareStore;

    /**
     * The stores under the names the packet router (MultiplexConsumer) reads them by where its
     * names are free here: pollAction is lookupAction (wearing detection), resetAction is
     * inputAction (sensor type), payloadAction is statusAction (the addressed payload).
     */
    public final BaseProperty pollAction;
    public final BaseProperty resetAction;
    public final BaseProperty payloadAction;

    /**
     * The numbers passed to DeviceActionFunction run from 0 to 29 with each used exactly once, so
     * every accessor selects a different branch.
     */
    public DeviceActions(DeviceValueProvider settings, DeviceValueProvider context) {
        this.nestedAction = settings;
        this.pairAction = context;
        // The assignments cross over: the context field gets the settings argument and the
        // settings field gets the context argument.
        this.context = this.nestedAction;
        this.settings = this.pairAction;

        // The number given to each accessor selects which of its branches runs.
        this.connectAction    = new BaseProperty(new DeviceActionFunction(this, 0), null);
        // Only the setter is given, which makes this store write-only.
        this.disconnectAction = new BaseProperty(null, new DeviceActionFunction(this, 2));
        this.scanAction       = new BaseProperty(new DeviceActionFunction(this, 14), new DeviceActionFunction(this, 18));
        this.playbackAction   = new BaseProperty(new DeviceActionFunction(this, 19), new DeviceActionFunction(this, 20));

        // MixerStore is built from a single accessor rather than a get and set pair.
        this.muteAction       = new MixerStore(new DeviceActionFunction(this, 21));
        this.volumeAction     = new BaseProperty(new DeviceActionFunction(this, 23), new DeviceActionFunction(this, 24));
        this.routeAction      = new BaseProperty(new DeviceActionFunction(this, 25), new DeviceActionFunction(this, 11));
        this.sourceAction     = new BaseProperty(new DeviceActionFunction(this, 22), new DeviceActionFunction(this, 26));

        this.inputAction      = new BaseProperty(new DeviceActionFunction(this, 27), new DeviceActionFunction(this, 28));
        // ActionRunner receives this with number 0, and the CallbackHandler around it serves as
        // the getter of this DelayedSetProperty.
        this.errorAction      = new DelayedSetProperty(new CallbackHandler(1, new ActionRunner(0, this)), null, 1);
        // This line must come after sourceAction is assigned, since that field is passed in and
        // would otherwise still be null.
        this.selectAction     = new SoundFieldProperty(this.sourceAction, new DeviceActionFunction(this, 29), new DeviceActionHandler(this, 0));
        // Handler 1 serves only as a getter, because the setter slot is null.
        this.stateAction      = new BaseProperty(new DeviceActionHandler(this, 1), null);

        this.refreshAction    = new BaseProperty(new DeviceActionFunction(this, 1), new DeviceActionFunction(this, 3));
        this.lookupAction     = new BaseProperty(new DeviceActionFunction(this, 4), new DeviceActionFunction(this, 5));
        this.modelAction      = new BaseProperty(new DeviceActionFunction(this, 6), null);
        // A DelayedSetProperty with both halves, and it is also published as configStore.
        this.nameAction       = new DelayedSetProperty(new DeviceActionFunction(this, 7), new DeviceActionFunction(this, 8), 0);

        this.statusAction     = new BaseProperty(new DeviceActionFunction(this, 9), new DeviceActionFunction(this, 10));
        this.labelAction      = new BaseProperty(new DeviceActionFunction(this, 12), null);
        this.resultAction     = new BaseProperty(new DeviceActionFunction(this, 13), new DeviceActionFunction(this, 15));
        this.optionAction     = new BaseProperty(new DeviceActionFunction(this, 16), new DeviceActionFunction(this, 17));
        // These lines copy references to stores built above, so they must run after those
        // assignments. For example, processorStore and pollAction both end up holding
        // lookupAction.
        this.mixerStore = this.muteAction;
        this.inputStore = this.scanAction;
        this.portStore = this.playbackAction;
        this.faderStore = this.volumeAction;
        this.meterStore = this.routeAction;
        this.busStore = this.sourceAction;
        this.settingsStore = this.selectAction;
        this.sceneStore = this.refreshAction;
        this.processorStore = this.lookupAction;
        this.configStore = this.nameAction;
        this.firmwareStore = this.connectAction;
        this.pollAction = this.lookupAction;
        this.resetAction = this.inputAction;
        this.payloadAction = this.statusAction;
    }
}
