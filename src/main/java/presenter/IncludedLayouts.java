package presenter;

import app.analytics2.AnalyticsLogger;
import app.music.features.FeaturesViewModel;

/**
 * The renamer's name for {@link L0.j}: its view model provider role (store, factory, extras; get =
 * the view model under a key), and the app role the equalizer edit screen builds with its
 * equalizer service and analytics logger, which holds the screen's fragment (owner) while its
 * view exists.
 */
public class IncludedLayouts extends L0.j {
    public final FeaturesViewModel equalizerService;
    public final AnalyticsLogger analyticsLogger;
    public Object owner;
    /** equalizerService, under the name the user-preset save (PresetResultListener) reads it by. */
    public final FeaturesViewModel model;
    /** Whether the equalizer is enabled, as the edit screen's onEqEnabled reference last set it. */
    public boolean enabled;

    public IncludedLayouts(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory,
            androidx.lifecycle.viewmodel.CreationExtras extras) {
        super(store, factory, extras);
        this.equalizerService = null;
        this.analyticsLogger = null;
        this.model = null;
    }

    public IncludedLayouts(FeaturesViewModel equalizerService, AnalyticsLogger analyticsLogger) {
        super(0);
        this.equalizerService = equalizerService;
        this.analyticsLogger = analyticsLogger;
        this.model = equalizerService;
    }

    /** The view model under key (as get; the name the equalizer edit screen calls it by). */
    public androidx.lifecycle.ViewModel getViewModel(kotlin.reflect.KClass modelClass, String key) {
        return n(modelClass, key);
    }
}
