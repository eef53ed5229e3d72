package android.support.v4.media.session;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * An R8-merged class of statics under its shrunken name. The roles used here hand on to the libraries:
 * {@code Z} is androidx.databinding.adapters.TextViewBindingAdapter.setText, {@code j} is Hilt's
 * Preconditions.checkState, {@code L} is Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled;
 * {@code a_3} holds the running application, set by the application class. The app's EQ-graph geometry:
 * {@code G} is the drag handle's size, {@code z} a view's own rect, {@code t} the gain-line rect of the grid
 * view in its parent and {@code v} visits the five band lines of a rect. {@code x} is Navigation's
 * NavHostFragment.findNavController. {@code Y} is Kotlin's Reader.readText.
 */
public class a_2 {
    public static com.dalratix.hs.hpctrl.HpConApp a_3;

    public static void Z(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static androidx.navigation.NavController x(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }

    public static void j(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static boolean L(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** The side of an EQ-graph drag handle, in pixels. */
    public static int G() {
        return eqgraph.Dimens.handleSize;
    }

    /** The view's own rect: (0, 0, width, height). */
    public static Rect z(View view) {
        return new Rect(0, 0, view.getWidth(), view.getHeight());
    }

    /**
     * The grid view's gain lines in its parent's coordinates: its frame inset by the line width at the sides
     * and by half a handle plus half a line at the top and bottom (the +6 and -6 lines).
     */
    public static Rect t(View gridView) {
        Rect rect = new Rect(gridView.getLeft(), gridView.getTop(), gridView.getRight(), gridView.getBottom());
        int inset = (int) eqgraph.Dimens.lineWidth;
        rect.inset(inset, inset / 2 + G() / 2);
        return rect;
    }

    /** Calls action(band index, x) for the five band lines, spread evenly from the rect's left to its right. */
    public static void v(RectF rect, i6.p_2 action) {
        int count = eqgraph.Dimens.BAND_COUNT;
        for (int index = 0; index < count; index++) {
            action.i(Integer.valueOf(index), Float.valueOf(rect.left + rect.width() * index / (count - 1)));
        }
    }

    /** Lets the user select (and copy) a footer text such as the error code or the app version. */
    public static void c(TextView view) {
        view.setTextIsSelectable(true);
    }

    /** Kotlin's Reader.readText: the rest of reader as one string. */
    public static String Y(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
