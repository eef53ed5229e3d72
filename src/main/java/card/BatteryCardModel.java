package card;

import analytics.DeviceServiceSolver;

import app.battery.ComponentHolder;

/** The battery-level model of DashboardViewModel2: {@link batterycard.BatteryCardModel} under this package's name. */
public class BatteryCardModel extends batterycard.BatteryCardModel {
    public BatteryCardModel(DeviceServiceSolver hpepPropertyService, ComponentHolder batteryRepository) {
        super(hpepPropertyService, batteryRepository);
    }
}
