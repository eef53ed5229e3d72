/*
 * Binds the unsupported device screen: a title from the view model's observed titleText, a
 * message, a version label whose visibility comes from buildNumber, and a help button that opens a
 * web page. The title is observed as local field 0 and follows bit 1. The plain fields and
 * visibility follow bits 2 and 4, and the help button listener is set only on bit 4 from
 * invalidateAll. handleCallback does the browsing work itself and only checks that a view model is
 * present.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.media.session.a_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.connect.failed.DeviceUnsupportedViewModel;

import app.click.ClickHandler;
import app.click.EnumClickListener;
import app.compat2.AndroidCompatUtils;
import databinding.ViewDataBinding;
import internal.Intrinsics;

public final class DeviceUnsupportedBindingImpl extends AbstractDeviceUnsupportedBinding implements ClickHandler {
    public static final SparseIntArray sViewIdMap;
    public long dirtyFlags;
    public final EnumClickListener mCallback40;
    public final TextView mboundView4;

    static {
        // Slots 5 to 7 of the view array are resolved through this map; slots 0 to 4 are the views
        // whose tags the constructor clears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.titleText, 5);
        sViewIdMap.put(R.id.appInfoText, 6);
        sViewIdMap.put(R.id.iconImage, 7);
    }

    @Override
    public final void executeBindings() {
        long flags;
        String appInfo;
        String versionLabel;
        String title = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeviceUnsupportedViewModel deviceUnsupportedViewModel = this.mViewModel;
        // Example: flags of 1 after a title change skip the message and version views and only
        // re-read titleText, while flags of 4 bind everything.
        long titleFlags = flags & 7;
        // Stays 0 when the view model is absent or only the title changed, and it is applied only
        // under bits 2 or 4.
        int versionVisibility = 0;
        if (titleFlags != 0) {
            // the plain fields only need rebinding when the view model itself changed
            if ((flags & 6) == 0 || deviceUnsupportedViewModel == null) {
                appInfo = null;
                versionLabel = null;
            } else {
                appInfo = deviceUnsupportedViewModel.appInfo;
                versionVisibility = deviceUnsupportedViewModel.buildNumber;
                versionLabel = deviceUnsupportedViewModel.versionLabel;
            }
            D_2 titleData = deviceUnsupportedViewModel != null ? deviceUnsupportedViewModel.titleText : null;
            updateLiveDataRegistration(0, titleData);
            if (titleData != null) {
                title = (String) titleData.d();
            }
        } else {
            appInfo = null;
            versionLabel = null;
        }
        if ((flags & 6) != 0) {
            a_2.Z(this.messageText, appInfo);
            this.mboundView4.setVisibility(versionVisibility);
            a_2.Z(this.mboundView4, versionLabel);
        }
        if (titleFlags != 0) {
            a_2.Z(this.titleText, title);
        }
        if ((flags & 4) != 0) {
            this.helpButton.setOnClickListener(this.mCallback40);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void handleCallback(int sourceId) {
        DeviceUnsupportedViewModel deviceUnsupportedViewModel = this.mViewModel;
        if (deviceUnsupportedViewModel != null) {
            // The target address is a string resource, read at click time and parsed as a URI.
            String url = AndroidCompatUtils.getStringCompat(2131886294);
            // Any exception from building the intent or starting the activity, such as no app able
            // to open it, is printed instead of thrown, so the click cannot crash the screen.
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.addFlags(268468224);
                Context context = a_2.a_3;
                Intrinsics.checkNotNull(context);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Only the titleText holder, registered as local field 0, with field id 0 marks bit 1.
        if (localFieldId != 0) {
            return false;
        }
        A_2 liveData = (A_2) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public DeviceUnsupportedBindingImpl(View view) {
        // Eight view slots: 0 is the root, 1 the help button, 2 and 3 the message and title texts,
        // 4 the version label, and 5 to 7 come from the id map.
        this(view, ViewDataBinding.a0(view, 8, null, sViewIdMap));
    }

    private DeviceUnsupportedBindingImpl(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[3], (TextView) objArr[2], (Button) objArr[1]);
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) objArr[7];
        TextView textView = (TextView) objArr[6];
        TextView textView2 = (TextView) objArr[5];
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        TextView textView3 = (TextView) objArr[4];
        this.mboundView4 = textView3;
        textView3.setTag(null);
        this.helpButton.setTag(null);
        setRootTag(view);
        // Callback id 1 is passed back to handleCallback, which does not branch on it.
        this.mCallback40 = new EnumClickListener(this, 1);
        invalidateAll();
    }
}
