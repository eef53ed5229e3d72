package app.screen;

import androidx.lifecycle.D_2;

/**
 * The phones the earbuds know: those paired with them, those connected to them, the active one
 * and the one selected.
 */
public final class ScreenModel {
    public final D_2 pairedDevices = new D_2();
    public final D_2 connectedDevices = new D_2();
    public final D_2 activeDevice = new D_2();
    public final D_2 selectedDevice = new D_2();
}
