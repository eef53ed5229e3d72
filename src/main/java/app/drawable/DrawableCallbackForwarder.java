/*
 * Forwards an inner drawable's invalidate, schedule and unschedule requests to the owning
 * AnimatedVectorDrawableCompat, which then acts on itself. The drawable argument of each callback
 * is ignored.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class DrawableCallbackForwarder implements Drawable.Callback {
    /**
     * The target of every forwarded callback.
     */
    public final AnimatedVectorDrawableCompat owner;

    public DrawableCallbackForwarder(AnimatedVectorDrawableCompat owner) {
        this.owner = owner;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        this.owner.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long time) {
        this.owner.scheduleSelf(runnable, time);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.owner.unscheduleSelf(runnable);
    }
}
