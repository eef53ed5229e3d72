package app.sheet;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * the state settling tracker of Material's SideSheetBehavior, as its kind 3 uses it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class SettleTracker {
    public boolean posted;
    /** The SideSheetBehavior. */
    public Object behavior;
    public int targetState;

    /** The library posts the next settling step here; nothing settles here. */
    public void settleTo(int targetState) {
        this.targetState = targetState;
    }
}
