/*
 * Holds the views of the connectivity settings screen (a back button, plus a radio group with
 * Wi-Fi and LAN choices) for a binding subclass, together with the SettingConnectivityViewModel it
 * reads. The constructor only stores the views it is handed. setVariable accepts no variable, and
 * requestRebind defers to the parent.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;

import com.dalratix.hs.hpctrl.ui.settings.connectivity.SettingConnectivityViewModel;

import b0.c_2;
import b0.h_2;

public abstract class ConnectivityBindingBase extends h_2 {
    public static final int NO_ID = 0;

    public ConnectivityBindingBase(c_2 bindingComponent, View view, AppCompatImageButton backButton, RadioGroup connectionGroup, RadioButton wifiButton, RadioButton lanButton) {
        super(bindingComponent, view, 3);
        this.back = backButton;
        this.connectionGroup = connectionGroup;
        this.wifi = wifiButton;
        this.lan = lanButton;
    }

    public final AppCompatImageButton back;
    public final RadioButton lan;
    public final RadioGroup connectionGroup;
    public final RadioButton wifi;
    public SettingConnectivityViewModel viewModel;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set through this path; the view model
        // field has to be assigned directly.
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
