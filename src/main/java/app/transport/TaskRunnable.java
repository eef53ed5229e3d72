/*
 * A single Runnable that carries out one of five background jobs, chosen by kind, casting owner,
 * first, second and third to the types that job expects. Kind 0 hands a transport event to its
 * named backend and reports the outcome to a callback. Kind 1 starts a connection to a Bluetooth
 * device and publishes progress. Kind 2 submits a commit request, and kind 3 ends a pending SDP
 * lookup on timeout. Any other kind writes session user data, custom keys and rollouts state to
 * files. Callers must pass objects of the matching types, or the casts throw ClassCastException.
 */
package app.transport;

import app.event.ScheduleCallback;

import app.runtime.TransportContext;
import app.runtime.TransportEvent;

import app.backend.TransportBackend;

import app.status.UuidReceiver;

import app.bluetooth.DeviceInfo;
import app.bluetooth.DeviceManager;
import app.bus.EventBus;
import app.callbacks.ResultHandler;
import app.common.IoUtils;
import app.dashboard.RfcommClientSession;
import app.deferred.DeferredTask;
import app.delivery.DeliveryBackend;
import app.livedata.ObservableValue;
import app.persistence.MetadataStore;
import app.persistence.UserDataObject;
import app.requests.CommitRequestTask;
import app.requests.ConnectionTask;
import app.result.OperationResult;
import app.result.StatusResult;
import app.scheduling.GuardedDispatcher;
import repository.ServiceContext;
import app.session.UserMetadata;
import app.upgrade2.CommitAction;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.measurement.K1;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {

    // Selects which of the tasks in run() is performed.
    public final int kind;
    /**
     * The object the job runs against. For kind 0 it is a TransportRuntime, for kind 1 a
     * DeviceManager, for kind 2 a ServiceContext, for kind 3 an RfcommClientSession, and otherwise
     * a UserMetadata.
     */
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object owner, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TransportContext transportContext = (TransportContext) this.first;
                String backendName = transportContext.backendName;
                ScheduleCallback callback = (ScheduleCallback) this.second;
                TransportEvent event = (TransportEvent) this.third;
                TransportRuntime transportRuntime = (TransportRuntime) this.owner;
                transportRuntime.getClass();
                Logger logger = TransportRuntime.LOGGER;
                try {
                    // Backends are looked up by the context's backend name. An unknown name is
                    // logged and reported to the callback as an IllegalArgumentException instead
                    // of being thrown.
                    TransportBackend backend = transportRuntime.backendRegistry.get(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.onComplete(new IllegalArgumentException(message));
                    } else {
                        // The backend decorates the event first, and the decorated event is what
                        // the dispatcher's guarded DeferredTask receives. The callback gets null
                        // only after that hand-off returns.
                        TransportEvent decorated = ((DeliveryBackend) backend).decorate(event);
                        ((GuardedDispatcher) transportRuntime.eventDispatcher).runGuarded(new DeferredTask(transportRuntime, transportContext, decorated, 1));
                        callback.onComplete(null);
                    }
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onComplete(e);
                    return;
                }
            case 1:
                DeviceInfo deviceInfo = (DeviceInfo) this.second;
                ObservableValue observableValue = (ObservableValue) this.third;
                DeviceManager deviceManager = (DeviceManager) this.owner;
                // equals() is false for a null current device, so that case counts as switching. A
                // switch publishes a new OperationResult and subscribes the manager's listener to
                // the event bus. Reconnecting the current device keeps both.
                if (!deviceInfo.equals(deviceManager.getCurrentDevice())) {
                    OperationResult operationResult = new OperationResult(deviceInfo);
                    deviceManager.store.setValue(operationResult);
                    EventBus.listeners().remove(deviceManager.listener);
                }
                // Progress is published before the connection task is queued, so observers get the
                // in-progress state for this device before the connection starts.
                observableValue.setValue(StatusResult.inProgress(deviceInfo));
                // The connection task for the device's address runs on the event bus task runner
                // with the application context.
                EventBus.taskRunner().execute(((Application) this.first).getApplicationContext(), new ConnectionTask(deviceInfo.address, new K1(deviceInfo, 19, observableValue)));
                return;
            case 2:
                // Kind 2: owner is the ServiceContext, first the Application, second the
                // confirmation data and third the CommitAction. The result goes to a ResultHandler
                // bound to the service context.
                ServiceContext serviceContext = (ServiceContext) this.owner;
                serviceContext.getClass();
                CommitRequestTask commitRequestTask = new CommitRequestTask(this.second, (CommitAction) this.third, new ResultHandler(3, serviceContext));
                EventBus.taskRunner().execute(((Application) this.first).getApplicationContext(), commitRequestTask);
                return;
            case 3:
                RfcommClientSession rfcommClientSession = (RfcommClientSession) this.owner;
                ((BluetoothDevice) this.first).getAddress();
                UuidReceiver receiver = (UuidReceiver) this.third;
                ((Context) this.second).unregisterReceiver(receiver);
                // The active flag is cleared before the pending ConnectionTask is completed with
                // TIME_OUT. A session that has already finished or timed out is not completed
                // again here.
                if (rfcommClientSession.active) {
                    rfcommClientSession.active = false;
                    Log.w("UuidFetcher", "[fetchSdpRecord] time out.");
                    ((ConnectionTask) ((K1) rfcommClientSession.lock).p).complete(BluetoothStatus.TIME_OUT);
                    return;
                }
                return;
            default:
                UserMetadata userMetadata = (UserMetadata) this.owner;
                // Only the reference held by the AtomicMarkableReference is used. Its mark is
                // ignored.
                String currentUserId = (String) ((AtomicMarkableReference) userMetadata.userId).getReference();
                String sessionId = (String) this.first;
                MetadataStore metadataStore = (MetadataStore) userMetadata.store;
                // User data is written only when a user id is set. The file receives a JSON object
                // holding that userId.
                if (currentUserId != null) {
                    String userId = (String) ((AtomicMarkableReference) userMetadata.userId).getReference();
                    File userDataFile = metadataStore.fileStore.getSessionFile(sessionId, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        JSONObject userData = new UserDataObject();
                        userData.put("userId", userId);
                        String userDataJson = userData.toString();
                        FileOutputStream fileOutputStream = new FileOutputStream(userDataFile);
                        Charset charset = MetadataStore.CHARSET;
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream, charset));
                        bufferedWriter.write(userDataJson);
                        bufferedWriter.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        IoUtils.closeOrLog(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                Map map = (Map) this.second;
                // Custom keys are written only when the map has entries. For an empty map,
                // writeKeys is not called.
                if (!map.isEmpty()) {
                    metadataStore.writeKeys(sessionId, map, false);
                }
                List list = (List) this.third;
                // An empty rollouts list ends the job here without touching the rollouts file.
                if (list.isEmpty()) {
                    return;
                }
                File rolloutsFile = metadataStore.fileStore.getSessionFile(sessionId, "rollouts-state");
                if (list.isEmpty()) {
                    MetadataStore.clearFile(rolloutsFile);
                } else {
                    BufferedWriter rolloutsWriter = null;
                    try {
                        String rolloutsJson = MetadataStore.serializeRollouts(list);
                        FileOutputStream fileOutputStream = new FileOutputStream(rolloutsFile);
                        Charset charset = MetadataStore.CHARSET;
                        rolloutsWriter = new BufferedWriter(new OutputStreamWriter(fileOutputStream, charset));
                        rolloutsWriter.write(rolloutsJson);
                        rolloutsWriter.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                        MetadataStore.clearFile(rolloutsFile);
                    } finally {
                        IoUtils.closeOrLog(rolloutsWriter, "Failed to close rollouts state file.");
                    }
                }
        }
    }
}
