/*
 * Turns one device connection attempt into a single ConnectResult delivered through
 * resultCallback. onConnectionStateChange handles connection updates: a status that is neither
 * SUCCESS nor IN_PROGRESS, or a SUCCESS whose device is not CONNECTED, ends the attempt with
 * Failed. A SUCCESS with a CONNECTED device calls the monitor's handleResource, hands the property
 * service's solvedState a wrapper around onPropertyStateChange, and posts a delayed
 * DispatchRunnable on the main-thread handler. onPropertyStateChange ends the attempt with
 * Succeeded once solvedState yields TRUE. complete clears the handler, hands both sources matching
 * wrappers through i, nulls connectionLiveData and swaps resultCallback before passing the result
 * to the old one.
 */
package com.dalratix.hs.hpctrl.services.device;

import app.device.control.CommandMapper;

import analytics.DeviceServiceSolver;

import app.bluetooth.DeviceManager;
import app.bluetooth.DeviceInfo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.A_2;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;

import app.compat2.AndroidCompatUtils;

import i6.l_2;

import j6.i;

import app.upgrade.directions.ReleaseNoteCallbackAdapter;

import app.livedata.ObservableValue;

import app.result.OperationResult;
import app.result.StatusResult;
import app.result.ResultStatus;

import app.connection.state.ConnectionStateMonitor;

import app.bluetooth3.ConnectionState;

import app.observer.ObserverWrapper;

import app.property.binding.DispatchRunnable;

public final class DeviceConnectionManager {

  public final DeviceManager connectionRepository;

  public final ConnectionStateMonitor targetDeviceService;
  public final DeviceServiceSolver propertyService;

  /**
   * Supplied from outside. onPropertyStateChange reads the device from its current StatusResult,
   * and complete hands it an onConnectionStateChange wrapper through i and then sets it to null.
   */
  public ObservableValue connectionLiveData;
  /**
   * Bound to the main looper. Both onConnectionStateChange and complete call
   * removeCallbacksAndMessages(null) first, so at most one runnable posted by this class is
   * pending at a time.
   */
  public final Handler handler;
  /**
   * Receives the final ConnectResult in complete. It is replaced there by a new CommandMapper(27)
   * before the old one gets the result.
   */
  public l_2 resultCallback = new CommandMapper(26);
  /**
   * The 30000 ms (30 s) delay for the DispatchRunnable posted after a successful connection.
   */
  public final long timeoutMillis = 30000L;

  public DeviceConnectionManager(DeviceManager connectionRepository, ConnectionStateMonitor targetDeviceService, DeviceServiceSolver propertyService) {
    this.connectionRepository = connectionRepository;
    this.targetDeviceService = targetDeviceService;
    this.propertyService = propertyService;
    this.handler = new Handler(Looper.getMainLooper());
  }

  /**
   * Acts only on Boolean.TRUE, so false and null are ignored. It then needs connectionLiveData,
   * its current value and that value's DeviceInfo to be non-null. If any of these is null it
   * returns without completing, and the attempt stays open.
   */
  private final void onPropertyStateChange(Boolean bool) {
    if (i.a(bool, Boolean.TRUE)) {
      ObservableValue liveData = this.connectionLiveData;
      if (liveData != null) {
        StatusResult d = (StatusResult) liveData.value;
        if (d != null) {
          DeviceInfo deviceInfo = (DeviceInfo) d.data;
          if (deviceInfo != null) {
            complete(new ConnectResult.Succeeded(deviceInfo));
            return;
          }
          return;
        }
        return;
      }
      return;
    }
  }

