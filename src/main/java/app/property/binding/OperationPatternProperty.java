/*
 * Presents a button-pattern property as a touch-function property. It hands fetching to the source
 * property and exposes its own selection holder in place of the inherited valueData.
 * refreshSelectedValue reads the source's current ButtonPattern and looks it up in the model's
 * touchFunctions map, storing the TouchFunction found. startObserving attaches an observer to the
 * source's value holder before fetching, and stopObserving passes a matching wrapper back.
 */
package app.property.binding;

import android.util.Log;

import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import app.compat2.AndroidCompatUtils;
import app.device.model.ModelInformation;
import app.observer.ObserverWrapper;
import app.observer.StateObserver;
import app.touch.TouchFunction;

import data.types.ButtonPattern;

import java.util.Map;
import app.checks.Intrinsics;


public final class OperationPatternProperty extends BaseProperty {
    public final BaseProperty source;
    public final ModelInformation modelInformation;
    public final D_2 selection;
    /** selection, under the name the touch function screen reads it by. */
    public final D_2 liveValue;

    public OperationPatternProperty(BaseProperty pattern, ModelInformation modelInformation) {
        // No fetch or set creators: fetch is overridden to go through source, so the inherited
        // fetchCreator is never consulted here.
        super(null, null);
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        this.source = pattern;
        this.modelInformation = modelInformation;
        selection = new D_2();
        liveValue = selection;
    }

    @Override
    public final boolean fetch() {
        return source.fetch();
    }

    @Override
    public final D_2 getValueData() {
        // Returning selection makes the inherited currentValue, getData and getValue read the
        // mapped TouchFunction rather than valueData.
        return selection;
    }

    @Override
    public final void startObserving() {
        A_2 valueData = source.valueData;
        StateObserver tmp_StateObserver = new StateObserver(1, this, OperationPatternProperty.class, "onUpdateValue", "onUpdateValue(Lcom/dalratix/hs/gaia/properties/OperationPattern;)V", 0, 9);
        valueData.f(new ObserverWrapper(3, tmp_StateObserver));
        fetch();
    }

    @Override
    public final void stopObserving() {
        A_2 sourceData = source.valueData;
        StateObserver tmp_StateObserver = new StateObserver(1, this, OperationPatternProperty.class, "onUpdateValue", "onUpdateValue(Lcom/dalratix/hs/gaia/properties/OperationPattern;)V", 0, 10);
        sourceData.i(new ObserverWrapper(3, tmp_StateObserver));
    }

    public final void refreshSelectedValue() {
        D_2 selectedValueData = selection;
        ButtonPattern pattern = (ButtonPattern) source.currentValue();
        ModelInformation info = modelInformation;
        Map pattern2;
        TouchFunction touchFunction;
        // A missing ModelInformation, a missing map or a pattern with no entry all store null.
        if (info != null && (pattern2 = info.touchFunctions) != null) {
            touchFunction = (TouchFunction) pattern2.get(pattern);
        } else {
            touchFunction = null;
        }
        selectedValueData.j(touchFunction);
    }

    @Override
    public final void setValue(Object obj) {
        TouchFunction touchFunction = (TouchFunction)obj;
        Log.w(AndroidCompatUtils.getClassDisplayName(this), "Need to call another \"send\" function");
    }
}
