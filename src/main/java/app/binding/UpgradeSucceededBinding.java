/*
 * Binds a result layout to an UpgradeSucceededViewModel and reports a succeeded exit when its
 * button is pressed. Four observed fields own bits 1, 2, 4 and 8: icon scale type, detail, icon
 * resource and message. b0 sets these bits for local field ids 0 to 3. Bit 32 from Y forces a full
 * pass, and each mask in T is one field's bit plus 16 and 32. T reads and clears the bits, reads
 * and registers with j0 only the values whose bits are set, then writes them to the views; the
 * plain fields sessionId and appName follow bits 16 and 32 only.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.click.ClickHandler;
import app.click.EnumClickListener;

import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;
import com.dalratix.hs.hpctrl.ui.upgrade.result.UpgradeSucceededViewModel;

public final class UpgradeSucceededBinding extends UpgradeSucceededBindingBase implements ClickHandler {
    /**
     * Maps five numbers to slots 6 to 10, which the constructor reads as two Guidelines, a
     * ScrollView, a TextView and a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final TextView descriptionView;
    public final Button nextButton;
    /**
     * Carries source id 1; onClick ignores the id, so any source reports success.
     */
    public final EnumClickListener clickListener;

    static {
        sViewsWithIds.put(2131296569, 6);
        sViewsWithIds.put(2131296570, 7);
        sViewsWithIds.put(2131296450, 8);
        sViewsWithIds.put(2131296942, 9);
        sViewsWithIds.put(2131296411, 10);
    }

    public UpgradeSucceededBinding(View view) {
        this(view, b0.h_2.a0(view, 11, null, sViewsWithIds));
    }

    private UpgradeSucceededBinding(View view, Object[] bindings) {
        // Slot 2 becomes iconView, slot 3 titleView and slot 4 subtitleView. This base constructor
        // takes the view first and the component last, here null.
        super(view, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], null);
        LinearLayout linearLayout = (LinearLayout) bindings[10];
        ScrollView scrollView = (ScrollView) bindings[8];
        Guideline firstGuideline = (Guideline) bindings[6];
        Guideline secondGuideline = (Guideline) bindings[7];
        TextView extraText = (TextView) bindings[9];
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.descriptionView = textView;
        textView.setTag(null);
        Button button = (Button) bindings[5];
        this.nextButton = button;
        button.setTag(null);
        this.subtitleView.setTag(null);
        i0(view);
        this.clickListener = new EnumClickListener(this, 1);
        Y();
    }

    @Override
    public final void T() {
        long dirtyFlags;
        ImageView.ScaleType scaleType;
        String detail;
        String appName;
        String message;
        int descriptionVisibility;
        int iconRes;
        // Reads and clears under the lock that b0 and Y set bits with, so a change reported
        // mid-pass stays pending.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UpgradeSucceededViewModel upgradeSucceededViewModel = this.viewModel;
        // 63 covers bits 1 to 32. If none is set, every value falls back to null or 0 and all the
        // gated writes below skip.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                androidx.lifecycle.D_2 scaleTypeData = upgradeSucceededViewModel != null ? upgradeSucceededViewModel.iconScaleType : null;
                // Local field ids follow the b0 cases: 0 for scale type, 1 for detail, 2 for icon
                // resource and 3 for message.
                j0(0, scaleTypeData);
                scaleType = scaleTypeData != null ? (ImageView.ScaleType) scaleTypeData.d() : null;
            } else {
                scaleType = null;
            }
            if ((dirtyFlags & 48) != 0 && upgradeSucceededViewModel != null) {
                // sessionId becomes the description's visibility; with no view model it is 0,
                // which is View.VISIBLE, and the text is null.
                descriptionVisibility = upgradeSucceededViewModel.sessionId;
                appName = upgradeSucceededViewModel.appName;
            } else {
                descriptionVisibility = 0;
                appName = null;
            }
            if ((dirtyFlags & 50) != 0) {
                androidx.lifecycle.D_2 detailData = upgradeSucceededViewModel != null ? upgradeSucceededViewModel.detail : null;
                j0(1, detailData);
                detail = detailData != null ? (String) detailData.d() : null;
            } else {
                detail = null;
            }
            if ((dirtyFlags & 52) != 0) {
                androidx.lifecycle.D_2 iconResData = upgradeSucceededViewModel != null ? upgradeSucceededViewModel.iconRes : null;
                j0(2, iconResData);
                // The Integer, possibly null, passes through f0 before becoming the argument to
                // setImageResource.
                iconRes = b0.h_2.f0(iconResData != null ? (Integer) iconResData.d() : null);
            } else {
                iconRes = 0;
            }
            if ((dirtyFlags & 56) != 0) {
                androidx.lifecycle.D_2 messageData = upgradeSucceededViewModel != null ? upgradeSucceededViewModel.message : null;
                j0(3, messageData);
                message = messageData != null ? (String) messageData.d() : null;
            } else {
                message = null;
            }
        } else {
            descriptionVisibility = 0;
            scaleType = null;
            iconRes = 0;
            message = null;
            appName = null;
            detail = null;
        }
        // The message goes to the base titleView and the detail to subtitleView. The icon takes
        // its scale type and its resource, each on its own bit.
        if ((dirtyFlags & 56) != 0) {
            android.support.v4.media.session.a_2.Z(this.titleView, message);
        }
        if ((dirtyFlags & 49) != 0) {
            this.iconView.setScaleType(scaleType);
        }
        if ((dirtyFlags & 52) != 0) {
            this.iconView.setImageResource(iconRes);
        }
        if ((dirtyFlags & 48) != 0) {
            this.descriptionView.setVisibility(descriptionVisibility);
            android.support.v4.media.session.a_2.Z(this.descriptionView, appName);
        }
        // The listener is attached only on bit 32, so only after Y.
        if ((dirtyFlags & 32) != 0) {
            this.nextButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 50) != 0) {
            android.support.v4.media.session.a_2.Z(this.subtitleView, detail);
        }
    }

    @Override
    public final boolean W() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Y() {
        synchronized (this) {
            // Assigned, not ORed. 32 is in every mask in T, so the pass redoes every write,
            // including the listener.
            this.mDirtyFlags = 32L;
        }
        d0();
    }

    @Override // app.click.ClickHandler
    public final void onClick(int sourceId) {
        UpgradeSucceededViewModel upgradeSucceededViewModel = this.viewModel;
        if (upgradeSucceededViewModel != null) {
            upgradeSucceededViewModel.listenerHolder.sendResult(FirmwareUpdateAlert.ExitCode.Succeeded);
        }
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object obj) {
        // Local field n sets bit 1 << n (3 sets 8) when fieldId is 0. Other field ids, and local
        // ids above 3, return false.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            case 3: {
                androidx.lifecycle.A_2 liveData = (androidx.lifecycle.A_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            default:
                return false;
        }
    }
}
