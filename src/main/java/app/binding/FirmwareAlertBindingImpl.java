/*
 * Binds a three-button firmware alert to FirmwareAvailableAlertViewModel. Construction pulls the
 * root layout and three buttons out of a four-slot view array, creates one EnumClickListener per
 * button id (1 to 3), and calls Y to mark a full rebind; T attaches the listeners while that bit
 * is pending. A click comes back through onClick with the listener's id and is turned into a
 * FirmwareChoice reported to the view model. No observable is tracked, so b0 never marks anything
 * dirty.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dalratix.hs.hpctrl.ui.firmware.FirmwareAvailableAlertViewModel;

import app.click.ClickHandler;
import app.click.EnumClickListener;
import app.firmware.alert.FirmwareChoice;

import b0.h_2;

public final class FirmwareAlertBindingImpl extends h_2 implements ClickHandler {
    public static final int NO_ID = 0;
    public final EnumClickListener firstCallback;
    /**
     * Starts with all bits set; Y at the end of construction replaces it with 2, the only bit T
     * checks.
     */
    public long dirtyFlags = -1;
    public final Button firstButton;
    public final EnumClickListener secondCallback;
    public final Button secondButton;
    public final Button thirdButton;
    public final EnumClickListener thirdCallback;
    public FirmwareAvailableAlertViewModel viewModel;

    public FirmwareAlertBindingImpl(View view) {
        // The 4 matches the slots read below: 0 for the root layout and 1 to 3 for the buttons. No
        // id map is passed.
        this(view, h_2.a0(view, 4, null, null));
    }

    // Takes the views found in the layout so it is walked only once.
    private FirmwareAlertBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.firstButton = (Button) bindings[1];
        this.firstButton.setTag((Object) null);
        this.secondButton = (Button) bindings[2];
        this.secondButton.setTag((Object) null);
        this.thirdButton = (Button) bindings[3];
        this.thirdButton.setTag((Object) null);
        i0(view);
        // The ids given here decide the choice made in onClick: the first button gets 1, the
        // second 2 and the third 3.
        this.thirdCallback = new EnumClickListener(this, 3);
        this.firstCallback = new EnumClickListener(this, 1);
        this.secondCallback = new EnumClickListener(this, 2);
        Y();
    }

    @Override
    public final void T() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a bit set while the views are being
            // updated survives for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 2) != 0) {
            this.firstButton.setOnClickListener(this.firstCallback);
            this.secondButton.setOnClickListener(this.secondCallback);
            this.thirdButton.setOnClickListener(this.thirdCallback);
        }
    }

    @Override
    public final boolean W() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Y() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        d0();
    }

    @Override
    public final void onClick(int i) {
        // Id 1 reports NeverNotify, 2 reports UpdateLater and 3 reports UpdateNow; any other id,
        // or a missing view model, does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    FirmwareAvailableAlertViewModel firmwareAvailableAlertViewModel = this.viewModel;
                    if (firmwareAvailableAlertViewModel != null) {
                        firmwareAvailableAlertViewModel.reportChoice(FirmwareChoice.UpdateNow);
                    }
                }
            } else {
                FirmwareAvailableAlertViewModel firmwareAvailableAlertViewModel = this.viewModel;
                if (firmwareAvailableAlertViewModel != null) {
                    firmwareAvailableAlertViewModel.reportChoice(FirmwareChoice.UpdateLater);
                }
            }
        } else {
            FirmwareAvailableAlertViewModel firmwareAvailableAlertViewModel = this.viewModel;
            if (firmwareAvailableAlertViewModel != null) {
                firmwareAvailableAlertViewModel.reportChoice(FirmwareChoice.NeverNotify);
            }
        }
    }

    @Override
    public final boolean b0(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
