/*
 * Adapts a standard Android click listener to ConnectivityStateHolder: each click is forwarded to
 * the holder's onViewClick, whatever callbackId the delegate was built with.
 */
package app.binding;

import android.view.View;

import state.ConnectivityStateHolder;

public final class ClickDelegate implements View.OnClickListener {
    /**
     * Must be assigned before the first click arrives, because onClick dereferences it without a
     * null check.
     */
    public ConnectivityStateHolder handler;
    public final int callbackId;

    public ClickDelegate(int i) {
        this.callbackId = i;
    }

    @Override
    public final void onClick(View view) {
        // Every branch, default included, makes the same call, so callbackId does not change what
        // a click does.
        switch (this.callbackId) {
            case 0:
                this.handler.onViewClick(view);
                return;
            case 1:
                this.handler.onViewClick(view);
                return;
            case 2:
                this.handler.onViewClick(view);
                return;
            case 3:
                this.handler.onViewClick(view);
                return;
            case 4:
                this.handler.onViewClick(view);
                return;
            default:
                this.handler.onViewClick(view);
                return;
        }
    }
}
