/*
 * Builds the screen shown when a firmware update fails. It fills an UpgradeFailedViewModel from
 * the navigation arguments and the session's per-app config, then binds it to the
 * fragment_upgrade_failed layout. onCreateView themes the inflater from the active config and
 * matches the enclosing alert dialog's status bar to that theme. It then fetches the ViewModel and
 * picks one of two text sets: the error passed in the arguments, or config-driven
 * no-firmware-found text. The ViewModel's listenerHolder is shared state: onCreateView installs
 * this fragment's ActionRunner as its fragmentSource, onDestroyView swaps in
 * NullProvider.INSTANCE, and onResume and onPause raise and lower its dismissPending flag.
 */
package com.dalratix.hs.hpctrl.ui.upgrade.result;

import layout.IncludedLayouts;

import app.ui2.HiltBaseFragment;

import kotlin.Pair;

import collections.ListUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.UpgradeFailedBinding;

import app.compat2.AndroidCompatUtils;

import app.device.control.ActionRunner;

import app.firmware.dialog.FirmwareUpdateDialogController;
import app.firmware.dialog.NullProvider;

import app.nav.LazyDependencyFactory;

import adapters.BindingAdapters;

import databinding.ViewDataBinding;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

import jvm.Intrinsics;
import kotlin.reflect.KClass;
import jvm.Reflection;

import session.SessionManager;

import androidx.lifecycle.viewmodel.CreationExtras;

import config.AppConfig;

import navargs.UpgradeFailedArgs;

import strings.StringUtils;

import app.theme.ThemeConfig;

/**
 * binding is non-null only between onCreateView and onDestroyView, and viewModel is first assigned
 * in onCreateView, so the pause, resume and destroy callbacks rely on a view having been created.
 */
public final class UpgradeFailedFragment extends HiltBaseFragment {
    public UpgradeFailedBinding binding;
    public UpgradeFailedViewModel viewModel;
    /**
     * Read through getValue() and cast to UpgradeFailedArgs in onCreateView, which takes the app
     * name, error, details and exit code from it.
     */
    public final IncludedLayouts navArgs;

