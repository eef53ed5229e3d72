/*
 * Builds the screen shown after a firmware update succeeds. It binds UpgradeSucceededViewModel to
 * fragment_upgrade_succeeded with an icon and texts taken from the config of the app named in the
 * navigation arguments, or from defaults. The fragment carries its own Hilt plumbing. onAttach
 * wraps the base context in a ComponentContextWrapper and runs a one-time component lookup, and
 * generatedComponent lazily creates a single ComponentManager. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route context, inflation and ViewModel creation through that
 * wrapper and the Hilt factory. onCreateView then themes the inflater, syncs the alert dialog's
 * status bar and installs an ActionRunner as the controller's fragmentSource, and onResume and
 * onPause toggle its dismissPending flag.
 */
package com.dalratix.hs.hpctrl.ui.upgrade.result;

import layout.IncludedLayouts;

import app.nav.LazyDependencyFactory;

import hilt.ComponentContextWrapper;
import hilt.ComponentManager;

import component.GeneratedComponentHolder;

import kotlin.Pair;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import databinding.ViewDataBinding;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

import app.compat2.AndroidCompatUtils;

import app.client.HiltViewModelFactoryHelper;

import app.device.control.ActionRunner;

import app.firmware.dialog.FirmwareUpdateDialogController;

import jvm.Intrinsics;
import kotlin.reflect.KClass;
import jvm.Reflection;

import session.SessionManager;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.binding.UpgradeSucceededBinding;

import config.AppConfig;

import navargs.HiltComponentProvider;
import navargs.UpgradeSucceededArgs;

import strings.StringUtils;

import app.theme.ThemeConfig;

import adapters.BindingAdapters;

public final class UpgradeSucceededFragment extends Fragment implements GeneratedComponentHolder {
    /**
     * Created once by initHiltContext and then reused; getContext hands out this wrapper instead
     * of the raw base context.
     */
    public ComponentContextWrapper hiltContext;
    public boolean hiltInjected;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public UpgradeSucceededBinding binding;
    public UpgradeSucceededViewModel viewModel;
    public final Object componentLock = new Object();
    /**
     * Makes the component lookup run once, even though both onAttach overloads can run for the
     * same attachment.
     */
    public boolean injected = false;
    public final IncludedLayouts navArgs;

