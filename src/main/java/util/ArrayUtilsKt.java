package util;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * The shrunken name of databinding's CompoundButtonBindingAdapter as the switch bindings call it:
 * setChecked(view, checked) hands on to CompoundButtonBindingAdapter.setChecked.
 */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }
}
