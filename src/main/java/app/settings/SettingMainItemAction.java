/*
 * Runs the action for one row of the main settings screen, chosen by the itemId fixed at
 * construction. Every branch first logs a settings-page analytics event that names the row. It
 * then navigates through the view model's state holder, opens a URL in an external viewer, shows
 * the theme dialog, or does nothing more. get() forwards to invoke(), and each path returns Unit.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import androidx.fragment.app.F_2;
import app.analytics2.AnalyticsLogger;
import app.compat2.AndroidCompatUtils;
import config.AppConfig;
import app.device.model.ModelInformation;
import app.state.InformationState;
import app.links.LinkOpener;
import app.preset.PresetStore;
import app.property.binding.BaseProperty;
import session.SessionManager;
import app.ui.theme.AppThemeSelectDialogFragment;
import app.util.ArrayUtilsKt;
import data.types.VoicePromptType;
import com.dalratix.hs.hpctrl.ui.settings.SettingMainViewModel;
import data.types.Version;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingMainItemAction implements action.Supplier {
    /**
     * Selects the branch in invoke(): ids 0 to 11 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int itemId;
    public final SettingMainViewModel viewModel;
    
    public SettingMainItemAction(final SettingMainViewModel viewModel, final int itemId) {
        this.itemId = itemId;
        this.viewModel = viewModel;
    }

    /** invoke under the name that the settings rows (ItemBinding, as action.Supplier) call. */
    public final Object get() {
        return invoke();
    }
    
    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final SettingMainViewModel viewModel = this.viewModel;
        switch (this.itemId) {
            // Any itemId outside 0 to 11 lands here and opens the open-source-license destination.
            // A new row id without its own case would therefore open this page.
            default: {
                AnalyticsLogger.logSettingsPage(viewModel.analyticsEventService, "open_source_license");
                viewModel.stateHolder.navigate(2131296346);
                return unit;
            }
            case 11: {
                AnalyticsLogger.logSettingsPage(viewModel.analyticsEventService, "license_agreement");
                final String stringCompat = AndroidCompatUtils.getStringCompat(2131886304);
                // Any exception from parsing the URL, the null check on the context or starting
                // the activity is printed and swallowed, so the tap is still logged but nothing
                // opens.
                try {
                    final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringCompat));
                    intent.addFlags(268468224);
                    final Context context = android.support.v4.media.session.a_2.a_3;
                    Intrinsics.checkNotNull(context);
                    context.startActivity(intent);
                    return unit;
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                    return unit;
                }
            }
            case 10: {
                AnalyticsLogger.logSettingsPage(viewModel.analyticsEventService, "analytics");
                viewModel.stateHolder.navigate(2131296345);
                return unit;
            }
            case 9: {
                AnalyticsLogger.logSettingsPage(viewModel.analyticsEventService, "privacy_policy");
                viewModel.stateHolder.navigate(2131296347);
                return unit;
            }
            case 8: {
                AnalyticsLogger.logSettingsPage(viewModel.analyticsEventService, "dark_mode");
                // The state holder's listener is called as a function to get the host fragment,
                // which may be null.
                final F_2 fragment = (F_2)((Function0)viewModel.stateHolder.listener).invoke();
                // Skips the dialog when there is no host fragment, or when a fragment already stands
                // under the tag the dialog is shown under, so repeated taps do not stack dialogs.
                if (fragment != null && fragment.getChildFragmentManager().findFragmentByTag("AppThemeOptionAlert") == null) {
                    new AppThemeSelectDialogFragment().show(fragment.getChildFragmentManager(), "AppThemeOptionAlert");
                    return unit;
                }
                return unit;
            }
            case 7: {
                AnalyticsLogger.logSettingsPage(viewModel.analyticsEventService, "information");
                viewModel.stateHolder.navigate(2131296343);
                return unit;
            }
            case 6: {
                AnalyticsLogger.logSettingsPage(viewModel.analyticsEventService, "user_registration");
                final String stringCompat2 = AndroidCompatUtils.getStringCompat(2131886325);
                // Same view-intent launch as the license row, but on failure this returns early,
                // so the preference below is not written.
                try {
                    final Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(stringCompat2));
                    intent2.addFlags(268468224);
                    final Context context = android.support.v4.media.session.a_2.a_3;
                    Intrinsics.checkNotNull(context);
                    context.startActivity(intent2);
                }
                catch (final Exception ex2) {
                    ex2.printStackTrace();
                    return unit;
                }
                // Stores true under KICK_USER_REGISTRATION_URL only after the activity started
                // without an exception. commit() writes the preference synchronously before the
                // method returns.
                final PresetStore instance = PresetStore.instance;
                final SharedPreferences prefs = PresetStore.getInstance().prefs;
                final SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean("KICK_USER_REGISTRATION_URL", true);
                edit.commit();
                return unit;
            }
            case 5: {
                AnalyticsLogger.logSettingsPage(viewModel.analyticsEventService, "movie");
                final AppConfig[] values = AppConfig.VALUES;
                final AppConfig currentConfig = SessionManager.getCurrentConfig();
                // Uses the current session config's movieUrl when a config exists; with no config
                // it falls back to a string resource.
                final String uri = currentConfig != null ? currentConfig.movieUrl : AndroidCompatUtils.getStringCompat(2131886295);
                try {
                    final Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                    intent3.addFlags(268468224);
                    final Context context = android.support.v4.media.session.a_2.a_3;
                    Intrinsics.checkNotNull(context);
                    context.startActivity(intent3);
                    return unit;
                }
                catch (final Exception ex3) {
                    ex3.printStackTrace();
                    return unit;
                }
            }
            case 4: {
                AnalyticsLogger.logSettingsPage(viewModel.analyticsEventService, "user_guide");
                LinkOpener.openUserGuide();
                return unit;
            }
            case 3: {
                AnalyticsLogger.logSettingsPage(viewModel.analyticsEventService, "control_type");
                viewModel.stateHolder.navigate(2131296348);
                return unit;
            }
            case 2: {
                AnalyticsLogger.logSettingsPage(viewModel.analyticsEventService, "sound_guide");
                // Navigation happens only when the target device has model information that
                // carries a voice-prompt support function. Otherwise the tap is just logged.
                final ModelInformation modelInformation = viewModel.targetDeviceService.getModelInformation();
                if (modelInformation != null) {
                    final Function1 voicePromptSupport = modelInformation.voicePromptSupport;
                    if (voicePromptSupport != null) {
                        final BaseProperty soundGuide = viewModel.hpepPropertyService.firmwareVersion;
                        InformationState informationState;
                        Version version;
                        // The version comes from the current value of the firmwareVersion
                        // property. When the property or its value is null, null is passed to the
                        // support function, which decides what that means.
                        if (soundGuide != null && (informationState = (InformationState)soundGuide.currentValue()) != null) {
                            version = informationState.getVersion();
                        }
                        else {
                            version = null;
                        }
                        Integer n2;
                        // The destination depends on the ordinal of the returned VoicePromptType.
                        // Ordinals 1, 2 and 3 each map to their own destination, so ordinal 2
                        // navigates to 2131296349. Ordinal 0 and any higher ordinal leave n2 null,
                        // and nothing is navigated.
                        switch (((VoicePromptType)voicePromptSupport.invoke(version)).ordinal()) {
                            default: {
                                n2 = null;
                                break;
                            }
                            case 3: {
                                n2 = 2131296350;
                                break;
                            }
                            case 2: {
                                n2 = 2131296349;
                                break;
                            }
                            case 1: {
                                n2 = 2131296351;
                                break;
                            }
                            case 0: {
                                n2 = null;
                                break;
                            }
                        }
                        if (n2 != null) {
                            viewModel.stateHolder.navigate((int)n2);
                            return unit;
                        }
                        return unit;
                    }
                }
                return unit;
            }
            case 1: {
                AnalyticsLogger.logSettingsPage(viewModel.analyticsEventService, "connectivity");
                viewModel.stateHolder.navigate(2131296344);
                return unit;
            }
            case 0: {
                // This row only logs its analytics event and takes no further action.
                AnalyticsLogger.logSettingsPage(viewModel.analyticsEventService, "confirm_update");
                return unit;
            }
        }
    }
}
