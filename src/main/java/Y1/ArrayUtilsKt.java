package Y1;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * The shrunken name of databinding's CompoundButtonBindingAdapter as the voice-prompt switch binding
 * calls it: setChecked(view, checked) hands on to CompoundButtonBindingAdapter.setChecked.
 */
public final class ArrayUtilsKt {
    private ArrayUtilsKt() {
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }
}
