/*
 * Binds a layout with one button whose click callback does nothing. The constructor clears the
 * tags on the root LinearLayout and the button, creates the EnumClickListener and calls Y. Y sets
 * bit 2, and T attaches the callback when that bit is present. b0 and setVariable both return
 * false, so nothing observed or set from outside ever marks the binding dirty.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.click.ClickHandler;
import app.click.EnumClickListener;

public final class SingleButtonBinding extends b0.h_2 implements ClickHandler {
    @NonNull
    public final Button button;



    @NonNull
    public final EnumClickListener clickCallback;

    /**
     * Starts with all bits set, but the constructor's Y call replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    private SingleButtonBinding(@NonNull View root, @NonNull Object[] bindings) {
        super(null, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        i0(root);
        // Created before Y so that the rebind Y requests has a listener to attach.
        this.clickCallback = new EnumClickListener(this, 1);
        Y();
    }

    public SingleButtonBinding(@NonNull View root) {
        // Two slots are scanned: slot 0 holds the root LinearLayout and slot 1 holds the button.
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

    /**
     * Empty body: clicks reach here through clickCallback and have no effect.
     */
    @Override
    public final void onClick(int callbackArg_0) {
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
