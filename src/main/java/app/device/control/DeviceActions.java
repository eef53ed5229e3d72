package app.device.control;

import app.firmware.CallbackHandler;

import app.property.binding.BaseProperty;
import app.property.binding.DelayedSetProperty;
import app.property.binding.MixerStore;
import app.property.binding.SoundFieldProperty;

/**
 * Groups the bindings built on two value providers. Every accessor receives this instance, so all
 * bindings read the same nestedAction and pairAction.
 */
public final class DeviceActions {

    public final DeviceValueProvider context;
    public final DeviceValueProvider settings;
    public final BaseProperty connectAction;
    public final BaseProperty disconnectAction;
    public final BaseProperty scanAction;
    public final BaseProperty playbackAction;
    public final MixerStore muteAction;
    public final BaseProperty volumeAction;
    public final BaseProperty routeAction;
    public final BaseProperty sourceAction;
    public final BaseProperty inputAction;
    public final DelayedSetProperty errorAction;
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

    /**
     * Both providers are assigned first, so an accessor built below can already reach them through
     * this.
     */
    public DeviceActions(DeviceValueProvider context, DeviceValueProvider settings) {
        this.context = context;
        this.settings = settings;

        // The number given to each accessor selects which of its branches runs.
        this.connectAction    = new BaseProperty(new ResultMapper(this, 0), null);
        // Only one of the two slots gets an accessor here; the other is left null, as with
        // connectAction, modelAction and labelAction.
        this.disconnectAction = new BaseProperty(null, new ResultMapper(this, 2));
        this.scanAction       = new BaseProperty(new ResultMapper(this, 14), new ResultMapper(this, 18));
        this.playbackAction   = new BaseProperty(new ResultMapper(this, 19), new ResultMapper(this, 20));

        this.muteAction       = new MixerStore(new ResultMapper(this, 21));
        this.volumeAction     = new BaseProperty(new ResultMapper(this, 23), new ResultMapper(this, 24));
        this.routeAction      = new BaseProperty(new ResultMapper(this, 25), new ResultMapper(this, 11));
        this.sourceAction     = new BaseProperty(new ResultMapper(this, 22), new ResultMapper(this, 26));

        this.inputAction      = new BaseProperty(new ResultMapper(this, 27), new ResultMapper(this, 28));
        this.errorAction      = new DelayedSetProperty(new CallbackHandler(1, new ActionRunner(0, this)), null, 1);
        // sourceAction is passed in, so it must be built before this line. Moving the line above
        // sourceAction's assignment would hand over null, because an unassigned final field still
        // reads as null.
        this.selectAction     = new SoundFieldProperty(this.sourceAction, new ResultMapper(this, 29), new ItemMapper(this, 0));
        this.stateAction      = new BaseProperty(new ItemMapper(this, 1), null);

        this.refreshAction    = new BaseProperty(new ResultMapper(this, 1), new ResultMapper(this, 3));
        this.lookupAction     = new BaseProperty(new ResultMapper(this, 4), new ResultMapper(this, 5));
        this.modelAction      = new BaseProperty(new ResultMapper(this, 6), null);
        // nameAction and errorAction are both DelayedSetProperty, but they take different last
        // arguments: 0 here and 1 for errorAction.
        this.nameAction       = new DelayedSetProperty(new ResultMapper(this, 7), new ResultMapper(this, 8), 0);

        this.statusAction     = new BaseProperty(new ResultMapper(this, 9), new ResultMapper(this, 10));
        this.labelAction      = new BaseProperty(new ResultMapper(this, 12), null);
        this.resultAction     = new BaseProperty(new ResultMapper(this, 13), new ResultMapper(this, 15));
        this.optionAction     = new BaseProperty(new ResultMapper(this, 16), new ResultMapper(this, 17));
    }
}
