/*
 * Receives device information properties and writes them into the shared StateHolder's observable
 * values. onProperty turns the property id into an index with BitUtils.ordinal and handles indexes
 * 0 to 6. Some cases store the payload, while others only repost the current value. Other indexes
 * are ignored, and so are property errors.
 */
package app.earbud.state;

import app.gaia.ErrorCode;
import app.feature.FeatureParser;
import app.livedata.ObservableValue;
import app.publish.Publisher.PropertyListener;
import component.Component;
import events.EventSource;
import protocol.ComponentType;
import util.BitUtils;

import java.util.List;
import intrinsics.Intrinsics;

public final class EventHandler implements PropertyListener, EventSource {
    public final StateHolder state;

    public EventHandler(StateHolder stateHolder) {
        this.state = stateHolder;
    }

    @Override
    public final void onProperty(int i, Object obj) {
        int index = BitUtils.ordinal(i);
        StateHolder stateHolder = this.state;
        switch (index) {
            case 0:
                // For the battery level, a null payload throws at getClass. Otherwise the existing
                // BatteryState is updated in place, or a new one is made, and that same object is
                // posted.
                Integer num = (Integer) obj;
                num.getClass();
                ObservableValue observableValue = stateHolder.batteryLive;
                BatteryState batteryState = (BatteryState) observableValue.value;
                if (batteryState == null) {
                    batteryState = new BatteryState();
                }
                batteryState.level = num;
                observableValue.postValue(batteryState);
                return;
            case 1:
                // The text is not stored: the current battery state, or a new empty one, is
                // reposted, though the cast still rejects any non-String payload.
                String text = (String) obj;
                ObservableValue observableValue2 = stateHolder.batteryLive;
                BatteryState batteryState2 = (BatteryState) observableValue2.value;
                observableValue2.postValue(batteryState2 == null ? new BatteryState() : batteryState2);
                return;
            case 2:
                String text2 = (String) obj;
                // getDeviceStatus returns the stored status or a new one, so this reposts the
                // current status without using the text; cases 3 and 5 do the same.
                DeviceStatus deviceStatus = stateHolder.getDeviceStatus();
                stateHolder.deviceStatus.postValue(deviceStatus);
                return;
            case 3:
                String text3 = (String) obj;
                DeviceStatus deviceStatus2 = stateHolder.getDeviceStatus();
                stateHolder.deviceStatus.postValue(deviceStatus2);
                return;
            case 4:
                FeatureParser featureParser = (FeatureParser) obj;
                stateHolder.getClass();
                Intrinsics.checkNotNull(featureParser, "features");
                stateHolder.featuresLive.postValue(featureParser);
                return;
            case 5:
                Object statusUpdate = obj;
                DeviceStatus deviceStatus3 = stateHolder.getDeviceStatus();
                stateHolder.deviceStatus.postValue(deviceStatus3);
                return;
            case 6:
                List list = (List) obj;
                stateHolder.getClass();
                Intrinsics.checkNotNull(list, "list");
                // The list goes through setValue, unlike the other cases, which use postValue.
                stateHolder.listLive.setValue(list);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPropertyError(Object i, ErrorCode errorCode) {
    }

    /**
     * Subscribed to what the device information publisher reports.
     */
    @Override
    public final Component getComponent() {
        return ComponentType.DEVICE_INFORMATION;
    }
}
