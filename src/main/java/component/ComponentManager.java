/*
 * Subclasses Hilt's FragmentComponentManager so callers can reach its static findActivity under
 * two names, which give the same result for the same context.
 */
package component;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** The renamer's name for Hilt's FragmentComponentManager: unwrap (and unwrapActivity) = findActivity. */
public class ComponentManager extends FragmentComponentManager {
    /**
     * Only forwards the fragment; all component behaviour stays in the superclass.
     */
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    public static Context unwrap(Context context) {
        return findActivity(context);
    }

    public static Context unwrapActivity(Context context) {
        return findActivity(context);
    }
}
