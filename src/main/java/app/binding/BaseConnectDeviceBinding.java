/*
 * Base binding for a connect-device layout: two image views are fixed at construction, while a
 * ScanAnimator and a ConnectDeviceViewModel are held in mutable public fields. It accepts no
 * variables by id and leaves rebinding to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import scan.ScanAnimator;
import com.dalratix.hs.hpctrl.ui.connect.connect.ConnectDeviceViewModel;

public abstract class BaseConnectDeviceBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final ImageView primaryIcon;
    public ScanAnimator deviceStatus;
    public final ImageView secondaryIcon;
    public ConnectDeviceViewModel viewModel;

    public BaseConnectDeviceBinding(DataBindingComponent bindingComponent, View view,
                                    ImageView primaryIcon, ImageView secondaryIcon) {
        super(bindingComponent, view, 2);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so callers assign viewModel and deviceStatus
        // through the public fields instead.
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
