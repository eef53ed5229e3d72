/*
 * Holds a lock object, a loosely typed state and an active flag whose meaning depends on which
 * constructor built the instance. connectToUuids reads lock as a K1 that carries a
 * ConnectionRequest and a Context. It picks a transport from the advertised UUIDs, creates or
 * reuses the transport manager's RfcommClient, connects, and reports the outcome to the request.
 * sendCommand reads state as a RequestHolder and sends its payload in a binder transaction.
 * enqueue and drainQueue use state as a deque of listeners guarded by lock, with active letting
 * only one caller drain at a time.
 */
package app.dashboard;

import app.device.control.ActionRunner;
import app.analytics2.AnalyticsLogger;
import app.api.ApiPayload;
import app.api.ApiRequest;
import app.bluetooth3.ConnectionState;
import app.bluetooth3.Device;
import app.bluetooth3.Transport;
import app.callbacks.ConnectionCallbackWrapper;
import app.clients.ApiClient;
import app.connection.ConnectionRequest;
import app.connection.ServiceUuids;
import app.connection.Transports;
import app.consumers.DeviceListCollector;
import app.core.GaiaComponents;
import app.features.ApiFeature;
import app.gaia.GaiaClient;
import app.host.Host;
import app.parcel.ParcelWriter;
import callbacks.ProfileCallback;
import app.reconnection.ReconnectionObserver;
import app.requests.RequestHolder;
import app.rfcomm.RfcommClient;
import app.service.ServiceClient;
import app.service.ServiceProxy;
import app.tasks.PendingTask;
import app.tasks.TaskListener;
import app.tasks.TaskSource;
import app.utils.ArrayUtilsKt;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.util.Log;

