package app.state;

import android.content.res.ColorStateList;

/**
 * The tint of a check box's animated icon: the tint list, or null for none, and the drawable
 * state the tint is picked for.
 */
public final class ViewState {
    public ColorStateList tintList;
    public int[] currentState;
}
