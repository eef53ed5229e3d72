package R5;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** R8 name of Hilt's ActivityComponentManager: the activity's component, built on first use. */
public class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }
}
