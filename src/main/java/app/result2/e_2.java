/*
 * Wraps an ActivityResultLauncher and passes launch, unregister and getContract on to it
 * unchanged. It keeps no state of its own beyond the wrapped launcher, so every call reaches that
 * launcher.
 */
package app.result2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** R8 name of ActivityResultLauncher: hands on to the launcher the result registry returned. */
public class e_2 extends ActivityResultLauncher {
    public final ActivityResultLauncher launcher;

    public e_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract getContract() {
        return launcher.getContract();
    }
}
