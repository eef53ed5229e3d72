package R5;

/** Hilt's fragment context wrapper under its shrunken name (as {@link FragmentContextWrapper}). */
public final class j extends FragmentContextWrapper {
    public j(android.content.Context base, androidx.fragment.app.Fragment fragment) {
        super(base, fragment);
    }

    public j(android.view.LayoutInflater inflater, androidx.fragment.app.Fragment fragment) {
        super(inflater, fragment);
    }
}
