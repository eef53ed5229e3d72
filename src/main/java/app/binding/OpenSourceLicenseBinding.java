/*
 * Binds an open source license screen to a SettingOpenSourceLicenseViewModel, covering an image
 * button, a text view from the base, a title and a body. b0 adds bit 1 for analyticsEvents and bit
 * 2 for licenseText; Y sets bit 8. T tests each view against its own mask: 13 for the text view,
 * 14 for the body and 12 for the title, so a change to one holder refreshes only its view. Bit 8
 * alone attaches the click callback, and clicks run the view model's connectionState action when
 * it is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ClickHandler;
import app.click.EnumClickListener;

import com.dalratix.hs.hpctrl.ui.parts.TextViewExt;
import com.dalratix.hs.hpctrl.ui.settings.opensourcelicense.SettingOpenSourceLicenseViewModel;
import actions.ActionRunner;

public final class OpenSourceLicenseBinding extends OpenSourceLicenseBindingBase implements ClickHandler {
    @NonNull
    public final TextViewExt bodyText;
    @NonNull
    public final TextView titleText;

    /**
     * Two id-to-slot entries, placing views in slots 5 and 6 of the seven-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296935, 5);
        sViewsWithIds.put(2131296941, 6);
    }

    /**
     * Starts with all bits set, but the constructor's Y call replaces this with 8.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final EnumClickListener clickCallback;

    public OpenSourceLicenseBinding(@NonNull View root) {
        this(root, b0.h_2.a0(root, 7, null, sViewsWithIds));
    }

    private OpenSourceLicenseBinding(@NonNull View root, @NonNull Object[] bindings) {
        // Slot 1 becomes the base's button and slot 3 its textView. Slot 2 is the title, slot 4 is
        // the body, and slot 0 is the root ConstraintLayout.
        super(null, root, (AppCompatImageButton) bindings[1], (TextViewExt) bindings[3]);
        this.button.setTag(null);
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.bodyText = (TextViewExt) bindings[4];
        this.bodyText.setTag(null);
        i0(root);
        clickCallback = new EnumClickListener(this, 1);
        Y();
    }

    @Override
    public final void T() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SettingOpenSourceLicenseViewModel viewModel = mViewModel;
        String viewModelAnalyticsEventsGetValue = null;
        String viewModelDeviceModel;
        String viewModelLicenseTextGetValue;
        int viewModelDeviceType;

        // The mask 15 covers every bit T reacts to: 1 and 2 from b0, 8 from Y, and 4, which enters
        // each per-view mask.
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                androidx.lifecycle.D_2 viewModelAnalyticsEvents;
                if (viewModel != null) {
                    viewModelAnalyticsEvents = viewModel.analyticsEvents;
                } else {
                    viewModelAnalyticsEvents = null;
                }
                // analyticsEvents is handed to j0 under local field id 0, matching the id b0 maps
                // to bit 1.
                j0(0, viewModelAnalyticsEvents);
                if (viewModelAnalyticsEvents != null) {
                    viewModelAnalyticsEventsGetValue = (String) viewModelAnalyticsEvents.d();
                } else {
                    viewModelAnalyticsEventsGetValue = null;
                }
            } else {
                viewModelAnalyticsEventsGetValue = null;
            }
            if ((dirtyFlags & 14L) != 0) {
                androidx.lifecycle.D_2 viewModelLicenseText;
                if (viewModel != null) {
                    viewModelLicenseText = viewModel.licenseText;
                } else {
                    viewModelLicenseText = null;
                }
                // licenseText goes under local field id 1, which b0 maps to bit 2.
                j0(1, viewModelLicenseText);
                if (viewModelLicenseText != null) {
                    viewModelLicenseTextGetValue = (String) viewModelLicenseText.d();
                } else {
                    viewModelLicenseTextGetValue = null;
                }
            } else {
                viewModelLicenseTextGetValue = null;
            }
            // The device fields sit behind the mask 12, so a change in either holder alone (bit 1
            // or 2) leaves the title untouched.
            if ((dirtyFlags & 12L) != 0 && viewModel != null) {
                viewModelDeviceType = viewModel.deviceType;
                viewModelDeviceModel = viewModel.deviceModel;
            } else {
                viewModelDeviceModel = null;
                viewModelDeviceType = 0;
            }
        } else {
            viewModelDeviceModel = null;
            viewModelLicenseTextGetValue = null;
            viewModelDeviceType = 0;
        }

        if ((dirtyFlags & 8L) != 0) {
            button.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 13L) != 0) {
            // Worked example: after a licenseText change, the flags are 2. Then 2 & 13 is 0 and 2
            // & 12 is 0, while 2 & 14 is 2, so only the body text is refreshed.
            android.support.v4.media.session.a_2.Z(textView, viewModelAnalyticsEventsGetValue);
        }
        if ((dirtyFlags & 12L) != 0) {
            // deviceType goes straight to setVisibility, so it is read as a View visibility
            // constant. Without a view model it is 0, which is View.VISIBLE.
            titleText.setVisibility(viewModelDeviceType);
            android.support.v4.media.session.a_2.Z(titleText, viewModelDeviceModel);
        }
        if ((dirtyFlags & 14L) != 0) {
            android.support.v4.media.session.a_2.Z(bodyText, viewModelLicenseTextGetValue);
        }
    }

    @Override
    public final boolean W() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void Y() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        d0();
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            androidx.lifecycle.A_2 viewModelLicenseText = (androidx.lifecycle.A_2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        androidx.lifecycle.A_2 viewModelAnalyticsEvents = (androidx.lifecycle.A_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onClick(int callbackArg_0) {

        ActionRunner actionTemp;
        SettingOpenSourceLicenseViewModel viewModel = mViewModel;
        // The click argument is ignored; a missing view model or action makes the click do
        // nothing.
        if ((viewModel != null) && ((actionTemp = viewModel.connectionState) != null)) {

            actionTemp.invoke();
        }
    }
}