    public UpgradeSucceededFragment() {
        this.navArgs = new IncludedLayouts(Reflection.a(UpgradeSucceededArgs.class), new LazyDependencyFactory(17, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        if (!this.injected) {
            this.injected = true;
            ((HiltComponentProvider) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds only when no wrapper exists yet, or the wrapper's activity is the
        // one now being attached; the message describes the case it rejects.
        android.support.v4.media.session.a_2.j(this.hiltContext == null || ComponentManager.findActivity(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        if (!this.injected) {
            this.injected = true;
            ((HiltComponentProvider) generatedComponent()).getClass();
        }
    }

    /**
     * Called from both onAttach overloads and from getContext. The null check means only the first
     * call builds the wrapper and reads hiltInjected, so later calls keep the first base context.
     */
    public final void initHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new ComponentContextWrapper(super.getContext(), this);
            this.hiltInjected = android.support.v4.media.session.a_2.L(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the unsynchronized check skips the lock once a manager
            // exists, and the second check inside the lock stops two racing threads from each
            // creating one.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment super.getContext() is null, and null is returned unless hiltInjected
        // is set. Otherwise the wrapper is built if needed and returned, so onCreateView's
        // ContextThemeWrapper sits on top of the Hilt-wrapped context.
        if (super.getContext() == null && !this.hiltInjected) {
            return null;
        }
        initHiltContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // onCreateView obtains its ViewModel through this method, so UpgradeSucceededViewModel is
        // created by the Hilt-aware factory wrapping the default one.
        return HiltViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.e(inflater, "inflater");
        AppConfig currentConfig = SessionManager.currentConfig();
        Integer iconRes = null;
        // Fall back to the default theme when no device config is active
        ThemeConfig themeConfig = currentConfig != null ? currentConfig.theme
                : new ThemeConfig(2131952453,
                new Pair[]{new Pair(Float.valueOf(0.0F), Integer.valueOf(-2139404334)),
                new Pair(Float.valueOf(1.0F), Integer.valueOf(-2131943815))}, null, null);
        // Every view of this screen is inflated through this inflater themed with the config's
        // style, or with the fallback style when no config is active.
        LayoutInflater inflater2 = inflater.cloneInContext(new ContextThemeWrapper(getContext(), themeConfig.styleRes));
        TypedValue isLightTheme2 = new TypedValue();
        StringUtils.resolveAttribute(inflater2, R.attr.isLightStatusBar, isLightTheme2, true);
        int isLightTheme = isLightTheme2.data;
        // Status bar lightness follows the resolved isLightStatusBar value; with no enclosing
        // alert, dialog or window, nothing changes.
        DialogFragment parentDialog2 = FirmwareUpdateAlert.Companion.findAlert(this);
        if (parentDialog2 != null) {
            Dialog dialog3 = parentDialog2.getDialog();
            if (dialog3 != null) {
                Window window3 = dialog3.getWindow();
                if (window3 != null) {
                    BindingAdapters.setLightStatusBar(window3, isLightTheme != 0);
                }
            }
        }
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.e(viewModelStore, "store");
        Intrinsics.e(defaultViewModelCreationExtras, "defaultCreationExtras");
        IncludedLayouts provider = new IncludedLayouts(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.a(UpgradeSucceededViewModel.class);
        String qualifiedName = AndroidCompatUtils.qualifiedNameOf(modelClass);
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Uses the ViewModelProvider default key format, so a default lookup of
        // UpgradeSucceededViewModel on this fragment's store returns this instance.
        this.viewModel = (UpgradeSucceededViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        UpgradeSucceededBinding upgradeSucceededBinding = (UpgradeSucceededBinding) ViewDataBinding.inflateInternal(inflater2, R.layout.fragment_upgrade_succeeded, container, false, null);
        this.binding = upgradeSucceededBinding;
        Intrinsics.b(upgradeSucceededBinding);
        upgradeSucceededBinding.setLifecycleOwner(getViewLifecycleOwner());
        UpgradeSucceededBinding upgradeSucceededBinding3 = this.binding;
        Intrinsics.b(upgradeSucceededBinding3);
        UpgradeSucceededViewModel upgradeSucceededViewModel3 = this.viewModel;
        if (upgradeSucceededViewModel3 == null) {
            Intrinsics.i("viewModel");
            upgradeSucceededViewModel3 = null;
        }
        upgradeSucceededBinding3.setViewModel(upgradeSucceededViewModel3);
        UpgradeSucceededViewModel upgradeSucceededViewModel4 = this.viewModel;
        if (upgradeSucceededViewModel4 == null) {
            Intrinsics.i("viewModel");
            upgradeSucceededViewModel4 = null;
        }
        String appName = ((UpgradeSucceededArgs) this.navArgs.getValue()).getAppName();
        // Installs a runner wrapping this fragment as the controller's fragmentSource; each
        // onCreateView replaces it with a new one.
        ActionRunner uiSource = new ActionRunner(29, this);
        FirmwareUpdateDialogController listenerHolder = upgradeSucceededViewModel4.listenerHolder;
        listenerHolder.fragmentSource = uiSource;
        AppConfig config = SessionManager.configFor(appName);
        // iconRes stays null when there is no config or the config has no icon. The bundled
        // ic_success_circle is then drawn unscaled at CENTER, while a config icon uses FIT_CENTER.
        if (config != null) {
            iconRes = config.iconRes;
        }
        if (iconRes != null) {
            upgradeSucceededViewModel4.iconRes.j(iconRes);
            upgradeSucceededViewModel4.iconScaleType.j(ImageView.ScaleType.FIT_CENTER);
        } else {
            upgradeSucceededViewModel4.iconRes.j(Integer.valueOf(R.drawable.ic_success_circle));
            upgradeSucceededViewModel4.iconScaleType.j(ImageView.ScaleType.CENTER);
        }
        // The title is always the fixed success string. Message and detail fall back to the
        // default text and to empty only when no config exists, so a config whose message is null
        // passes that null through.
        upgradeSucceededViewModel4.title.j(AndroidCompatUtils.getStringCompat(R.string.firmware_upgrade_succeeded_title));
        upgradeSucceededViewModel4.message.j(config != null ? config.message : AndroidCompatUtils.getStringCompat(R.string.firmware_upgrade_succeeded_success_message_default));
        upgradeSucceededViewModel4.detail.j(config != null ? config.detail : "");
        UpgradeSucceededBinding upgradeSucceededBinding5 = this.binding;
        Intrinsics.b(upgradeSucceededBinding5);
        View root2 = upgradeSucceededBinding5.getRoot();
        Intrinsics.d(root2, "getRoot(...)");
        return root2;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the destroyed view tree from being held by the fragment.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Re-wraps the framework inflater in a ComponentContextWrapper, so views inflated through
        // this fragment's inflater see the Hilt component context.
        return result.cloneInContext(new ComponentContextWrapper(result, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        UpgradeSucceededViewModel upgradeSucceededViewModel = this.viewModel;
        if (upgradeSucceededViewModel == null) {
            Intrinsics.i("viewModel");
            upgradeSucceededViewModel = null;
        }
        // dismissPending is cleared whenever the fragment leaves the resumed state.
        upgradeSucceededViewModel.listenerHolder.dismissPending = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        UpgradeSucceededViewModel upgradeSucceededViewModel = this.viewModel;
        if (upgradeSucceededViewModel == null) {
            Intrinsics.i("viewModel");
            upgradeSucceededViewModel = null;
        }
        // Set only while resumed, so the controller sees true exactly between onResume and
        // onPause.
        upgradeSucceededViewModel.listenerHolder.dismissPending = true;
    }
}
