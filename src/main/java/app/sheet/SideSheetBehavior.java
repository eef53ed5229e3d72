package app.sheet;

import app.drag.DragHelper;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * the private members of Material's SideSheetBehavior (its drag helper i, its state h and its
 * internal state setter r), as its kind 3 uses them. Only that kind, which nothing in the app constructs, uses this.
 */
public final class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void r(int state) {
        this.h = state;
    }
}
