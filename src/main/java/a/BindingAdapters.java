package a;

import android.widget.RadioGroup;

import androidx.databinding.adapters.RadioGroupBindingAdapter;

/**
 * The shrunken name of databinding's RadioGroupBindingAdapter as the voice-prompt bindings call it:
 * setCheckedButton(group, id) hands on to RadioGroupBindingAdapter.setCheckedButton.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setCheckedButton(RadioGroup view, int id) {
        RadioGroupBindingAdapter.setCheckedButton(view, id);
    }
}
