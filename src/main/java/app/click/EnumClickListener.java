package app.click;

import android.view.View;

/**
 * Forwards a click to the {@link ClickHandler} together with a fixed position.
 */
public final class EnumClickListener implements View.OnClickListener {
    public final ClickHandler state;
    public final int position;

    public EnumClickListener(ClickHandler state, int position) {
        this.state = state;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Every click reports the position fixed at construction, whichever view was clicked.
        this.state.onClick(this.position);
    }
}
