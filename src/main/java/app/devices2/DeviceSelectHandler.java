/*
 * Serves two unrelated callbacks from one Function1 class, picked by kind. Kind 0 handles an
 * option tap on a scanned device: it logs an option selection and shows the option dialog in the
 * listener's fragment unless one is already showing. Any other kind stores the boolean argument in
 * a shared BooleanRef and then asks the callback to refresh. The runtime types of target and owner
 * depend on kind.
 */
package app.devices2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.analytics2.DeviceSelectType;
import app.refresh.RefreshCallback;
import scan.ScanDeviceListener;

import com.dalratix.hs.hpctrl.services.device.ScannedDevice;
import com.dalratix.hs.hpctrl.ui.connect.select.SelectDeviceViewModel;

public final class DeviceSelectHandler implements Function1 {
    /**
     * Kind 0 needs target to be a SelectDeviceViewModel and owner a ScanDeviceListener; any other
     * kind needs a Ref.BooleanRef and a RefreshCallback, or the casts below throw.
     */
    public final int kind;
    public final Object target;
    public final Object owner;

    /**
     * The constructor takes target before kind, which is a different order from the fields.
     */
    public DeviceSelectHandler(Object target, int kind, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                ScannedDevice it = (ScannedDevice) value;

                // 選択ログ
                var viewModel = (SelectDeviceViewModel) target;
                viewModel.analyticsService.logDeviceSelect(DeviceSelectType.Option, null);

                // オプション選択ダイアログを表示
                var modelName = it.getModelName();
                var listener = (ScanDeviceListener) owner;
                var parent = (Fragment) listener.fragmentRef.invoke();
                // Checking for the tag before showing stops repeated taps from stacking a second
                // dialog, because show uses the same tag.
                if (parent.getChildFragmentManager().findFragmentByTag("SelectDeviceOptionAlert") == null) {
                    var fragment = new SelectDeviceOptionFragment();
                    var arguments = new Bundle();
                    // A null model name becomes an empty string under the argument key that
                    // SelectDeviceOptionFragment reads.
                    var modelNameArgs = modelName != null
                            ? modelName
                            : "";
                    arguments.putString("request_arg_key_of_select_device_option", modelNameArgs);
                    fragment.setArguments(arguments);
                    fragment.show(parent.getChildFragmentManager(), "SelectDeviceOptionAlert");
                }
                return Unit.INSTANCE;
            default:
                // Unboxing throws NullPointerException if the value is null.
                boolean it2 = (Boolean) value;
                var handler = (Ref.BooleanRef) target;
                // The flag is written before refresh so that the refresh sees the new value.
                handler.element = it2;

                var callback = (RefreshCallback) owner;
                callback.refresh();
                return Unit.INSTANCE;
        }
    }
}
