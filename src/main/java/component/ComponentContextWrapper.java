package component;

/** The renamer's name for Hilt's fragment context wrapper (as {@link R5.FragmentContextWrapper}). */
public final class ComponentContextWrapper extends R5.FragmentContextWrapper {
    public ComponentContextWrapper(android.content.Context base, androidx.fragment.app.Fragment fragment) {
        super(base, fragment);
    }

    public ComponentContextWrapper(android.view.LayoutInflater inflater, androidx.fragment.app.Fragment fragment) {
        super(inflater, fragment);
    }
}
