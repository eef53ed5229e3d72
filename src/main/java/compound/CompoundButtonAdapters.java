package compound;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * The shrunken name of databinding's CompoundButtonBindingAdapter as the analytics setting binding
 * calls it: setChecked(view, checked) hands on to CompoundButtonBindingAdapter.setChecked.
 */
public final class CompoundButtonAdapters {
    private CompoundButtonAdapters() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }
}
