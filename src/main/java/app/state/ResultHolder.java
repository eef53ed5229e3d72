package app.state;

import androidx.lifecycle.D_2;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * a holder of one result, as its kind 13 clears it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class ResultHolder {
    public final D_2 result = new D_2();
}
