/*
 * Binds the privacy-policy settings screen, made of an image button, a summary TextView and a
 * TextViewExt, to a SettingPrivacyPolicyViewModel. invalidateAll sets bit 0x2, and executeBindings
 * then attaches the click listener and copies the device model, its visibility and the tracker's
 * screen name into the two text views. A click reaches onClick through EnumClickListener, and
 * onClick triggers the view model's ActionRunner.
 */
package app.binding;

import android.support.v4.media.session.TextBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import actions.ActionRunner;
import com.dalratix.hs.hpctrl.ui.parts.TextViewExt;
import com.dalratix.hs.hpctrl.ui.settings.privacypolicy.SettingPrivacyPolicyViewModel;
import databinding.ViewDataBinding;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import tracking.Tracker;

public final class SettingPrivacyPolicyBinding extends PrivacyPolicyBindingBase implements ClickHandler {
    /**
     * The -1 start value is replaced with 2 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final EnumClickListener mClickCallback;
    public static final SparseIntArray VIEW_ID_MAP;
    public final TextView mSummaryText;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131296935, 4);
        VIEW_ID_MAP.put(2131296941, 5);
    }
    public SettingPrivacyPolicyBinding(View root) {
        // Six slots: 0 root, 1 button, 2 summary, 3 text view; VIEW_ID_MAP places its two views in
        // slots 4 and 5, which aren't kept.
        this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_ID_MAP));
    }
    private SettingPrivacyPolicyBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageButton) bindings[1], (TextViewExt) bindings[3]);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mSummaryText = (TextView) bindings[2];
        this.mSummaryText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first bind finds it ready to attach; it is built
        // with id 1, which onClick doesn't check.
        this.mClickCallback = new EnumClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        int summaryVisibility;
        String content;
        String summary;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingPrivacyPolicyViewModel viewModel = (SettingPrivacyPolicyViewModel)this.mViewModel;
        if ((dirtyFlags & 3) != 0) {
            Tracker tracker;
            if (viewModel != null) {
                tracker = viewModel.tracker;
                summary = viewModel.deviceModel;
                // deviceType is used directly as the summary's View visibility.
                summaryVisibility = viewModel.deviceType;
            }
            else {
                tracker = null;
                summary = null;
                summaryVisibility = 0;
            }
            // The screen name comes from the static Tracker.screenName(), but only when the model
            // has a non-null tracker; otherwise the text view gets null.
            content = tracker != null ? Tracker.screenName() : null;
        }
        else {
            summary = null;
            summaryVisibility = 0;
            content = null;
        }
        // Only a full refresh (bit 0x2) attaches the listener, since mClickCallback never changes.
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.mClickCallback);
        }
        if ((dirtyFlags & 3) != 0) {
            this.mSummaryText.setVisibility(summaryVisibility);
            TextBindings.setText(this.mSummaryText, summary);
            TextBindings.setText(this.textView, content);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            boolean pending = this.mDirtyFlags != 0 ? true : false;
            return pending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    @SuppressWarnings(value = "unused")
    public final void onClick(int sourceId) {
        SettingPrivacyPolicyViewModel viewModel = this.mViewModel;
        // Clicks before a view model or ActionRunner is set do nothing; the source id isn't
        // checked, so every click triggers the same action.
        if (viewModel == null) {
            return;
        }

        ActionRunner connectionState = viewModel.connectionState;
        if (connectionState == null) {
            return;
        }

        connectionState.trigger();
    }
}
