/*
 * Binds a layout's title text and two buttons to a ConnectGuideViewModel, and turns button clicks
 * into analytics events plus a follow-up action. The constructor takes the title and both buttons
 * out of the array returned by a0. T copies two view-model fields into the title and attaches the
 * click listeners, and onClick routes each listener's id to its action. Pending work is kept as
 * bits in mDirtyFlags under the instance lock: Y sets the bit that makes the next T redo every
 * step, and W reports whether any bit is pending. The view model is read from the base class's
 * viewModel field at rebind and click time, so a null model leaves the title with null text and
 * visibility 0 and makes clicks do nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics2.AnalyticsLogger;
import app.analytics2.DeviceSelectType;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import app.client.HiltViewModelFactoryHelper;
import kotlin.jvm.functions.Function1;

import defaults.DefaultCallback;

import com.dalratix.hs.hpctrl.ui.connect.guide.ConnectGuideViewModel;
import com.dalratix.hs.hpctrl.ui.parts.BulletsTextView;

public final class ConnectGuideBinding extends ConnectGuideBindingBase implements ClickHandler {
    /**
     * Filled once in the static block and passed to a0 with the slot count 7. Its values 4, 5 and
     * 6 are the slots the constructor reads as an ImageView, a BulletsTextView and a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 selects the view-model step of T and bit 2 the listener step. The constructor starts
     * it at -1, which marks every bit, and Y then overwrites it with 2.
     */
    public long mDirtyFlags;
    public final TextView titleText;
    /**
     * Carries source id 1, which onClick treats as the user-guide action; T attaches it to
     * secondButton.
     */
    public final EnumClickListener mboundView11;
    /**
     * Carries source id 2, the logged Next action that runs the completion callback; T attaches it
     * to firstButton.
     */
    public final EnumClickListener mboundView21;

    static {
        sViewsWithIds.put(2131296784, 4);
        sViewsWithIds.put(2131296660, 5);
        sViewsWithIds.put(2131296411, 6);
    }

    public ConnectGuideBinding(View view) {
        this(view, b0.h_2.a0(view, 7, null, sViewsWithIds));
    }

    private ConnectGuideBinding(View view, Object[] bindings) {
        // Slot 2 becomes the base class's firstButton and slot 1 its secondButton, so the listener
        // ids in T do not follow the slot order.
        super(null, view, (Button) bindings[2], (Button) bindings[1]);
        LinearLayout buttonLayout = (LinearLayout) bindings[6];
        BulletsTextView bulletsText = (BulletsTextView) bindings[5];
        ImageView imageView = (ImageView) bindings[4];
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[3];
        this.titleText = textView;
        textView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        i0(view);
        this.mboundView11 = new EnumClickListener(this, 1);
        this.mboundView21 = new EnumClickListener(this, 2);
        Y();
    }

    @Override
    public final void T() {
        long dirtyFlags;
        int titleVisibility;
        String title;
        // Reads and clears the flags under the same lock Y uses, so a bit set by another thread
        // either lands in this snapshot or stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConnectGuideViewModel connectGuideViewModel = this.viewModel;
        // Mask 3 covers both bits, so the lone bit 2 that Y sets also refreshes the title.
        long viewModelFlags = 3 & dirtyFlags;
        // With no view model the title gets null text and visibility 0, which equals View.VISIBLE.
        if (viewModelFlags != 0 && connectGuideViewModel != null) {
            title = connectGuideViewModel.appIdentifier;
            // sessionId is handed straight to setVisibility below.
            titleVisibility = connectGuideViewModel.sessionId;
        } else {
            title = null;
            titleVisibility = 0;
        }
        if (viewModelFlags != 0) {
            this.titleText.setVisibility(titleVisibility);
            android.support.v4.media.session.a_2.Z(this.titleText, title);
        }
        // Listeners are attached only when bit 2 is set. firstButton gets the id-2 listener and
        // secondButton the id-1 listener.
        if ((dirtyFlags & 2) != 0) {
            this.firstButton.setOnClickListener(this.mboundView21);
            this.secondButton.setOnClickListener(this.mboundView11);
        }
    }

    @Override
    public final boolean W() {
        // True while any bit is pending; it is read under the lock that T clears the flags with.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void Y() {
        // Assigns rather than ORs, so earlier pending bits are dropped; bit 2 alone still drives
        // both steps of T.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        d0();
    }

    @Override // app.click.ClickHandler
    public final void onClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                ConnectGuideViewModel connectGuideViewModel = this.viewModel;
                if (connectGuideViewModel != null) {
                    DeviceSelectType deviceSelectType = DeviceSelectType.Next;
                    String navigationArg = connectGuideViewModel.navigationArg;
                    AnalyticsLogger analyticsLogger = connectGuideViewModel.analyticsService;
                    analyticsLogger.logEvent("device_search", deviceSelectType.getCode(), navigationArg);
                    Function1 commandMapper = connectGuideViewModel.completionCallback;
                    // The field is replaced before the old callback runs, so a second click
                    // invokes the DefaultCallback(15) replacement instead of repeating the old
                    // callback.
                    connectGuideViewModel.completionCallback = new DefaultCallback(15);
                    commandMapper.invoke(2131296318);
                    return;
                }
                return;
            }
            return;
        }
        ConnectGuideViewModel connectGuideViewModel = this.viewModel;
        if (connectGuideViewModel != null) {
            DeviceSelectType deviceSelectType = DeviceSelectType.UserGuide;
            String navigationArg = connectGuideViewModel.navigationArg;
            AnalyticsLogger analyticsLogger = connectGuideViewModel.analyticsService;
            analyticsLogger.logEvent("device_search", deviceSelectType.getCode(), navigationArg);
            HiltViewModelFactoryHelper.openUserGuide();
        }
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
