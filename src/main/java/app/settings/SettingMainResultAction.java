/*
 * Logs analytics when a settings value is chosen; the kind fixed at construction decides how the
 * single argument is read. Kind 0 reads it as an AutoPowerOff and kind 1 as a WearingDetection,
 * and each is logged as a settings event named by featureName. Any other kind logs a firmware
 * settings-page event instead. Every branch returns Unit.
 */
package app.settings;

import app.analytics2.AnalyticsLogger;
import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;
import com.dalratix.hs.hpctrl.ui.settings.SettingMainViewModel;
import data.types.AutoPowerOff;
import data.types.WearingDetection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingMainResultAction implements Function1 {
    /**
     * Picks the branch in invoke(), so it must match the type of value the caller passes.
     */
    public final int kind;
    public final SettingMainViewModel viewModel;
    
    public SettingMainResultAction(final SettingMainViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                // The cast fails with ClassCastException for a non-null argument of another type;
                // the value is not otherwise read.
                final FirmwareAvailableInformation firmwareAvailableInformation = (FirmwareAvailableInformation)o;
                AnalyticsLogger.logSettingsPage(this.viewModel.analyticsEventService, "firmware");
                return Unit.INSTANCE;
            }
            case 1: {
                final WearingDetection wearingDetection = (WearingDetection)o;
                final AnalyticsLogger analyticsEventService = this.viewModel.analyticsEventService;
                // The event name comes from featureName applied to the chosen value, so each
                // option is logged under its own name in the settings category.
                analyticsEventService.logEvent("settings", analyticsEventService.featureName(wearingDetection), null);
                return Unit.INSTANCE;
            }
            case 0: {
                final AutoPowerOff autoPowerOff = (AutoPowerOff)o;
                final AnalyticsLogger analyticsEventService2 = this.viewModel.analyticsEventService;
                analyticsEventService2.logEvent("settings", analyticsEventService2.featureName(autoPowerOff), null);
                return Unit.INSTANCE;
            }
        }
    }
}
