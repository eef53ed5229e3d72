package app.screen;

import androidx.lifecycle.MutableLiveData;

/**
 * The phones the earbuds know: those paired with them, those connected to them, the active one
 * and the one selected.
 */
public final class ScreenModel {
    public final MutableLiveData pairedDevices = new MutableLiveData();
    public final MutableLiveData connectedDevices = new MutableLiveData();
    public final MutableLiveData activeDevice = new MutableLiveData();
    public final MutableLiveData selectedDevice = new MutableLiveData();
}
