/*
 * Logs dashboard feature changes to analytics. index picks the feature value type the argument is
 * cast to, and every branch passes that value with the view model's analytics event service to
 * AnalyticsLogger.logDashboardFeature and returns Unit.INSTANCE.
 */
package app.ui2;

import W5.Unit;

import app.analytics2.AnalyticsLogger;

import com.dalratix.hs.hpctrl.ui.dashboard.DashboardViewModel;

import data.types.AdvancedAnc;
import data.types.GamingMode;
import data.types.HeadTracking;
import data.types.ListeningCare;
import data.types.ListeningOptimizer;
import data.types.SoundField;
import data.types.SoundField3d;

import i6.Function1;

public final class DashboardViewModelCallback implements Function1 {
    /**
     * Fixed at construction: 0 sound field, 1 3D sound field, 2 head tracking, 3 listening care, 4
     * and 5 advanced ANC, 6 listening optimizer, and any other value gaming mode.
     */
    public final int index;
    public final DashboardViewModel viewModel;

    public DashboardViewModelCallback(DashboardViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    /** invoke under the name the dashboard's mode buttons call it by. */
    public final Object selectAndPersist(Object mode) {
        return invoke(mode);
    }

    /**
     * The argument must match the index's type, or the cast throws ClassCastException before
     * anything is logged; for example, index 3 given a SoundField fails at the cast to
     * ListeningCare.
     */
    @Override
    public final Object invoke(Object object) {
        switch (index) {
            case 0:
                SoundField field = (SoundField) object;

                AnalyticsLogger.logDashboardFeature(viewModel.analyticsEventService, field);
                return Unit.INSTANCE;
            case 1:
                SoundField3d soundField3d = (SoundField3d) object;

                AnalyticsLogger.logDashboardFeature(viewModel.analyticsEventService, soundField3d);
                return Unit.INSTANCE;
            case 2:
                HeadTracking headTracking = (HeadTracking) object;

                AnalyticsLogger.logDashboardFeature(viewModel.analyticsEventService, headTracking);
                return Unit.INSTANCE;
            case 3:
                ListeningCare listeningCare = (ListeningCare) object;

                AnalyticsLogger.logDashboardFeature(viewModel.analyticsEventService, listeningCare);
                return Unit.INSTANCE;
            case 4:
                // Indices 4 and 5 run identical code, so both log an AdvancedAnc value the same
                // way.
                AdvancedAnc level_1 = (AdvancedAnc) object;

                AnalyticsLogger.logDashboardFeature(viewModel.analyticsEventService, level_1);
                return Unit.INSTANCE;
            case 5:
                AdvancedAnc level = (AdvancedAnc) object;

                AnalyticsLogger.logDashboardFeature(viewModel.analyticsEventService, level);
                return Unit.INSTANCE;
            case 6:
                ListeningOptimizer optimizer = (ListeningOptimizer) object;

                AnalyticsLogger.logDashboardFeature(viewModel.analyticsEventService, optimizer);
                return Unit.INSTANCE;
            default:
                // Every index outside 0 to 6, negatives included, reaches this branch.
                GamingMode gamingMode = (GamingMode) object;

                AnalyticsLogger.logDashboardFeature(viewModel.analyticsEventService, gamingMode);
                return Unit.INSTANCE;
        }
    }
}
