package app.datastore;

import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.internal.measurement.K1;

/**
 * A store whose latest state is kept in currentState as DataStoreSuspendAdapter (case 0) collects it.
 */
public class VolumeControl {
    public final AtomicReference<VolumeState> currentState = new AtomicReference<>();

    /** The flow of stored states that DataStoreInitCoroutine collects into currentState; null until set. */
    public K1 stateUpdates;
}
