package android.support.v4.media.session;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * An R8-merged class of statics under its shrunken name. The roles used here hand on to the libraries:
 * {@code Z} is androidx.databinding.adapters.TextViewBindingAdapter.setText, {@code j} is Hilt's
 * Preconditions.checkState, {@code L} is Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled;
 * {@code a_3} holds the running application, set by the application class.
 */
public class a_2 {
    public static Application a_3;

    public static void Z(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void j(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static boolean L(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
