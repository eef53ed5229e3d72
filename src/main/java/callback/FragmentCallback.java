package callback;

/** The renamer's name for {@link callbacks.FragmentCallback} (a screen's fragment provider). */
public final class FragmentCallback extends callbacks.FragmentCallback {
    public FragmentCallback(int kind, androidx.fragment.app.Fragment fragment) {
        super(kind, fragment);
    }
}
