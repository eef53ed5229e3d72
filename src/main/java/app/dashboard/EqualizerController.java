/*
 * Builds the three dashboard equalizer objects from the injected services and exposes each one
 * under several field names that all point to the same instance. It also opens the equalizer
 * editor on request. openEqualizerEditor acts only while the view model's visible value is TRUE.
 * It logs the editor page, then navigates from the host fragment supplied by editorNavigator,
 * using that object's active flag so that only one navigation is made until the flag is set again.
 */
package app.dashboard;

import androidx.fragment.app.Fragment;

import analytics.DeviceServiceSolver;

import app.analytics2.AnalyticsLogger;
import app.analytics2.AnalyticsPage;
import app.analytics2.EqualizerMode;

import app.connection.state.ConnectionStateMonitor;

import app.music.features.FeaturesViewModel;

import app.navigation.BindingAdapters;

import app.equalizer.EqualizerViewModel;
import app.equalizer.PresetUpdater;

import function.Supplier;

import intrinsics.Intrinsics;

public final class EqualizerController {
    public final EqualizerViewModel viewModel;
    public final PresetUpdater presetUpdater;
    /**
     * Supplies the analytics logger (lock), the host fragment supplier (state) and the active flag
     * that gates navigation.
     */
    public final RfcommClientSession editorNavigator;
    public final app.equalizer.EqualizerController equalizerController;
    /** viewModel, presetUpdater and equalizerController under the names the dashboard view model reads them by. */
    public final EqualizerViewModel deviceEqualizer;
    public final PresetUpdater equalizerSection;
    public final app.equalizer.EqualizerController equalizerCardSection;
    /** The same three under the names the dashboard fragment reads them by. */
    public final EqualizerViewModel firstSection;
    public final PresetUpdater secondSection;
    public final app.equalizer.EqualizerController thirdSection;
    /** viewModel under the name the dashboard binding reads it by. */
    public final EqualizerViewModel equalizerViewModel;

    public EqualizerController(ConnectionStateMonitor targetDeviceService, DeviceServiceSolver hpepPropertyService, FeaturesViewModel equalizerService, RfcommClientSession editorNavigator, AnalyticsLogger analyticsEventService) {
        Intrinsics.checkNotNull(targetDeviceService, "targetDeviceService");
        Intrinsics.checkNotNull(hpepPropertyService, "hpepPropertyService");
        Intrinsics.checkNotNull(equalizerService, "equalizerService");
        Intrinsics.checkNotNull(analyticsEventService, "analyticsEventService");
        // editorNavigator is stored as given; openEqualizerEditor first reads it only after the
        // visibility check passes.
        this.editorNavigator = editorNavigator;
        this.viewModel = new EqualizerViewModel(targetDeviceService, hpepPropertyService, equalizerService);
        this.presetUpdater = new PresetUpdater(equalizerService);
        this.equalizerController = new app.equalizer.EqualizerController(equalizerService, analyticsEventService, EqualizerMode.Dashboard, false);
        this.deviceEqualizer = this.viewModel;
        this.equalizerSection = this.presetUpdater;
        this.equalizerCardSection = this.equalizerController;
        this.firstSection = this.viewModel;
        this.secondSection = this.presetUpdater;
        this.thirdSection = this.equalizerController;
        this.equalizerViewModel = this.viewModel;
    }

    public final void openEqualizerEditor() {
        // Because the check is areEqual with TRUE, a null or FALSE visible value leaves the method
        // without logging or navigating.
        if (Intrinsics.areEqual(this.viewModel.visibleLiveData.d(), Boolean.TRUE)) {
            RfcommClientSession editorNavigator = this.editorNavigator;
            AnalyticsPage pageId = AnalyticsPage.EqEdit;
            // The page is logged before the host and the flag are checked, so it is logged even
            // when no navigation follows.
            AnalyticsLogger.logDashboardPage((AnalyticsLogger) editorNavigator.lock, pageId);
            Fragment host = (Fragment) ((Supplier) editorNavigator.state).get();
            if (host != null && editorNavigator.active) {
                // The flag is cleared before navigating, so further calls skip navigation for as
                // long as it stays false.
                editorNavigator.active = false;
                BindingAdapters.navigate(host, 2131296323);
            }
        }
    }
}
