/*
 * Shared state for one discovery pass across device types: devices by address, plus status, reason
 * and observer for each type. Observers fill these maps, and flushToRepository ends the pass and
 * reports through the callback given at construction.
 */
package app.discovery;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;

import kotlin.jvm.functions.Function2;

import app.result.ResultStatus;

import app.scan.DiscoveryRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryStore {
    public final LinkedHashMap connectingStates;
    public final LinkedHashMap devices;
    public final DiscoveryRepository repository;
    public final Function2 callback;
    public final LinkedHashMap pendingStates;
    public final LinkedHashMap observers;
    public final long timeoutMillis;
    public final Handler handler;

    public DiscoveryStore(DiscoveryRepository discoveryRepository, Function2 scanEqCallback) {
        Intrinsics.checkNotNullParameter(discoveryRepository, "discoveryRepository");
        this.repository = discoveryRepository;
        this.callback = scanEqCallback;
        // LinkedHashMap keeps the order in which addresses were first seen, and replacing an entry
        // keeps its place.
        this.devices = new LinkedHashMap();
        this.timeoutMillis = 5000L;
        this.handler = new Handler(Looper.getMainLooper());
        this.connectingStates = new LinkedHashMap();
        this.pendingStates = new LinkedHashMap();
        this.observers = new LinkedHashMap();
    }

    public final void flushToRepository() {
        // A null token removes every pending callback and message on this main-thread handler.
        this.handler.removeCallbacksAndMessages(null);
        for (Map.Entry entry : (Set<Map.Entry>) this.observers.entrySet()) {
            // Each observer is detached from the result stream of the type it is keyed under.
            this.repository.getResults((DeviceType) entry.getKey()).removeObserver((Observer) entry.getValue());
        }
        this.repository.results.clear();
        LinkedHashMap linkedHashMap = this.pendingStates;
        Collection collectionValues = this.devices.values();
        // The callback gets the live reason map but a copy of the device list; none of the store's
        // maps is cleared here.
        this.callback.invoke(linkedHashMap, new ArrayList(collectionValues));
    }

    public final boolean isAnyInProgress() {
        // True if any recorded type is still IN_PROGRESS; an empty map gives false.
        return this.connectingStates.values().contains(ResultStatus.IN_PROGRESS);
    }
}
