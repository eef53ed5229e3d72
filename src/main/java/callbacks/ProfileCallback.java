package callbacks;

import android.util.Log;

import app.binding.BindingAdapters;
import app.core.Dependencies;
import app.gaia.ErrorCode;
import app.registry.ChannelRegistry;

import concurrency.TaskExecutor;

import gaia.packet.GaiaPacket;

import java.util.function.Consumer;

import androidx.activity.result.ActivityResultCallback;

import app.enable.EnableResultCallback;

import plugin2.Channel;
import plugin2.Packet;
import plugin2.Plugin;
import plugin2.PluginState;

import transport.DataReceiver;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import app.devices2.GuideType;
import app.firmware.alert.FirmwareChoice;
import app.preset.PresetStore;

import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;

import config.AppConfig;

import session.SessionManager;
import com.dalratix.hs.hpctrl.ui.dashboard.DashboardFragment;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

/**
 * Callbacks of the GAIA client, chosen by kind. Kind 19 (target: the GaiaManager's Dependencies)
 * receives the frames read from the device and hands them, on the GAIA thread, to the API version
 * fetcher until the version is known and afterwards to the channel of their vendor. Kind 22
 * (target: a Plugin) is told of a request whose response did not come in time. Kind 2 (target:
 * MainActivity) takes the answer to the Bluetooth enable request (PermissionContract kind 0). Kind 14
 * (target: the DashboardFragment) takes the choice from the firmware update offer.
 */
public final class ProfileCallback implements DataReceiver, Consumer<Object>, ActivityResultCallback<Object>, FragmentResultListener {
    public final int kind;
    public final Object target;

    public ProfileCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDataReceived(byte[] data) {
        TaskExecutor.getInstance().execute(() -> dispatch(data));
    }

    /**
     * Hands the data to the version fetcher or to the channel of its vendor.
     */
    public void dispatch(byte[] data) {
        Dependencies dependencies = (Dependencies) target;
        if (dependencies.gaiaVersion == 0) {
            ((Plugin) dependencies.versionFetcher).onReceivePacket(new GaiaPacket(data));
            return;
        }
        int vendor = BindingAdapters.readUInt16(0, data);
        Channel channel = ((ChannelRegistry) dependencies.registry).channels.get(vendor);
        if (channel == null) {
            Log.w("VendorHandler", "[handleData] vendor(" + BindingAdapters.toHexString(vendor) + ") is unknown.");
            return;
        }
        channel.onData(data);
    }

    @Override
    public void accept(Object packet) {
        Plugin plugin = (Plugin) target;
        if (plugin.state.get() != PluginState.STOPPED) {
            plugin.onSendResult((Packet) packet, ErrorCode.NO_RESPONSE);
        }
    }

    /** Kind 2: the answer to the enable request, handed on as EnableResultCallback does. */
    @Override
    public void onActivityResult(Object result) {
        new EnableResultCallback((app.enable.BluetoothEnabler) target).onActivityResult(result);
    }

    /**
     * Kind 14: the choice from the firmware update offer ("request_key_of_firmware_available", the
     * FirmwareChoice selection under "result_key_selection_of_firmware_available"). Now opens the
     * firmware update alert over the dashboard, whose observing stays off until the alert's result
     * (onFirmwareUpgradeResult); do-not-notify keeps the offered version as declined for the model;
     * later does nothing.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        if (kind == 8) {
            openGuide(result);
            return;
        }
        DashboardFragment dashboard = (DashboardFragment) target;
        int selection = result.getInt("result_key_selection_of_firmware_available");
        if (selection == FirmwareChoice.UpdateNow.selection) {
            if (dashboard.getChildFragmentManager().findFragmentByTag("FirmwareUpdateAlert") == null) {
                dashboard.upgradeInProgress = true;
                dashboard.viewModel.stopObserving();
                new FirmwareUpdateAlert().show(dashboard.getChildFragmentManager(), "FirmwareUpdateAlert");
            }
        } else if (selection == FirmwareChoice.NeverNotify.selection) {
            FirmwareAvailableInformation information = (FirmwareAvailableInformation)
                    dashboard.viewModel.firmwarePresenter.firmwareService.availableInformation.d();
            if (information != null) {
                PresetStore.saveDeclinedVersion(PresetStore.instance, information.model.modelName, information.availableVersion);
            }
        }
    }

    /**
     * Kind 8: the choice from the device option dialog ("request_key_of_select_device_option"): opens the
     * chosen model's fitting guide (its movie link) or user guide (its option link) in the browser.
     */
    private void openGuide(Bundle result) {
        Object option = result.get("result_option_key_of_select_device_option");
        AppConfig config = SessionManager.findModel(result.getString("result_model_key_of_select_device_option"));
        String url = config == null ? null : GuideType.FittingGuide.option.equals(option) ? config.movieUrl : config.optionName;
        if (url != null) {
            ((Fragment) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
