package app.theme;

import androidx.lifecycle.MutableLiveData;

/**
 * The colour mode in effect. It is null until the stored mode is applied at start-up.
 */
public final class AppThemeStore {
    public static final MutableLiveData<AppThemeOption> colorMode = new MutableLiveData<>();

    private AppThemeStore() {
    }
}
