/*
 * Forwards drawing, bounds, alpha and color filter to a replaceable inner drawable and reports
 * that drawable's opacity and size. While the inner drawable is null, it acts as an empty,
 * transparent drawable.
 */
package app.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws through an inner drawable. The inner drawable's callback must be callback, so
 * its redraws and scheduled frames go through this wrapper; copies come from WrappedConstantState.
 */
public class WrappedDrawable extends Drawable {
    public final Context context;
    public Drawable drawable;
    /**
     * Turns the inner drawable's invalidate and scheduling requests into this wrapper's own, so
     * whatever hosts the wrapper redraws. It has effect only once it is set as the inner
     * drawable's callback.
     */
    public final Drawable.Callback callback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            scheduleSelf(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            unscheduleSelf(what);
        }
    };

    public WrappedDrawable(Context context) {
        this.context = context;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Only bounds changes made after the inner drawable is set reach it here.
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // With no inner drawable the wrapper draws nothing, so it reports itself as transparent.
        return drawable != null ? drawable.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 is Drawable's value for no intrinsic size, used when there is no inner drawable.
        return drawable != null ? drawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : -1;
    }
}
