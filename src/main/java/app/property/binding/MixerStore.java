package app.property.binding;

import app.device.model.ModelInformation;
import app.lifecycle.AppState;
import app.observer.StateObserver;
import app.state.InformationState;
import app.touch.GradientCurve;

import core.ParamId;

import data.types.MilliVolt;

import kotlin.jvm.functions.Function1;

/**
 * The battery levels of a device that reports its battery voltages (a RangePacket or a
 * PositionPacket): the value is an InformationState of the left and right level in percent, each
 * read from the model's battery table (ModelInformation.battLevelTable) at the reported voltage,
 * or null where the voltage or the table gives none. It has a fetch creator only. While observing
 * it follows the app's lifecycle (AppState.lifecycleState): resumed is true while an activity is
 * resumed, and a fetch is sent only then.
 */
public final class MixerStore extends BaseProperty {
    public boolean resumed;

    public MixerStore(Function1 fetchCreator) {
        super(fetchCreator, null);
    }

    /**
     * Publishes the levels for the voltages; with no model (or no table) both levels are null.
     */
    public final void update(InformationState voltages, ModelInformation modelInformation) {
        GradientCurve table = modelInformation != null ? modelInformation.battLevelTable : null;
        Object left = voltages != null ? voltages.left : null;
        Object right = voltages != null ? voltages.right : null;
        updateValue(new InformationState(level(table, left), level(table, right)));
    }

    private static Float level(GradientCurve table, Object voltage) {
        if (table == null || !(voltage instanceof MilliVolt)) {
            return null;
        }
        return table.interpolate(new ParamId(((MilliVolt) voltage).millivolts));
    }

    @Override
    public boolean fetch() {
        if (!this.resumed) {
            return false;
        }
        return super.fetch();
    }

    @Override
    public void startObserving() {
        AppState.lifecycleState.f(new PropertyObserver(lifecycleObserver()));
        fetch();
    }

    @Override
    public void stopObserving() {
        AppState.lifecycleState.i(new PropertyObserver(lifecycleObserver()));
    }

    private StateObserver lifecycleObserver() {
        return new StateObserver(1, this, MixerStore.class, "onUpdateLifecycle", "onUpdateLifecycle(Lcom/dalratix/hs/hpctrl/utils/LifecycleState;)V", 0, 6);
    }
}
