package app.discovery;

import app.livedata.ObservableValue;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stands for a library internal that the merged class app.consumers.MultiplexConsumer carries:
 * a discovery handler with its published device lists by DeviceType, as its kind 14 adds to them.
 * Only that kind, which nothing in the app constructs, uses this.
 */
public final class DiscoveryHandler {
    public final LiveStore liveStore = new LiveStore();

    /** The published list of each DeviceType, made when first asked for. */
    public static final class LiveStore {
        public final Map<DeviceType, ObservableValue> values = new EnumMap<>(DeviceType.class);

        public synchronized ObservableValue liveFor(DeviceType type) {
            return this.values.computeIfAbsent(type, t -> new ObservableValue());
        }
    }
}