import com.google.android.gms.internal.measurement.K1;
import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RfcommClientSession implements TitleHandler {
  public final Object lock;
  public Object state;
  public boolean active;

  public RfcommClientSession() {
    lock = new Object();
  }

  /**
   * connectToUuids later reads this K1's p as the ConnectionRequest and its o as the Context.
   * state becomes the remote device, or null when no adapter is available.
   */
  public RfcommClientSession(K1 source, Context context, String address) {
    lock = source;
    active = false;
    BluetoothAdapter adapter = ArrayUtilsKt.bluetoothAdapter(context);
    state = (adapter == null) ? null : ArrayUtilsKt.remoteDevice(adapter, address);
  }

  public RfcommClientSession(RequestHolder holder, ApiFeature[] features, boolean z) {
    state = holder;
    lock = features;
    // active is true only when a feature array is present and the flag is set.
    active = (features != null) && z;
  }

  public RfcommClientSession(AnalyticsLogger analyticsEventService) {
    this.lock = analyticsEventService;
    state = NullSupplier.NULL_SUPPLIER_ALT;
  }

  public RfcommClientSession(Host context, ActionRunner actionRunner) {
    lock = new Object();
    state = new ArrayList();
  }

  public void connectToUuids(ParcelUuid[] uuids) {
    ArrayList list = new ArrayList<>();
    // An empty array leaves the list empty, which falls through to the default transport below.
    if (uuids.length != 0) {
      Arrays.stream(uuids)
          .forEach(new DeviceListCollector(list, 5)
          );
    }

    K1 requestHolder = (K1) lock;
    ConnectionRequest request = (ConnectionRequest) requestHolder.p;

    String address = request.address;
    Transport transport = null;
    // The primary UUID wins when both are advertised; with neither, the default transport is used.
    if (list.contains(ServiceUuids.primaryUuid)) {
      transport = Transports.defaultTransport;
    } else if (list.contains(ServiceUuids.secondaryUuid)) {
      transport = Transports.secondaryTransport;
    } else {
      transport = Transports.defaultTransport;
    }

    request.transport = transport;
    BluetoothStatus status = BluetoothStatus.INCORRECT_STATE;
    if (request.transport == null) {
      Log.w("ConnectionRequest", "[run] transport is null");
      status = BluetoothStatus.NO_TRANSPORT_FOUND;
    } else {
      // The request's subscriber is subscribed before any connect attempt, so it is in place for
      // publications during the connection.
      GaiaClient.publications().subscribe(request.subscriber);

      K1 transportManager = (K1) GaiaClient.transports().connector;
      String deviceAddress = request.address;
      Transport deviceTransport = request.transport;
      Device requestDevice = new Device(deviceAddress, deviceTransport);
      // A Device built from the request's address and transport is compared with the current
      // client's device to decide whether the client can be reused.
      boolean sameDeviceAndTransport = false;
      RfcommClient existingTransport = (RfcommClient) transportManager.o;
      if (existingTransport != null && requestDevice.equals(existingTransport.device)) {
        sameDeviceAndTransport = true;
      }
      RfcommClient existingTransport2 = (RfcommClient) transportManager.o;
      // A client already connected elsewhere blocks the request with INCORRECT_STATE instead of
      // being replaced.
      if ((existingTransport2 != null) && (existingTransport2.getState() == ConnectionState.CONNECTED)
          && !sameDeviceAndTransport) {
        Log.w("TransportManager",
            "[connect] already connected to a different device or through a different transport: call disconnect() first.");
        status = BluetoothStatus.INCORRECT_STATE;
      } else {

        RfcommClient existingTransport3 = (RfcommClient) transportManager.o;
        // A new client replaces the manager's one when there is none or it targets another device
        // or transport. A matching client is kept even when disconnected.
        if ((existingTransport3 == null) || !sameDeviceAndTransport) {
          GaiaClient gaiaManager2 = GaiaClient.instance;
          // Throws if the GaiaClient instance has not been prepared.
          if (gaiaManager2 == null) {
            throw new RuntimeException(
                "GaiaClientService.getGaiaManager: must call GaiaClientService.prepare() first");
          }
          ProfileCallback profileCallback = (ProfileCallback) ((GaiaComponents) gaiaManager2.components).core.profileCallback;
          ConnectionCallbackWrapper connectionCallbackWrapper = new ConnectionCallbackWrapper(profileCallback);

          transportManager.o = new RfcommClient(requestDevice, connectionCallbackWrapper, new K1(transportManager, requestDevice, 27, false));
        }
        GaiaClient gaiaManager3 = GaiaClient.instance;
        if (gaiaManager3 == null) {
          throw new RuntimeException(
              "GaiaClientService.getReconnectionObserver: must call GaiaClientService.prepare() first");
        }

        ReconnectionObserver reconnectionObserver = (ReconnectionObserver) gaiaManager3.reconnectionObserver;
        ((AtomicBoolean) reconnectionObserver.state.enabled).getAndSet(true);
        if (((AtomicBoolean) reconnectionObserver.state.pending).get()) {
          reconnectionObserver.attemptReconnection();
        }
        RfcommClient existingTransport4 = (RfcommClient) transportManager.o;
        Device lastConnectedDevice = existingTransport4.device;
        // A reused client that is still connected gives ALREADY_CONNECTED without a second
        // connect.
        if (existingTransport4.getState() == ConnectionState.CONNECTED) {
          Log.w("RfcommClient", "[connect] Client is already connected.");
          status = BluetoothStatus.ALREADY_CONNECTED;
        } else {
          BluetoothAdapter adapter = ArrayUtilsKt.bluetoothAdapter((Context) requestHolder.o);
          if (adapter == null) {
            Log.w("RfcommClient", "[connect] BluetoothAdapter is null.");
            status = BluetoothStatus.NO_BLUETOOTH;
          } else {
            // The remote device is looked up again from the client's stored address, and whatever
            // status connect returns is reported below.
            status = existingTransport4.connect(
                adapter,
                ArrayUtilsKt.remoteDevice(adapter, lastConnectedDevice.address));
          }
        }

      }
    }

    // ALREADY_CONNECTED maps to onConnected and IN_PROGRESS to onInProgress. Every other status
    // goes to onFailed, for example INCORRECT_STATE when already connected to a different device,
    // or NO_BLUETOOTH when no adapter exists.
    if (status == BluetoothStatus.ALREADY_CONNECTED) {
      request.onConnected(null);
    } else if (status != BluetoothStatus.IN_PROGRESS) {
      request.onFailed(status);
    } else {
      request.onInProgress(null);
    }
  }

  public void sendCommand(ApiClient command, TaskSource callback) {
    try {
      ApiRequest bridge = (ApiRequest) ((RequestHolder) state).request;
      ServiceProxy proxy = (ServiceProxy) ((ServiceClient) command).getService();
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(proxy.descriptor);
      int version = ParcelWriter.version;
      ApiPayload d = (ApiPayload) bridge.payload;
      // A leading 0 marks an absent payload; 1 is followed by the payload's own parcel data.
      if (d == null) {
        data.writeInt(0);
      } else {
        data.writeInt(1);
        d.writeToParcel(data, 0);
      }
      try {
        // Transaction code 1 is sent with no reply parcel, so nothing is read back from the
        // service.
        proxy.remote.transact(1, data, null, 1);
      } finally {
        // The parcel is recycled even when transact throws.
        data.recycle();
      }
      // The callback completes only after transact returns; any throwable skips completion and
      // propagates unchanged.
      callback.task.complete(null);
    } catch (Throwable thrown) {
      // rethrowUnchecked always throws, so the returned value is never used.
      throw rethrowUnchecked(thrown);
    }
  }

  public void enqueue(TaskListener pending) {
    synchronized (lock) {
      // The deque is created lazily on first enqueue, under the same lock drainQueue uses.
      if (state == null) {
        state = new ArrayDeque<>();
      }
      ((ArrayDeque<TaskListener>) state).add(pending);
    }
  }

  public void drainQueue(PendingTask bridge) {
    synchronized (lock) {
      // This returns at once when nothing was ever enqueued or another caller is already draining;
      // setting active claims the drain.
      if ((state == null) || active) {
        return;
      }
      active = true;
    }
    while (true) {
      TaskListener pending;
      synchronized (lock) {
        // Each poll holds the lock, but onComplete runs outside it. A listener can then enqueue
        // more work without blocking, and this loop picks that work up.
        pending = ((ArrayDeque<TaskListener>) state).poll();
        if (pending == null) {
          // active is cleared in the same locked step that finds the deque empty, so an item
          // enqueued afterwards is left for the next drainQueue call.
          active = false;
          return;
        }
      }
      pending.onComplete(bridge);
    }
  }

  // Rethrows checked exceptions (such as RemoteException) without wrapping them.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