    public UpgradeFailedFragment() {
        super(2);
        this.navArgs = new IncludedLayouts(Reflection.a(UpgradeFailedArgs.class), new LazyDependencyFactory(16, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.e(inflater, "inflater");
        AppConfig currentConfig = SessionManager.currentConfig();
        // Stays null on the error path, so that path always shows the default error icon; only the
        // config path can set it.
        Integer iconRes = null;
        // Fall back to the default theme when no device config is active
        ThemeConfig themeConfig4 = currentConfig != null ? currentConfig.theme
                : new ThemeConfig(2131952453,
                new Pair[]{new Pair(Float.valueOf(0.0F), Integer.valueOf(-2139404334)),
                new Pair(Float.valueOf(1.0F), Integer.valueOf(-2131943815))}, null, null);
        // Every view of this screen is inflated through this themed inflater, so layout attributes
        // resolve against the config's style rather than the host's.
        LayoutInflater inflater2 = inflater.cloneInContext(new ContextThemeWrapper(getContext(), themeConfig4.styleRes));
        TypedValue isLightTheme4 = new TypedValue();
        // Resolves isLightStatusBar from that theme; its data is compared with zero below, so any
        // non-zero value counts as a light status bar.
        StringUtils.resolveAttribute(inflater2, R.attr.isLightStatusBar, isLightTheme4, true);
        int isLightTheme3 = isLightTheme4.data;
        // The status bar belongs to the enclosing alert's dialog window; if there is no alert, no
        // dialog or no window, the status bar is left as it was.
        DialogFragment parentDialog3 = FirmwareUpdateAlert.Companion.findAlert(this);
        if (parentDialog3 != null) {
            Dialog dialog4 = parentDialog3.getDialog();
            if (dialog4 != null) {
                Window window5 = dialog4.getWindow();
                if (window5 != null) {
                    BindingAdapters.setLightStatusBar(window5, isLightTheme3 != 0);
                }
            }
        }
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.e(viewModelStore, "store");
        Intrinsics.e(defaultViewModelCreationExtras, "defaultCreationExtras");
        // Built on this fragment's own ViewModelStore, so the same ViewModel survives view
        // recreation and is what onDestroyView, onPause and onResume read later.
        IncludedLayouts provider = new IncludedLayouts(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.a(UpgradeFailedViewModel.class);
        String qualifiedName = AndroidCompatUtils.qualifiedNameOf(modelClass);
        // Local and anonymous classes have no qualified name, so no lookup key can be built for
        // them.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key follows the ViewModelProvider default format, DefaultKey: plus the qualified
        // class name, so a default lookup of UpgradeFailedViewModel on this store returns this
        // same instance.
        this.viewModel = (UpgradeFailedViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        // attachToParent is false: the container only supplies layout params, and the root is
        // returned for the framework to attach.
        UpgradeFailedBinding binding5 = (UpgradeFailedBinding) ViewDataBinding.inflateInternal(inflater2, R.layout.fragment_upgrade_failed, container, false, null);
        this.binding = binding5;
        Intrinsics.b(binding5);
        // Tying the binding to the view lifecycle stops LiveData-driven view updates once the view
        // is destroyed, while the ViewModel itself lives on.
        binding5.setLifecycleOwner(getViewLifecycleOwner());
        UpgradeFailedBinding binding6 = this.binding;
        Intrinsics.b(binding6);
        UpgradeFailedViewModel upgradeFailedViewModel3 = this.viewModel;
        if (upgradeFailedViewModel3 == null) {
            Intrinsics.i("viewModel");
            upgradeFailedViewModel3 = null;
        }
        binding6.setViewModel(upgradeFailedViewModel3);
        UpgradeFailedViewModel upgradeFailedViewModel4 = this.viewModel;
        if (upgradeFailedViewModel4 == null) {
            Intrinsics.i("viewModel");
            upgradeFailedViewModel4 = null;
        }
        String appNameToReport2 = ((UpgradeFailedArgs) this.navArgs.getValue()).getAppName();
        String err = ((UpgradeFailedArgs) this.navArgs.getValue()).getError();
        String details2 = ((UpgradeFailedArgs) this.navArgs.getValue()).getDetails();
        FirmwareUpdateAlert.ExitCode exitCode3 = ((UpgradeFailedArgs) this.navArgs.getValue()).getExitCode();
        Intrinsics.d(exitCode3, "getExitCode(...)");
        // The runner wraps this fragment and becomes the controller's fragmentSource; the
        // controller sits in the ViewModel, which outlives the view, so onDestroyView replaces it.
        ActionRunner uiSource = new ActionRunner(28, this);
        FirmwareUpdateDialogController listenerHolder = upgradeFailedViewModel4.listenerHolder;
        listenerHolder.fragmentSource = uiSource;
        upgradeFailedViewModel4.exitCode = exitCode3;
        String str4 = "";
        // A non-null error argument wins over any app config: it becomes the title and details go
        // to detail. Message, hint and subtitle are cleared and retry is hidden.
        if (err != null) {
            upgradeFailedViewModel4.title.j(err);
            upgradeFailedViewModel4.message.j("");
            upgradeFailedViewModel4.detail.j(details2);
            upgradeFailedViewModel4.hint.j("");
            upgradeFailedViewModel4.subtitle.j("");
            upgradeFailedViewModel4.showRetry.j(Boolean.FALSE);
        } else {
            // Otherwise the text comes from the config of the app named in the arguments. messages
            // entries 0 and 1 feed message and hint, and details entries 0 and 1 feed detail and
            // subtitle. Each falls back when getOrNull yields null. With no config at all, title
            // and message are the two no-firmware-found strings, hint, detail and subtitle are
            // empty, and showRetry is null.
            AppConfig config = SessionManager.configFor(appNameToReport2);
            upgradeFailedViewModel4.title.j(AndroidCompatUtils.getStringCompat(R.string.firmware_error_dialog_no_firmware_found_title));
            String messageError;
            if (config == null || (messageError = (String) ListUtils.getOrNull(0, config.messages)) == null) {
                messageError = AndroidCompatUtils.getStringCompat(R.string.firmware_error_dialog_no_firmware_found);
            }
            upgradeFailedViewModel4.message.j(messageError);
            String str2;
            if (config == null || (str2 = (String) ListUtils.getOrNull(0, config.details)) == null) {
                str2 = "";
            }
            upgradeFailedViewModel4.detail.j(str2);
            String messageStr;
            if (config == null || (messageStr = (String) ListUtils.getOrNull(1, config.messages)) == null) {
                messageStr = "";
            }
            upgradeFailedViewModel4.hint.j(messageStr);
            if (config != null) {
                String str3 = (String) ListUtils.getOrNull(1, config.details);
                if (str3 != null) {
                    str4 = str3;
                }
            }
            upgradeFailedViewModel4.subtitle.j(str4);
            // Without a config, showRetry is set to null, unlike the error path, which sets an
            // explicit false.
            upgradeFailedViewModel4.showRetry.j(config != null ? Boolean.valueOf(config.showRetry) : null);
            if (config != null) {
                iconRes = config.iconRes;
            }
        }
        // A config icon is scaled with FIT_CENTER to fill the image view; the bundled
        // ic_error_circle is drawn unscaled at CENTER.
        if (iconRes != null) {
            upgradeFailedViewModel4.iconRes.j(iconRes);
            upgradeFailedViewModel4.iconScaleType.j(ImageView.ScaleType.FIT_CENTER);
        } else {
            upgradeFailedViewModel4.iconRes.j(Integer.valueOf(R.drawable.ic_error_circle));
            upgradeFailedViewModel4.iconScaleType.j(ImageView.ScaleType.CENTER);
        }
        UpgradeFailedBinding binding7 = this.binding;
        Intrinsics.b(binding7);
        View root3 = binding7.getRoot();
        Intrinsics.d(root3, "getRoot(...)");
        return root3;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        UpgradeFailedViewModel upgradeFailedViewModel3 = this.viewModel;
        if (upgradeFailedViewModel3 == null) {
            Intrinsics.i("viewModel");
            upgradeFailedViewModel3 = null;
        }
        // After the view is gone, the controller reaches NullProvider instead of a runner holding
        // this fragment.
        upgradeFailedViewModel3.listenerHolder.fragmentSource = NullProvider.INSTANCE;
        // Dropping the binding here keeps the destroyed view tree from being held by the fragment.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        UpgradeFailedViewModel upgradeFailedViewModel3 = this.viewModel;
        if (upgradeFailedViewModel3 == null) {
            Intrinsics.i("viewModel");
            upgradeFailedViewModel3 = null;
        }
        // dismissPending is cleared whenever the fragment leaves the resumed state.
        upgradeFailedViewModel3.listenerHolder.dismissPending = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        UpgradeFailedViewModel upgradeFailedViewModel3 = this.viewModel;
        if (upgradeFailedViewModel3 == null) {
            Intrinsics.i("viewModel");
            upgradeFailedViewModel3 = null;
        }
        // Set only while resumed, so the controller sees true exactly between onResume and
        // onPause.
        upgradeFailedViewModel3.listenerHolder.dismissPending = true;
    }
}
