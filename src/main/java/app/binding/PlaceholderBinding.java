/*
 * A binding with no views, variables or observed fields. invalidateAll sets a single dirty bit and
 * requests a rebind, and executeBindings only clears it, so hasPendingBindings is true just
 * between those two calls.
 */
package app.binding;

import android.view.View;

import databinding.ViewDataBinding;

public final class PlaceholderBinding extends ViewDataBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // There are no observed fields, so no change ever marks this binding dirty.
        return false;
    }

    public PlaceholderBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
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
