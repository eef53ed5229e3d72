/*
 * Binds a layout with one button to a ConnectivityAttentionViewModel. The button's clicks go
 * through an EnumClickListener back to onClick(int), which runs the view model's attentionState
 * action when both the view model and the action are non-null. The constructor clears the tags on
 * the root LinearLayout and the button, creates the callback, and then calls Y. Y sets bit 2, and
 * T attaches the callback only when that bit is present. b0 reports nothing as changed and
 * setVariable accepts nothing, so viewModel is only ever set by direct assignment.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.click.ClickHandler;
import app.click.EnumClickListener;
import kotlin.jvm.functions.Function0;

import com.dalratix.hs.hpctrl.ui.settings.connectivity.ConnectivityAttentionViewModel;

public final class ConnectivityAttentionBinding extends b0.h_2 implements ClickHandler {
    @SuppressWarnings("unused")
    public static final int DEFAULT_INT = 0;
    @NonNull
    public final Button button;


    @Nullable
    public ConnectivityAttentionViewModel viewModel;
    @NonNull
    public final EnumClickListener clickCallback;

    /**
     * Starts with all bits set, but the constructor's Y call replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    private ConnectivityAttentionBinding(@NonNull View root, @NonNull Object[] bindings) {
        super(null, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        i0(root);
        // Created before Y so that the rebind Y asks for finds a listener to attach.
        this.clickCallback = new EnumClickListener(this, 1);
        Y();
    }

    public ConnectivityAttentionBinding(@NonNull View root) {
        // Two slots are scanned: slot 0 holds the root LinearLayout and slot 1 holds the button,
        // matching the reads in the private constructor.
        this(root, b0.h_2.a0(root, 2, null, null));
    }

    @Override
    public final void T() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0) {
            button.setOnClickListener(clickCallback);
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
            mDirtyFlags = 2L;
        }
        d0();
    }

    @Override
    public final void onClick(int callbackArg_0) {
        Function0 actionTemp;
        ConnectivityAttentionViewModel viewModel = this.viewModel;
        // The click argument is ignored; a missing view model or action makes the click do
        // nothing.
        if ((viewModel != null) && ((actionTemp = viewModel.attentionState) != null)) {
            actionTemp.invoke();
        }
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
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
