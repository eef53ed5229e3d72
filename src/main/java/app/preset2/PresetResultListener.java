/*
 * Handles the two fragment results that drive saving a user EQ preset on the EQ edit screen,
 * picking the branch by the which field. For any which other than 0, a chosen preset slot opens
 * the naming dialog for that slot's current name. For 0, the returned name causes the current band
 * levels to be saved under the slot and the matching entry in the view model's user-set array to
 * be replaced on the main thread. It may then ask for an in-app review. Both branches need the
 * fragment's viewModel set, or an uninitialized-property exception is thrown.
 */
package app.preset2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.a_2;
import android.util.Log;

import androidx.fragment.app.FragmentResultListener;

import app.firmware.CallbackHandler;
import app.binding.BindingAdapters;
import app.common.LogSource;
import app.compat2.AndroidCompatUtils;
import config.AppConfig;
import equalizer.BandLevels;
import app.eq.EqSetting;
import app.eq.PresetSettings;
import presenter.IncludedLayouts;
import app.music.features.FeaturesViewModel;
import app.playcore.errors.ReviewErrorCodes;
import app.playcore.log.PlayLogger;
import app.playcore.review.RequestReviewTask;
import app.playcore.review.ReviewClient;
import app.playcore.review.ReviewException;
import app.playcore.service.ServiceConnector;
import app.playcore.service.ServiceRequest;
import app.playcore.tasks.ReviewTask;
import app.playcore.tasks.ReviewTaskSource;
import app.preset.PresetStore;
import app.review.ReviewFlowListener;
import app.review.UserReview;
import session.SessionManager;
import app.task.DispatchRunnable;
import app.time.DateUnit;
import app.utils.ArrayUtilsKt;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.ReviewManagerWrapper;
import com.dalratix.hs.hpctrl.ui.MainActivity;
import com.dalratix.hs.hpctrl.ui.eq.EqEditFragment;
import com.dalratix.hs.hpctrl.ui.eq.EqEditViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class PresetResultListener implements FragmentResultListener {

    /**
     * Branch selector: 0 handles "request_key_of_user_preset_name" results, and every other value
     * handles "request_key_of_user_preset_type" results.
     */
    public final int which;

    public final EqEditFragment fragment;

    public PresetResultListener(EqEditFragment eqEditFragment, int i2) {
        this.which = i2;
        this.fragment = eqEditFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        EqEditFragment eqEditFragment = this.fragment;
        switch (this.which) {
            case 0:
                // A result under any other request key is ignored, and nothing else runs.
                if (str.equals("request_key_of_user_preset_name")) {
                    // Each key is read only if present. If either the index or the name is
                    // missing, the result is dropped silently before anything is saved.
                    Integer valueOf = bundle.containsKey("param_key_index_of_user_preset_name") ? Integer.valueOf(bundle.getInt("param_key_index_of_user_preset_name")) : null;
                    String string = bundle.containsKey("param_key_name_of_user_preset_name") ? bundle.getString("param_key_name_of_user_preset_name") : null;
                    if (!(valueOf == null || string == null)) {
                        int intValue = valueOf.intValue();
                        EqEditViewModel eqEditViewModel = eqEditFragment.viewModel;
                        if (eqEditViewModel != null) {
                            IncludedLayouts includedLayouts = eqEditViewModel.stateHolder;
                            FeaturesViewModel featuresViewModel = (FeaturesViewModel) includedLayouts.model;
                            // Band levels come from the current feature state; if none are set,
                            // the code logs "No Band Info." and stops before saving anything.
                            BandLevels bandLevels = (BandLevels) featuresViewModel.bandLevels.getValue();
                            if (bandLevels != null) {
                                // Only slots 1 and 2 map to storage keys, each with its own
                                // default preset. Any other index, for example 3, saves nothing
                                // but still runs the lookup and review steps below.
                                if (intValue == 1) {
                                    PresetStore presetStore = PresetStore.instance;
                                    ArrayUtilsKt.presetStore().savePreset(new Pair(string, bandLevels), "EQ_PRESET_USER1", PresetStore.defaultPresetOne());
                                } else if (intValue == 2) {
                                    PresetStore presetStore2 = PresetStore.instance;
                                    ArrayUtilsKt.presetStore().savePreset(new Pair(string, bandLevels), "EQ_PRESET_USER2", PresetStore.defaultPresetTwo());
                                }
                                AppConfig[] appConfigArr = AppConfig.VALUES;
                                AppConfig v = SessionManager.currentConfig();
                                // The preset list is fetched for the current config's presetKey,
                                // or for null when no config is current. The loop keeps the first
                                // entry whose kind is a PresetSettings numbered like the slot; for
                                // example, index 2 picks the entry with number 2.
                                EqSetting[] userPresets = ArrayUtilsKt.userPresets(v != null ? v.presetKey : null);
                                int length = userPresets.length;
                                int i2 = 0;
                                EqSetting userPreset;
                                while (true) {
                                    if (i2 >= length) {
                                        userPreset = null;
                                        break;
                                    }
                                    userPreset = userPresets[i2];
                                    Object which = userPreset.kind;
                                    if ((which instanceof PresetSettings) && ((PresetSettings) which).number == intValue) {
                                        break;
                                    }
                                    i2++;
                                }
                                // A missing source preset aborts with a warning, which skips both
                                // the array update and the review request.
                                if (userPreset == null) {
                                    Log.w(AndroidCompatUtils.getClassDisplayName(includedLayouts), "source user preset(" + intValue + ") not found.");
                                    return;
                                }
                                // The view model's current user-set array is searched by equals on
                                // kind to find the position that the source preset should take.
                                EqSetting[] eqSettingArr = (EqSetting[]) featuresViewModel.userSets.getValue();
                                if (eqSettingArr != null) {
                                    int length2 = eqSettingArr.length;
                                    int i3 = 0;
                                    Object which2;
                                    while (true) {
                                        which2 = userPreset.kind;
                                        if (i3 >= length2) {
                                            i3 = -1;
                                            break;
                                        } else if (eqSettingArr[i3].kind.equals(which2)) {
                                            break;
                                        } else {
                                            i3++;
                                        }
                                    }
                                    // i3 is -1 when no entry has that kind. That case only warns,
                                    // and control still falls through to the review step below, as
                                    // it does when the array itself is null.
                                    if (i3 < 0) {
                                        Log.w(AndroidCompatUtils.getClassDisplayName(featuresViewModel), "target preset(" + which2 + ") not found.");
                                    } else if (!eqSettingArr[i3].kind.equals(userPreset.kind)) {
                                        Log.w(AndroidCompatUtils.getClassDisplayName(featuresViewModel), "preset id mismatch (" + eqSettingArr[i3].kind + " : " + userPreset.kind + ").");
                                    } else {
                                        // The array obtained from getValue is changed in place. It
                                        // is then handed to DispatchRunnable, which is posted to
                                        // the main looper's queue, so that work runs on the main
                                        // thread.
                                        eqSettingArr[i3] = userPreset;
                                        Looper mainLooper = Looper.getMainLooper();
                                        new Handler(mainLooper).post(new DispatchRunnable(featuresViewModel, 1, eqSettingArr));
                                    }
                                } else {
                                    Log.w(AndroidCompatUtils.getClassDisplayName(featuresViewModel), "presets not found.");
                                }
                                // Review step. It is reached after the update attempt whether that
                                // attempt succeeded or only logged a warning, and it needs a
                                // current MainActivity or it warns and returns.
                                LogSource logSource = UserReview.logSource;
                                String str3 = "";
                                MainActivity mainActivity = (MainActivity) adapters.BindingAdapters.currentActivity;
                                if (mainActivity == null) {
                                    Log.w(AndroidCompatUtils.getClassDisplayName(logSource), "requestUserReview: No activity.");
                                    return;
                                }
                                Date date = new Date();
                                DateUnit[] dateUnitArr = DateUnit.$VALUES;
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                // Calendar field 4 is WEEK_OF_MONTH, so time becomes the current
                                // moment moved back one week.
                                calendar.add(4, -1);
                                Date time = calendar.getTime();
                                PresetStore presetStore3 = PresetStore.instance;
                                PresetStore store = ArrayUtilsKt.presetStore();
                                Date lastRequestDate = null;
                                // The stored value is read as a raw string from prefs. A missing
                                // value, a non-string value or a parse failure leaves
                                // lastRequestDate null, because every Throwable here is swallowed.
                                try {
                                    DateFormat dateFormat = store.dateFormat;
                                    Object value = store.prefs.getAll().get("LAST_USER_REVIEW_REQUEST_DATE");
                                    String str4 = value instanceof String ? (String) value : null;
                                    lastRequestDate = dateFormat.parse(str4 == null ? "" : str4);
                                } catch (Throwable unused) {
                                }
                                // Ask for a review only when the last request is at least a week old (or unknown).
                                if (time.compareTo(lastRequestDate == null ? time : lastRequestDate) >= 0) {
                                    // Wraps the current date for the completion listener; the
                                    // shown code never writes LAST_USER_REVIEW_REQUEST_DATE
                                    // itself.
                                    CallbackHandler dateAction = new CallbackHandler(3, date);
                                    Context appContext = a_2.a_3;
                                    Context applicationContext = appContext.getApplicationContext();
                                    // Uses the application context when one is available and
                                    // otherwise falls back to the raw context.
                                    Context context = applicationContext != null ? applicationContext : appContext;
                                    Object[] args = new Object[1];
                                    ReviewClient reviewClient = new ReviewClient(context);
                                    ReviewManagerWrapper manager = new ReviewManagerWrapper(reviewClient);
                                    ReviewClient client = (ReviewClient) manager.delegate;
                                    args[0] = client.packageName;
                                    PlayLogger logger = ReviewClient.logger;
                                    logger.info("requestInAppReview (%s)", args);
                                    ServiceConnector connector = client.connector;
                                    ReviewTask task;
                                    // With no service connector, no request can be sent. Instead,
                                    // a task is built that is already failed with a
                                    // ReviewException whose Status and message both use code -1.
                                    if (connector == null) {
                                        Object[] noArgs = new Object[0];
                                        // 6 is Log.ERROR, so this message is written only when
                                        // error-level logging is enabled for the "PlayCore" tag.
                                        if (Log.isLoggable("PlayCore", 6)) {
                                            Log.e("PlayCore", PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", noArgs));
                                        }
                                        Locale locale = Locale.getDefault();
                                        Integer errorCode = -1;
                                        HashMap messages = ReviewErrorCodes.messages;
                                        Integer key = -1;
                                        // The message text for code -1 comes from
                                        // ReviewErrorCodes.messages, followed by the code's name
                                        // from ReviewErrorCodes.names. When no message is known
                                        // for the code, str3 is used instead.
                                        String message = String.format(locale, "Review Error(%d): %s", errorCode,
                                                messages.containsKey(key)
                                                ? (String) messages.get(key)
                                                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                                + (String) ReviewErrorCodes.names.get(key) + ")" : str3);
                                        Status status = new Status(-1, message, null);
                                        ReviewException reviewException = new ReviewException(status);
                                        task = new ReviewTask();
                                        task.setException(reviewException);
                                    } else {
                                        // Otherwise a RequestReviewTask is wrapped in a
                                        // ServiceRequest and posted to the connector's handler.
                                        // The task returned here is the one owned by taskSource,
                                        // and the request itself runs from that handler's queue.
                                        ReviewTaskSource taskSource = new ReviewTaskSource();
                                        RequestReviewTask requestReviewTask = new RequestReviewTask(client, taskSource, taskSource);
                                        ServiceRequest serviceRequest = new ServiceRequest(connector, taskSource, taskSource, requestReviewTask);
                                        connector.handler().post(serviceRequest);
                                        task = taskSource.task;
                                    }
                                    // Both paths end in the same listener, so a failed task and a
                                    // started request both reach ReviewFlowListener together with
                                    // the manager, the activity and the date action.
                                    task.addOnCompleteListener(new ReviewFlowListener(manager, mainActivity, dateAction, 0));
                                }
                                return;
                            }
                            Log.w(AndroidCompatUtils.getClassDisplayName(includedLayouts), "No Band Info.");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    return;
                }
                return;
            // Slot-chosen branch: this is the first half of the flow, and it opens the naming
            // dialog whose result is handled by case 0.
            default:
                if (str.equals("request_key_of_user_preset_type")) {
                    // Only the slot index is needed; if the key is absent, the result is dropped.
                    Integer valueOf2 = bundle.containsKey("param_key_index_of_user_preset_type") ? Integer.valueOf(bundle.getInt("param_key_index_of_user_preset_type")) : null;
                    if (valueOf2 != null) {
                        int intValue2 = valueOf2.intValue();
                        EqEditViewModel eqEditViewModel2 = eqEditFragment.viewModel;
                        if (eqEditViewModel2 != null) {
                            IncludedLayouts includedLayouts2 = eqEditViewModel2.stateHolder;
                            // Without a user-set array, the code logs "No presets" and stops.
                            EqSetting[] eqSettingArr2 = (EqSetting[]) ((FeaturesViewModel) includedLayouts2.model).userSets.getValue();
                            if (eqSettingArr2 != null) {
                                int length3 = eqSettingArr2.length;
                                int i4 = 0;
                                EqSetting selectedPreset;
                                // Takes the first entry whose kind is a PresetSettings whose
                                // number equals the chosen slot; if there is none, the code warns
                                // and stops.
                                while (true) {
                                    if (i4 >= length3) {
                                        selectedPreset = null;
                                        break;
                                    }
                                    selectedPreset = eqSettingArr2[i4];
                                    Object which3 = selectedPreset.kind;
                                    if ((which3 instanceof PresetSettings) && ((PresetSettings) which3).number == intValue2) {
                                        break;
                                    }
                                    i4++;
                                }
                                if (selectedPreset == null) {
                                    Log.w(AndroidCompatUtils.getClassDisplayName(includedLayouts2), "continueSaveUserPreset : No user preset");
                                    return;
                                }
                                // The dialog is hosted by the owner fragment stored in the state
                                // holder, which is read separately from this listener's fragment
                                // field.
                                EqEditFragment eqEditFragment2 = (EqEditFragment) includedLayouts2.owner;
                                if (eqEditFragment2 == null) {
                                    Log.w(AndroidCompatUtils.getClassDisplayName(includedLayouts2), "continueSaveUserPreset : No parent fragment.");
                                    return;
                                }
                                String str2 = selectedPreset.name;
                                // Throws if the chosen preset has no name, before any dialog is
                                // created.
                                Intrinsics.checkNotNullParameter(str2, "currentName");
                                // If a dialog with this tag is already showing, nothing happens,
                                // so repeated results do not stack a second naming dialog.
                                if (eqEditFragment2.getChildFragmentManager().findFragmentByTag("UserPresetNameSelectAlert") == null) {
                                    UserPresetNameSelectFragment userPresetNameSelectFragment = new UserPresetNameSelectFragment();
                                    Bundle bundle2 = new Bundle();
                                    // The arguments use the same two keys that case 0 reads from
                                    // the name result: the slot index and the preset's current
                                    // name.
                                    bundle2.putInt("param_key_index_of_user_preset_name", intValue2);
                                    bundle2.putString("param_key_name_of_user_preset_name", str2);
                                    userPresetNameSelectFragment.setArguments(bundle2);
                                    userPresetNameSelectFragment.show(eqEditFragment2.getChildFragmentManager(), "UserPresetNameSelectAlert");
                                    return;
                                }
                                return;
                            }
                            Log.w(AndroidCompatUtils.getClassDisplayName(includedLayouts2), "continueSaveUserPreset : No presets");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    return;
                }
                return;
        }
    }
}
