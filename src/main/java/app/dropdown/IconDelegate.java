package app.dropdown;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * an end icon delegate of Material's TextInputLayout, as its kind 4 uses it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class IconDelegate {
    public boolean state;

    public void applyState(boolean state) {
        this.state = state;
    }
}
