package R5;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Hilt's FragmentComponentManager under its shrunken name (as {@link component.ComponentManager}):
 * b = findActivity.
 */
public class i extends component.ComponentManager {
    public i(Fragment fragment) {
        super(fragment);
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
