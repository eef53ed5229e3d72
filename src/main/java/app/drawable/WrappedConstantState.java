/*
 * Wraps a drawable's ConstantState so that every drawable made from it comes back inside a
 * WrappedDrawable. Theme and configuration queries go straight to the delegate.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {

    public final Drawable.ConstantState delegate;

    public WrappedConstantState(Drawable.ConstantState constantState) {
        this.delegate = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        // Each newDrawable variant builds an empty WrappedDrawable and fills it from the delegate
        // using the same arguments. It then sets the wrapper's callback on the inner drawable, so
        // the inner drawable's invalidations reach the wrapper. The callback has to be set after
        // the drawable field is assigned.
        WrappedDrawable wrappedDrawable = new WrappedDrawable(null);
        wrappedDrawable.drawable = this.delegate.newDrawable();
        wrappedDrawable.drawable.setCallback(wrappedDrawable.callback);
        return wrappedDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        WrappedDrawable wrappedDrawable = new WrappedDrawable(null);
        wrappedDrawable.drawable = this.delegate.newDrawable(resources);
        wrappedDrawable.drawable.setCallback(wrappedDrawable.callback);
        return wrappedDrawable;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        WrappedDrawable wrappedDrawable = new WrappedDrawable(null);
        wrappedDrawable.drawable = this.delegate.newDrawable(resources, theme);
        wrappedDrawable.drawable.setCallback(wrappedDrawable.callback);
        return wrappedDrawable;
    }
}
