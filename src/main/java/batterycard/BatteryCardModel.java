package batterycard;

import M3.f_2;

import analytics.DeviceServiceSolver;

import app.battery.ComponentHolder;
import app.livedata.ObservableValue;

import protocol.ComponentType;

/**
 * The battery levels of the connected device. remainData is the repository's level slot (a Map
 * of DevicePosition to Integer, filled by the battery feature); start subscribes the repository's
 * provider to the battery publications and asks for the levels, stop unsubscribes it.
 */
public class BatteryCardModel {
    public final DeviceServiceSolver hpepPropertyService;
    public final ComponentHolder batteryRepository;
    public final ObservableValue remainData;

    public BatteryCardModel(DeviceServiceSolver hpepPropertyService, ComponentHolder batteryRepository) {
        this.hpepPropertyService = hpepPropertyService;
        this.batteryRepository = batteryRepository;
        this.remainData = batteryRepository.secondSlot;
    }

    public void start() {
        f_2.getPublicationManager().subscribe(this.batteryRepository.provider);
        f_2.request(ComponentType.BATTERY, this);
    }

    public void stop() {
        f_2.getPublicationManager().unsubscribe(this.batteryRepository.provider);
    }
}
