/*
 * Handles a tap on one scanned device in the device selection list. It first logs the selection,
 * then branches on whether the device's model is supported. For a supported model it logs a
 * success result to Firebase Analytics and sends the listener a connect action carrying the tag
 * and the device as JSON. Otherwise it logs a failure result and a connect result listing the
 * model names of every device in the scanned list, then sends an unsupported-device action with
 * the result's error code. It returns Unit so Kotlin code can use it as a one-argument lambda.
 */
package app.devices2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import app.analytics2.AnalyticsLogger;
import app.analytics2.DeviceSelectType;
import app.bluetooth.DeviceInfo;
import app.discovery.DeviceJsonCodec;
import scan.ScanDeviceListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalratix.hs.hpctrl.services.device.ConnectResult;
import com.dalratix.hs.hpctrl.services.device.ScannedDevice;
import com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceViewModel;

import java.util.ArrayList;

public final class DeviceScanResultHandler implements Function1 {
    public final SelectDeviceViewModel viewModel;
    public final ScanDeviceListener listener;
    public final String tag;
    /**
     * Raw list that is read only in the unsupported branch, where each element is cast to
     * ScannedDevice.
     */
    public final ArrayList devices;

    public DeviceScanResultHandler(SelectDeviceViewModel viewModel, ScanDeviceListener listener, String tag, ArrayList devices) {
        this.viewModel = viewModel;
        this.listener = listener;
        this.tag = tag;
        this.devices = devices;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a ScannedDevice fails here with ClassCastException.
        ScannedDevice device = (ScannedDevice) obj;

        // 選択ログ
        var viewModel = this.viewModel;
        AnalyticsLogger analytics = viewModel.analyticsService;
        analytics.logDeviceSelect(DeviceSelectType.Model, device.getModelName());

        if (device.isSupportedModel()) {
            // 選択結果ログ
            String model = AnalyticsLogger.formatModelName(device.getModelName());
            FirebaseAnalytics firebaseAnalytics = analytics.analytics;
            // When the analytics instance is null only the event is skipped; the listener action
            // below still runs.
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("category", "success");
                bundle.putString("model", model);
                firebaseAnalytics.logEvent("device_select_result", bundle);
            }
            // アクション
            var listener = this.listener;
            var json = DeviceJsonCodec.toJson(device);
            var tag = this.tag;
            listener.onAction(new ActionToConnectDeviceArgs(tag, json));
        } else {
            // 選択結果ログ
            String model = AnalyticsLogger.formatModelName(device.getModelName());
            FirebaseAnalytics firebaseAnalytics = analytics.analytics;
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("category", "failure");
                bundle.putString("error", "er");
                bundle.putString("model", model);
                firebaseAnalytics.logEvent("device_select_result", bundle);
            }

            // アクション
            ConnectResult.UnsupportedDevice result = new ConnectResult.UnsupportedDevice(new DeviceInfo(device.getName(), device.getAddress()));

            // Devices with a null model name are dropped, so three scanned devices with one null
            // model give two names; an empty list gives an empty array.
            ArrayList<String> modelNames = new ArrayList<>();
            for (ScannedDevice scanned : (Iterable<ScannedDevice>) devices) {
                String scannedModelName = scanned.getModelName();
                if (scannedModelName != null) {
                    modelNames.add(scannedModelName);
                }
            }
            analytics.logConnectResult(result, modelNames.toArray(new String[0]));
            var listener = this.listener;
            var json = DeviceJsonCodec.toJson(device);
            // The error code comes from the same result logged above, so the listener and
            // analytics see the same value.
            var errorCode = result.getErrorCode();
            listener.onAction(new ActionToUnsupportedDeviceArgs(json, errorCode));
        }
        return Unit.INSTANCE;
    }
}
