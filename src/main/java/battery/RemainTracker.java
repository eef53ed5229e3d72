package battery;

import analytics.DeviceServiceSolver;

import app.battery.ComponentHolder;

/** The battery-level model of the release-note screen: {@link batterycard.BatteryCardModel} under this name. */
public class RemainTracker extends batterycard.BatteryCardModel {
    public RemainTracker(DeviceServiceSolver hpepPropertyService, ComponentHolder batteryRepository) {
        super(hpepPropertyService, batteryRepository);
    }
}
