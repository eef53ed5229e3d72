package app.drag;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * androidx.customview's ViewDragHelper inside Material's SideSheetBehavior, as its kind 3 uses it.
 * Only that kind, which nothing in the app constructs, uses this.
 */
public final class DragHelper {
    /** Whether settling goes on; nothing settles here. */
    public boolean continueSettling() {
        return false;
    }
}
