package app.battery;

import app.livedata.ObservableValue;

public final class ComponentHolder {

    public final BatteryStatusProvider provider;

    public final ObservableValue firstSlot = new ObservableValue();
    public final ObservableValue secondSlot = new ObservableValue();

    {
        // Set in an instance initializer, so each holder gets one provider that points back to it.
        this.provider = new BatteryStatusProvider(this);
    }

    public ComponentHolder() {
    }

    /* The same objects under the (shrunken) names the application class reads them by. */
    public final ObservableValue a = firstSlot;
    public final ObservableValue b = secondSlot;
    public final BatteryStatusProvider c = provider;
}
