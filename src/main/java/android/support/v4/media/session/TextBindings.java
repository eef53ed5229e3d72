package android.support.v4.media.session;

/** The renamer's name for the text-adapter role of {@link a_2} (androidx.databinding.adapters.TextViewBindingAdapter). */
public final class TextBindings extends a_2 {
    public static void setText(android.widget.TextView view, CharSequence text) {
        Z(view, text);
    }
}
