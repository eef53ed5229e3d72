package com.google.android.material.timepicker;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * a merged class of Material's time picker, whose m its kind 17 calls. Only that kind, which nothing in the app constructs, uses this.
 */
public class e_2 {
    /** The library updates its views here; there are none here. */
    public void m() {
    }
}
