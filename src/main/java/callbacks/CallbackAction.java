package callbacks;

/** The renamer's name for {@link FragmentCallback} (a screen's fragment provider). */
public final class CallbackAction extends FragmentCallback {
    public CallbackAction(int kind, androidx.fragment.app.Fragment fragment) {
        super(kind, fragment);
    }
}
