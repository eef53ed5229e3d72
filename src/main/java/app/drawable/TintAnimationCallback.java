/*
 * Keeps an animated drawable's tint in step with the owner's ViewState. At animation start it
 * applies one fixed colour; at the end it restores the full tint list. Both callbacks do nothing
 * when tintList is null.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import app.state.StateHolder;
import app.state.ViewState;

import androidx.core.graphics.drawable.DrawableCompat;

public final class TintAnimationCallback extends Animatable2.AnimationCallback {
    public final StateHolder owner;

    public TintAnimationCallback(StateHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Restoring the whole list lets the drawable follow state changes again once the animation
        // ends.
        ColorStateList colorStateList = this.owner.model.tintList;
        if (colorStateList != null) {
            DrawableCompat.setTintList(drawable, colorStateList);
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        ViewState stateData = this.owner.model;
        ColorStateList colorStateList = stateData.tintList;
        if (colorStateList != null) {
            // Picks the colour for currentState, falling back to the list's default colour when no
            // state matches.
            DrawableCompat.setTint(drawable, colorStateList.getColorForState(stateData.currentState, colorStateList.getDefaultColor()));
        }
    }
}
