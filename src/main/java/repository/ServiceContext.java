package repository;

import android.os.Handler;
import android.os.Looper;

import app.earbud.state.StateHolder;
import app.livedata.ObservableValue;

import events.RepositorySubscriber;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import protocol.ComponentType;

/**
 * The upgrade repository: the state of the running firmware upgrade (a StatusResult, IN_PROGRESS
 * while it runs), its values by key, and the main-thread handler its steps are posted on.
 */
public final class ServiceContext {
    /** The device information repository, read for the device's state during an upgrade. */
    public final StateHolder deviceInfo;
    public final Map<UpgradeKey, ObservableValue> upgradeValues = new ConcurrentHashMap<>();
    public final ObservableValue upgradeStatus = new ObservableValue();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final RepositorySubscriber subscriber = new RepositorySubscriber(this, ComponentType.UPGRADE);

    public ServiceContext(StateHolder deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /* The same objects under the (shrunken) names the application class reads them by. */
    public final ObservableValue b = upgradeStatus;
    public final RepositorySubscriber f = subscriber;
}
