/*
 * Hands out the Application held by an ApplicationContextModule by passing the module straight to
 * Hilt's static provideApplication factory method.
 */
package S5;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/** R8 name of Hilt's ApplicationContextModule_ProvideApplicationFactory: a = provideApplication. */
public final class a_2 {
    /**
     * No instances; a is only ever called statically.
     */
    private a_2() {
    }

    public static Application a(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
    }
}