  private final void onConnectionStateChange(StatusResult statusResult) {
    DeviceInfo deviceInfo;
    // An update without a StatusResult or without a DeviceInfo is dropped without a result.
    if (statusResult == null || (deviceInfo = (DeviceInfo) statusResult.data) == null) {
      return;
    }
    // Example: status SUCCESS with device state not CONNECTED, or status FAILED, both enter this
    // branch. Only IN_PROGRESS then returns and keeps waiting.
    if (statusResult.status != ResultStatus.SUCCESS || deviceInfo.state != ConnectionState.CONNECTED) {
      if (statusResult.status != ResultStatus.IN_PROGRESS) {
        BluetoothStatus bluetoothStatus = (BluetoothStatus) statusResult.reason;
        // With no reason given, the failure is reported as CONNECTION_FAILED.
        if (bluetoothStatus == null) {
          bluetoothStatus = BluetoothStatus.CONNECTION_FAILED;
        }
        Log.i(AndroidCompatUtils.getClassDisplayName(this), "failed(" + bluetoothStatus + ").");
        complete(new ConnectResult.Failed(deviceInfo, bluetoothStatus));
        return;
      }
      return;
    }
    Object obj = statusResult.reason;
    // A reason is not expected alongside a successful connection, so a present one is only logged
    // as a warning and the flow continues.
    if (obj != null) {
      Log.w(AndroidCompatUtils.getClassDisplayName(this), "onConnectionStateChange: no excepted reason = " + obj);
    }
    ConnectionStateMonitor connectionStateMonitor = this.targetDeviceService;
    OperationResult operationResult = (OperationResult) connectionStateMonitor.connectionRepository.store.value;
    // A missing stored OperationResult is replaced by OperationResult(null), so handleResource
    // always receives an object.
    if (operationResult == null) {
      operationResult = new OperationResult(null);
    }
    connectionStateMonitor.handleResource(operationResult);
    A_2 solvedState = this.propertyService.solvedState;
    // Passes a wrapper around onPropertyStateChange to solvedState through f. complete passes a
    // wrapper naming the same method through i.
    solvedState.f(new ObserverWrapper(7, new ReleaseNoteCallbackAdapter(1, this, DeviceConnectionManager.class, "onPropertyStateChange", "onPropertyStateChange(Ljava/lang/Boolean;)V", 0, 5)));
    Handler handler = this.handler;
    // Clearing first means a repeated success update replaces the pending delayed runnable instead
    // of adding a second one.
    handler.removeCallbacksAndMessages(null);
    handler.postDelayed(new DispatchRunnable(24, this), this.timeoutMillis);
  }

  /**
   * The handler is cleared first, so no posted runnable is left pending once a result is out.
   * Because resultCallback is swapped before the old one is called, a second complete reaches the
   * new CommandMapper(27) and not the earlier callback.
   */
  public final void complete(ConnectResult connectResult) {
    Handler handler = this.handler;
    handler.removeCallbacksAndMessages(null);
    A_2 solvedState = this.propertyService.solvedState;
    solvedState.i(new ObserverWrapper(7, new ReleaseNoteCallbackAdapter(1, this, DeviceConnectionManager.class, "onPropertyStateChange", "onPropertyStateChange(Ljava/lang/Boolean;)V", 0, 3)));
    ObservableValue liveData = this.connectionLiveData;
    if (liveData != null) {
      liveData.i(new ObserverWrapper(7, new ReleaseNoteCallbackAdapter(1, this, DeviceConnectionManager.class, "onConnectionStateChange", "onConnectionStateChange(Lcom/qualcomm/qti/gaiaclient/repository/Result;)V", 0, 4)));
    }
    this.connectionLiveData = null;
    l_2 function1 = this.resultCallback;
    this.resultCallback = new CommandMapper(27);
    function1.k(connectResult);
  }

  /**
   * Static bridges that let outside code reach the private handlers with an explicit manager.
   */
  public static final void onConnectionStateChange2(DeviceConnectionManager manager, StatusResult result) {
    manager.onConnectionStateChange(result);
  }

  public static final void onPropertyStateChange2(DeviceConnectionManager manager, Boolean result) {
    manager.onPropertyStateChange(result);
  }
}
