package controller;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Observer;

import app.property.binding.BaseProperty;

/**
 * A dashboard tile bound to one device property (which may be null). start observes the
 * property's value, handing each one to onStateChanged, and asks the device for it; stop removes
 * that observer again.
 */
public abstract class ObservableController {
    public final BaseProperty property;
    public final Observer valueObserver = value -> onStateChanged(value);

    public ObservableController(BaseProperty property) {
        this.property = property;
    }

    public abstract void onStateChanged(Object state);

    public void start() {
        BaseProperty baseProperty = this.property;
        if (baseProperty != null) {
            D_2 valueData = baseProperty.valueData;
            valueData.f(this.valueObserver);
            baseProperty.startObserving();
        }
    }

    public void stop() {
        BaseProperty baseProperty = this.property;
        if (baseProperty != null) {
            D_2 valueData = baseProperty.valueData;
            valueData.i(this.valueObserver);
            baseProperty.stopObserving();
        }
    }
}
