package app.dropdown;

import android.widget.AutoCompleteTextView;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * Material's dropdown menu end icon delegate, as its kind 5 uses it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class DropdownIconController {
    public AutoCompleteTextView textView;
    public boolean checked;
    public boolean popupDirty;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
