/*
 * Fills the information screen from InformationViewModel. Five observables (device name,
 * manufacturer name, list index, list items and version) are registered under local indices 0 to
 * 4, and b0 turns a change in each into dirty bits 1, 2, 4, 8 and 16. The plain ipAddress and
 * ipAddressVisibility fields are read only when bit 32 or the full-rebind bit 64 is set. T takes
 * and clears the flags, then writes each text view whose bits are pending. The close button's
 * listener leads to handleClick, which runs the view model's closeAction.
 */
package app.binding;

import android.support.v4.media.session.a_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import actions.ActionRunner;

import app.click.ClickHandler;
import app.click.EnumClickListener;

import b0.h_2;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.settings.information.InformationViewModel;

public final class InformationBindingImpl extends InformationBindingBase implements ClickHandler {
    public final EnumClickListener clickCallback;
    /**
     * Starts with every bit set; Y at the end of the constructor replaces it with 64.
     */
    public long dirtyFlags = -1;
    public final TextView ipAddressView;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.heightReference, 8);
        sViewsWithIds.put(R.id.appRow, 9);
        sViewsWithIds.put(R.id.footerTitleGuideline, 10);
        sViewsWithIds.put(R.id.headerTitleGuideline, 11);
        sViewsWithIds.put(R.id.deviceRow, 12);
        sViewsWithIds.put(R.id.connectionRow, 13);
        sViewsWithIds.put(R.id.deviceGuideline, 14);
        sViewsWithIds.put(R.id.appVersionLabel, 15);
        sViewsWithIds.put(R.id.channelLabel, 16);
    }

    public InformationBindingImpl(View view) {
        // 17 is one slot past the highest index in sViewsWithIds, which is 16; slots 0 to 7 are
        // read directly in the constructor.
        this(view, h_2.a0(view, 17, null, sViewsWithIds));
    }

    // Takes the views found in the layout so it is walked only once.
    private InformationBindingImpl(View view, Object[] bindings) {
        // Slot order: 0 root layout, 1 close button, 2 IP address, 3 status, 4 detail, 5 footer, 6
        // title, 7 subtitle.
        super(null, view, (TextView) bindings[6], (TextView) bindings[7], (AppCompatImageButton) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5]);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.detailView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.ipAddressView = (TextView) bindings[2];
        this.ipAddressView.setTag((Object) null);
        this.statusView.setTag((Object) null);
        this.footerView.setTag((Object) null);
        i0(view);
        this.clickCallback = new EnumClickListener(this, 1);
        Y();
    }

    @Override
    public final void T() {
        long flags;
        String statusText;
        String subtitleText;
        String detailText;
        String footerText;
        String titleText;
        int ipAddressVisibility;
        String ipAddressText;
        synchronized (this) {
            // Copying and clearing under the lock means a change reported while T is running sets
            // a bit for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InformationViewModel informationViewModel = this.viewModel;
        // 127 is the sum of all seven bits. With none set, every value stays null and visibility
        // stays 0.
        if ((127 & flags) != 0) {
            // The IP fields are not observed, so they refresh only on bit 32 or 64 (96). Without a
            // view model, the view gets visibility 0, which is View.VISIBLE, and no text.
            if ((flags & 96) == 0 || informationViewModel == null) {
                ipAddressVisibility = 0;
                ipAddressText = null;
            } else {
                ipAddressVisibility = informationViewModel.ipAddressVisibility;
                ipAddressText = informationViewModel.ipAddress;
            }
            // Each observed text uses its own bit plus 96: 97 for device name, 98 for
            // manufacturer, 100 for list index, 104 for list items and 112 for version. For
            // example, flags 4 after a list index change matches only 100, so only the detail view
            // is rewritten.
            if ((flags & 97) != 0) {
                D_2 deviceNameData = informationViewModel != null ? informationViewModel.deviceName : null;
                // Index 0 must agree with case 0 in b0, just as indices 1 to 4 below agree with
                // their cases.
                j0(0, deviceNameData);
                if (deviceNameData != null) {
                    statusText = (String) deviceNameData.d();
                } else {
                    statusText = null;
                }
            } else {
                statusText = null;
            }
            if ((flags & 98) != 0) {
                D_2 manufactureNameData = informationViewModel != null ? informationViewModel.manufactureName : null;
                j0(1, manufactureNameData);
                if (manufactureNameData != null) {
                    subtitleText = (String) manufactureNameData.d();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            if ((flags & 100) != 0) {
                D_2 listIndexData = informationViewModel != null ? informationViewModel.listIndex : null;
                j0(2, listIndexData);
                if (listIndexData != null) {
                    detailText = (String) listIndexData.d();
                } else {
                    detailText = null;
                }
            } else {
                detailText = null;
            }
            if ((flags & 104) != 0) {
                D_2 listItemsData = informationViewModel != null ? informationViewModel.listItems : null;
                j0(3, listItemsData);
                if (listItemsData != null) {
                    footerText = (String) listItemsData.d();
                } else {
                    footerText = null;
                }
            } else {
                footerText = null;
            }
            if ((flags & 112) != 0) {
                D_2 versionData = informationViewModel != null ? informationViewModel.version : null;
                j0(4, versionData);
                if (versionData != null) {
                    titleText = (String) versionData.d();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
        } else {
            ipAddressText = null;
            statusText = null;
            subtitleText = null;
            footerText = null;
            titleText = null;
            detailText = null;
            ipAddressVisibility = 0;
        }
        // Targets differ from the field names: version goes to titleView, manufacturer name to
        // subtitleView, device name to statusView, list index to detailView and list items to
        // footerView.
        if ((flags & 112) != 0) {
            a_2.Z(this.titleView, titleText);
        }
        if ((flags & 98) != 0) {
            a_2.Z(this.subtitleView, subtitleText);
        }
        // Only a full rebind (bit 64) attaches the listener, so observable changes never re-attach
        // it.
        if ((flags & 64) != 0) {
            this.closeButton.setOnClickListener(this.clickCallback);
        }
        if ((flags & 100) != 0) {
            a_2.Z(this.detailView, detailText);
        }
        if ((flags & 96) != 0) {
            this.ipAddressView.setVisibility(ipAddressVisibility);
            a_2.Z(this.ipAddressView, ipAddressText);
        }
        if ((flags & 97) != 0) {
            a_2.Z(this.statusView, statusText);
        }
        if ((flags & 104) != 0) {
            a_2.Z(this.footerView, footerText);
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

    // Bit 64 requests a full rebind; the lower bits mark changed observables.
    @Override
    public final void Y() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        d0();
    }

    @Override
    public final void handleClick(int i) {
        // The click id is ignored; nothing runs when the view model or its closeAction is null.
        InformationViewModel informationViewModel = this.viewModel;
        if (informationViewModel != null) {
            ActionRunner actionRunner = informationViewModel.closeAction;
            if (actionRunner != null) {
                actionRunner.run();
            }
        }
    }

    @Override
    public final boolean b0(int i, int i2, Object obj) {
        // Cases 0 to 4 set bits 1, 2, 4, 8 and 16 through the helpers below; other indices return
        // false.
        switch (i) {
            case 0:
                return onChangeViewModelDeviceName((A_2) obj, i2);
            case 1:
                return onChangeViewModelManufactureName((A_2) obj, i2);
            case 2:
                return onChangeViewModelListIndex((A_2) obj, i2);
            case 3:
                return onChangeViewModelListItems((A_2) obj, i2);
            case 4:
                return onChangeViewModelVersion((A_2) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDeviceName(A_2 observableField, int i) {
        // Only field id 0 counts as a change; other ids return false without touching the flags.
        // The same rule holds in the four helpers that follow.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelManufactureName(A_2 observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelListIndex(A_2 observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelListItems(A_2 observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelVersion(A_2 observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }
}
