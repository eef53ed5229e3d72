package M3;

import android.util.Log;

import app.battery.BatteryStatusProvider;
import app.gaia.ErrorCode;
import app.protocol.CommandHeader;
import app.publication.manager.PublicationManager;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import position.DevicePosition;

import session.ConnectionContext;

/**
 * The battery feature: which batteries the device has (left, right, single device, case) and their
 * levels in percent, read on start, on request and when the device notifies a change. The BATTERY subscribers' repository gets the set of batteries in its first
 * slot and the levels (a Map of DevicePosition to Integer) in its second.
 */
public final class BatteryPlugin extends V3Plugin {
    public static final int GET_SUPPORTED_BATTERIES = 0x00;
    public static final int GET_BATTERY_LEVELS = 0x01;
    /** The device tells of changed levels, in the form of a GET_BATTERY_LEVELS response. */
    public static final int NOTIFICATION_BATTERY_LEVELS = 0x00;
    /** A level the device does not know. */
    public static final int LEVEL_UNKNOWN = 0xFF;

    public final Set<DevicePosition> batteries = new LinkedHashSet<>();

    public BatteryPlugin(ConnectionContext connection, PublicationManager manager) {
        super(V3Feature.BATTERY, connection, manager);
    }

    @Override
    public void onStart() {
        sendCommand(GET_SUPPORTED_BATTERIES);
    }

    @Override
    public boolean handleRequest(Object request) {
        refresh();
        return true;
    }

    /**
     * Asks for the levels of the batteries the device has.
     */
    public void refresh() {
        byte[] payload;
        synchronized (batteries) {
            payload = new byte[batteries.size()];
            int i = 0;
            for (DevicePosition position : batteries) {
                payload[i++] = (byte) position.code;
            }
        }
        if (payload.length > 0) {
            sendCommand(GET_BATTERY_LEVELS, payload);
        }
    }

    /**
     * Pairs of battery code and level; unknown batteries and unknown levels are left out.
     */
    public static Map<DevicePosition, Integer> parseLevels(byte[] payload) {
        Map<DevicePosition, Integer> levels = new LinkedHashMap<>();
        for (int offset = 0; offset + 1 < payload.length; offset += 2) {
            DevicePosition position = DevicePosition.fromCode(payload[offset] & 0xFF);
            int level = payload[offset + 1] & 0xFF;
            if (position != null && level != LEVEL_UNKNOWN) {
                levels.put(position, level);
            }
        }
        return levels;
    }

    @Override
    public void onResponse(int command, byte[] payload, CommandHeader request) {
        if (command == GET_SUPPORTED_BATTERIES) {
            Set<DevicePosition> supported = new LinkedHashSet<>();
            for (byte code : payload) {
                DevicePosition position = DevicePosition.fromCode(code & 0xFF);
                if (position != null) {
                    supported.add(position);
                }
            }
            synchronized (batteries) {
                batteries.clear();
                batteries.addAll(supported);
            }
            publish(subscriber -> {
                if (subscriber instanceof BatteryStatusProvider) {
                    ((BatteryStatusProvider) subscriber).owner.firstSlot.postValue(supported);
                }
            });
            refresh();
        } else if (command == GET_BATTERY_LEVELS) {
            publishLevels(payload);
        }
    }

    private void publishLevels(byte[] payload) {
        Map<DevicePosition, Integer> levels = parseLevels(payload);
        publish(subscriber -> {
            if (subscriber instanceof BatteryStatusProvider) {
                ((BatteryStatusProvider) subscriber).owner.secondSlot.postValue(levels);
            }
        });
    }

    @Override
    public void onError(int command, ErrorCode error, CommandHeader request) {
        Log.w("BatteryPlugin", "[onError] command=" + command + ", error=" + error);
    }

    @Override
    public void onNotification(int notification, byte[] payload) {
        if (notification == NOTIFICATION_BATTERY_LEVELS) {
            publishLevels(payload);
        }
    }
}
