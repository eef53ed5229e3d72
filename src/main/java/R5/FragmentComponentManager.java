package R5;

import androidx.fragment.app.Fragment;

/** The renamer's name for Hilt's FragmentComponentManager (as {@link i}). */
public class FragmentComponentManager extends i {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }
}
