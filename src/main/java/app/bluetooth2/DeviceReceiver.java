/*
 * Implements one BroadcastReceiver whose behaviour is chosen by the mode fixed at construction,
 * with payload cast to a different type for each mode. Mode 0 turns adapter state changes into
 * ConsumerEvent dispatches on a ConsumerGroup registered with a ServiceHost. Mode 1 updates the
 * DiscoveryManager held by a ServiceHost as discovery starts, finds devices and finishes. Mode 2
 * forwards every broadcast to a ChangeObserver. Any other mode treats payload as a MeasurementHost
 * and posts a DispatchTask when the triggers-available action arrives and its flag is on. Mode 1
 * and the measurement mode are reachable only through the two-argument constructor, whose payload
 * must match the mode or onReceive throws ClassCastException.
 */
package app.bluetooth2;

import app.runnables.DispatchTask;

import app.core.ServiceHost;

import app.discovery.DiscoveryManager;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.bluetooth3.DeviceDescriptor;
import app.consumers.ConsumerEvent;
import app.consumers.ConsumerGroup;

import com.google.android.gms.internal.measurement.f4_2;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;

import app.observers.ChangeObserver;

import app.measurement.MeasurementFlags;
import app.measurement.MeasurementHost;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementScheduler;

public final class DeviceReceiver extends BroadcastReceiver {
    /**
     * Typed only as Object; its runtime class must suit mode, because onReceive casts it without
     * checking.
     */
    public final Object payload;
    public final int mode;
    public DeviceReceiver(ChangeObserver observer) {
        this.mode = 2;
        this.payload = observer;
    }

    public DeviceReceiver(ServiceHost host) {
        this.mode = 0;
        // The receiver builds this ConsumerGroup itself and registers it with host before any
        // broadcast can be handled.
        this.payload = new ConsumerGroup(3);
        host.register((ConsumerGroup) this.payload);
    }

    public DeviceReceiver(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0:
                if (intent.getAction().equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                    // Integer.MIN_VALUE stands in for a missing extra; it, and any state other
                    // than 10 or 12, dispatches nothing.
                    int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
                    // 10 = adapter off, 12 = adapter on
                    if (state == 10) {
                        ((ConsumerGroup) payload).dispatch(new ConsumerEvent(7));
                    } else if (state == 12) {
                        ((ConsumerGroup) payload).dispatch(new ConsumerEvent(8));
                    }
                }
                return;
            case 1: {
                String action = intent.getAction();
                if (action == null || context == null) {
                    Log.w("BluetoothDiscoveryReceiver", "[onReceive] action or context is null.");
                    return;
                }
                ServiceHost host = (ServiceHost) payload;
                switch (action) {
                    case "android.bluetooth.adapter.action.DISCOVERY_FINISHED": {
                        DiscoveryManager discovery = (DiscoveryManager) host.value;
                        discovery.discovering = false;
                        discovery.notifyFinished(null);
                        // Finishing clears the discovering flag, calls notifyFinished with null,
                        // and unregisters the manager's discoveryReceiver from this context, so a
                        // later scan has to register that receiver again.
                        context.unregisterReceiver(discovery.discoveryReceiver);
                        return;
                    }
                    case "android.bluetooth.adapter.action.DISCOVERY_STARTED":
                        ((DiscoveryManager) host.value).discovering = true;
                        return;
                    case "android.bluetooth.device.action.FOUND": {
                        BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                        // only classic (1) and dual-mode (3) devices
                        if (device != null && (device.getType() == 1 || device.getType() == 3)) {
                            // getAlias exists only from API 30, so older releases get an empty
                            // alias.
                            String alias = Build.VERSION.SDK_INT >= 30 ? device.getAlias() : "";
                            DeviceDescriptor descriptor = new DeviceDescriptor(device.getName(), alias, device.getAddress(), DeviceType.DISCOVERED);
                            ((DiscoveryManager) host.value).addDevice(descriptor);
                        }
                        return;
                    }
                    default:
                        return;
                }
            }
            // Ignores both intent and context and simply notifies the observer.
            case 2:
                ((ChangeObserver) payload).onChange();
                return;
            default: {
                MeasurementHost host = (MeasurementHost) payload;
                // A null intent, a null action and an unknown action are each logged as a warning
                // and otherwise ignored; checkInitialized is called on the log before every use.
                if (intent == null) {
                    MeasurementLog logger = host.log;
                    MeasurementHost.checkInitialized(logger);
                    logger.warning.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    MeasurementLog logger = host.log;
                    MeasurementHost.checkInitialized(logger);
                    logger.warning.log("App receiver called with null action");
                    return;
                } else {
                    if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        MeasurementLog logger = host.log;
                        MeasurementHost.checkInitialized(logger);
                        logger.warning.log("App receiver called with unknown action");
                        return;
                    }
                    f4_2.a();
                    // The flag is read with a null first argument; when it is off, the action is
                    // accepted but nothing is logged or scheduled.
                    if (host.config.isEnabled((String) null, MeasurementFlags.triggerNotifications)) {
                        MeasurementLog logger = host.log;
                        MeasurementHost.checkInitialized(logger);
                        logger.verbose.log("App receiver notified triggers are available");
                        MeasurementScheduler scheduler = host.scheduler;
                        MeasurementHost.checkInitialized(scheduler);
                        // The task gets host as its target and is posted on the scheduler that
                        // checkInitialized has just checked, so this receiver does no measurement
                        // work beyond posting.
                        DispatchTask task = new DispatchTask(18);
                        task.target = host;
                        scheduler.post(task);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
