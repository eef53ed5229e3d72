package callbacks;

/** The renamer's name for {@link FragmentCallback} (a screen's fragment provider). */
public final class FragmentAction extends FragmentCallback {
    public FragmentAction(int kind, androidx.fragment.app.Fragment fragment) {
        super(kind, fragment);
    }
}
