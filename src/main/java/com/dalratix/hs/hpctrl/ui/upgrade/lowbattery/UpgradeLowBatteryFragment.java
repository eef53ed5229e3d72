/*
 * Shows the warning screen for a firmware upgrade that meets a low battery. The fragment builds
 * its own component-aware context, themes its inflater from the session's app config, then gets
 * UpgradeLowBatteryViewModel and fills the icon and two message LiveData values before returning
 * the bound view. The device id from the navigation arguments picks the smartphone variant or the
 * other one. The channel count of the current firmware information picks the wording. The view
 * model's dialog controller points at this fragment only while the view exists, and onResume and
 * onPause pair up the connection-state observer and the dismissPending flag.
 */
package com.dalratix.hs.hpctrl.ui.upgrade.lowbattery;

import com.dalratix.hs.hpctrl.R;

import providers.IncludedLayouts;

import app.nav.LazyDependencyFactory;

import componentmanagers.ComponentContextWrapper;

import componentmanagers.ComponentManager;

import componentholders.GeneratedComponentHolder;

import kotlin.Pair;

import lowbatterysupport.LowBatteryDevice;
import lowbatterysupport.UpgradeLowBatteryArgs;
import lowbatterysupport.UpgradeLowBatteryFragmentInjector;

import audio.Side;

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

import androidx.databinding.DataBinderMapperImpl;
import b0.DataBindingUtil;
import app.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlertCompanion;

import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;

import app.compat2.AndroidCompatUtils;

import app.client.HiltViewModelFactoryHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.support.v4.media.session.a_2;

import session.SessionManager;

import app.profile.ProfileInstallReporter;

import app.binding.AbstractLowBatteryBinding;
import app.binding.LowBatteryBinding;

import app.firmware.dialog.FirmwareUpdateDialogController;
import app.firmware.dialog.NullProvider;

import app.device.control.ActionRunner;

import ui.callbacks.ViewModelCallback;

import observers.LambdaObserver;

import config.AppConfig;

import app.theme.ThemeConfig;

import styling.StringUtils;

import adapters.BindingAdapters;

public final class UpgradeLowBatteryFragment extends Fragment implements GeneratedComponentHolder {
    /**
     * Created lazily by ensureComponentManager from the base context and this fragment, and
     * returned by getContext in place of the base context.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Result of a_2.L on the base context, computed together with the wrapper; when true,
     * getContext returns the wrapper even while the base context is null.
     */
    public boolean disableGetContext;
    /**
     * Built at most once under componentLock; volatile so the unlocked first check in
     * generatedComponent sees a fully published instance.
     */
    public volatile ComponentManager componentCache;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads reach the injection step, and this flag lets only the first of them
     * fetch the component.
     */
    public boolean injected = false;
    public AbstractLowBatteryBinding binding;
    public UpgradeLowBatteryViewModel viewModel;
    /**
     * Supplies the UpgradeLowBatteryArgs that onCreateView reads the device id from; it is built
     * from the args class and a factory holding this fragment, and is read only through
     * getValue().
     */
    public final IncludedLayouts viewModelLazy = new IncludedLayouts(
            Reflection.getOrCreateKotlinClass(UpgradeLowBatteryArgs.class),
            new LazyDependencyFactory(14, this)
    );

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Only the first attach fetches the component; later calls from either overload skip it.
        if (!injected) {
            injected = true;
            UpgradeLowBatteryFragmentInjector component = (UpgradeLowBatteryFragmentInjector) generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // The condition passed with this message holds on the first attach, when no wrapper exists
        // yet, or when the wrapper's activity is the one now attaching.
        a_2.j(
                componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            UpgradeLowBatteryFragmentInjector component = (UpgradeLowBatteryFragmentInjector) generatedComponent();
        }
    }

    /**
     * Only the first call, made while the wrapper is null, reads the base context; later calls
     * keep that first wrapper and flag unchanged.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context superContext = super.getContext();
            this.componentManager = new ComponentContextWrapper(superContext, this);
            this.disableGetContext = a_2.L(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test avoids synchronizing once the component
        // exists, and the second test inside the lock stops two threads that both saw null from
        // each building a ComponentManager.
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new ComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise the
        // wrapper is created on demand, so callers get the component-aware context instead of the
        // host's.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory with the helper, so view models requested through
        // the default factory are created by the helper's factory.
        return HiltViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AppConfig[] appConfigArr = AppConfig.VALUES;
        AppConfig appConfig = SessionManager.getAppConfig();
        // Falls back to a fixed theme when the session has no app config, so the inflater below
        // always has a style to apply.
        ThemeConfig themeConfig = appConfig != null ? appConfig.theme : new ThemeConfig(2131952453, new Pair[]{new Pair(Float.valueOf(0.0f), Integer.valueOf(-2139404334)), new Pair(Float.valueOf(1.0f), Integer.valueOf(-2131943815))}, null, null);
        // Inflating through a clone bound to the themed context makes every view of this screen
        // resolve attributes from the chosen style instead of the activity's.
        LayoutInflater inflater$ext = inflater.cloneInContext(new ContextThemeWrapper(getContext(), themeConfig.styleRes));
        TypedValue typedValue = new TypedValue();
        // darkMode is resolved against the themed inflater; a nonzero data value passes true to
        // applyWindowAppearance, and 0 passes false.
        StringUtils.resolveAttribute(inflater$ext, R.attr.darkMode, typedValue, true);
        int attrValue = typedValue.data;
        DialogFragment alertFragment = FirmwareUpdateAlertCompanion.findAlert(this);
        Dialog dialog;
        Window window;
        // The appearance is applied only when an alert dialog fragment is found and has both a
        // dialog and a window; any missing link skips the call.
        if (!(alertFragment == null || (dialog = alertFragment.getDialog()) == null || (window = dialog.getWindow()) == null)) {
            BindingAdapters.applyWindowAppearance(window, attrValue != 0);
        }

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        // The provider sits over this fragment's own store, so the view model survives view
        // recreation for as long as the fragment's store is kept.
        IncludedLayouts viewModelProvider = new IncludedLayouts(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(UpgradeLowBatteryViewModel.class);
        String className = AndroidCompatUtils.qualifiedNameOf(viewModelClass);
        if (className != null) {
            // The key is the framework's default-key prefix plus the qualified class name, the
            // same key ViewModelProvider.get(Class) builds, so any other default lookup of this
            // class on the same store returns this instance.
            this.viewModel = (UpgradeLowBatteryViewModel) viewModelProvider.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
            int bindingState = AbstractLowBatteryBinding.DEFAULT_STATE;
            DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.a;
            AbstractLowBatteryBinding lowBatteryBinding = (AbstractLowBatteryBinding) ViewDataBinding.inflateInternal(inflater$ext, 2131492956, viewGroup, false, null);
            this.binding = lowBatteryBinding;
            Intrinsics.checkNotNull(lowBatteryBinding);
            // The view's lifecycle owner lets LiveData bindings stop with the view rather than
            // with the fragment, which can outlive it.
            lowBatteryBinding.setLifecycleOwner(getViewLifecycleOwner());
            AbstractLowBatteryBinding lowBatteryBinding2 = this.binding;
            Intrinsics.checkNotNull(lowBatteryBinding2);
            UpgradeLowBatteryViewModel upgradeLowBatteryViewModel = this.viewModel;
            if (upgradeLowBatteryViewModel != null) {
                LowBatteryBinding binding = (LowBatteryBinding) lowBatteryBinding2;
                binding.viewModel = upgradeLowBatteryViewModel;
                // The dirty bit is set under the binding's lock, then the same change is notified
                // and a rebind requested, so expressions that read the view model are
                // re-evaluated.
                synchronized (binding) {
                    binding.dirtyFlags |= 8L;
                }
                binding.notifyPropertyChanged(8);
                binding.requestRebind();
                UpgradeLowBatteryViewModel upgradeLowBatteryViewModel2 = this.viewModel;
                if (upgradeLowBatteryViewModel2 != null) {
                    // deviceId comes from the navigation arguments; the search below matches it
                    // against each entry's id.
                    int deviceId = ((UpgradeLowBatteryArgs) this.viewModelLazy.getValue()).getDeviceId();
                    ProfileInstallReporter profileInstallReporter = LowBatteryDevice.Companion;
                    profileInstallReporter.getClass();
                    // Look up the device named by the navigation arguments; stays null when none matches.
                    LowBatteryDevice device = null;
                    for (Object entry : LowBatteryDevice.entries) {
                        if (((LowBatteryDevice) entry).id == deviceId) {
                            device = (LowBatteryDevice) entry;
                            break;
                        }
                    }
                    FirmwareUpdateDialogController upgradeObserver = upgradeLowBatteryViewModel2.upgradeObserver;
                    upgradeObserver.getClass();
                    // The controller gets a runner holding this fragment so its events can reach
                    // the current screen; onDestroyView swaps it for NullProvider.NULL_PROVIDER.
                    ActionRunner actionRunner = new ActionRunner(26, this);
                    upgradeObserver.fragmentSource = actionRunner;
                    // A one-time read of the current value, not an observation; it may be null,
                    // and the branches below then pick the same text as for a model without
                    // exactly one channel.
                    FirmwareAvailableInformation firmwareInformation = (FirmwareAvailableInformation) upgradeLowBatteryViewModel2.firmwareInformationService.propertyServiceLiveData.getValue();
                    LowBatteryDevice smartphone = LowBatteryDevice.Smartphone;
                    // An id that matches no entry leaves device null, which takes the
                    // non-smartphone branch.
                    if (device == smartphone) {
                        upgradeLowBatteryViewModel2.iconResId.j(2131165625);
                        upgradeLowBatteryViewModel2.messageText.j(AndroidCompatUtils.getString(2131886179));
                    } else {
                        upgradeLowBatteryViewModel2.iconResId.j(2131165624);
                        if (firmwareInformation != null) {
                            Side[] sideArr = firmwareInformation.model.existingChannel;
                            // Exactly one channel selects the alternate message; a null array, no
                            // channels, or two or more channels keep the default. For example, a
                            // two-sided model gets the same text as missing firmware information.
                            if (sideArr == null || sideArr.length != 1) {
                                upgradeLowBatteryViewModel2.messageText.j(AndroidCompatUtils.getString(2131886177));
                            } else {
                                upgradeLowBatteryViewModel2.messageText.j(AndroidCompatUtils.getString(2131886178));
                            }
                        } else {
                            upgradeLowBatteryViewModel2.messageText.j(AndroidCompatUtils.getString(2131886177));
                        }
                    }
                    // The sub-message follows the same single-channel rule as the message but
                    // ignores the device type, so a smartphone with a one-channel model still gets
                    // the single-channel sub-message.
                    if (firmwareInformation != null) {
                        Side[] sideArr2 = firmwareInformation.model.existingChannel;
                        if (sideArr2 == null || sideArr2.length != 1) {
                            upgradeLowBatteryViewModel2.subMessageText.j(AndroidCompatUtils.getString(2131886180));
                        } else {
                            upgradeLowBatteryViewModel2.subMessageText.j(AndroidCompatUtils.getString(2131886181));
                        }
                    } else {
                        upgradeLowBatteryViewModel2.subMessageText.j(AndroidCompatUtils.getString(2131886180));
                    }
                    ViewDataBinding viewDataBinding = this.binding;
                    Intrinsics.checkNotNull(viewDataBinding);
                    View root = viewDataBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
            // Reached only if viewModel is null after it was assigned; the throw matches an
            // uninitialised lateinit property.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // A null qualified name ends here, because no store key can be built from it.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        UpgradeLowBatteryViewModel upgradeLowBatteryViewModel = this.viewModel;
        if (upgradeLowBatteryViewModel != null) {
            // The view model outlives the view, so the controller's fragment reference is replaced
            // and the binding dropped to keep no destroyed view reachable.
            upgradeLowBatteryViewModel.upgradeObserver.fragmentSource = NullProvider.NULL_PROVIDER;
            this.binding = null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see a ComponentContextWrapper built over
        // the framework inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        UpgradeLowBatteryViewModel upgradeLowBatteryViewModel = this.viewModel;
        if (upgradeLowBatteryViewModel != null) {
            // Undoes onResume: a connection-state callback for the same view-model method is
            // passed to removeObserver, and dismissPending is cleared while the screen is paused.
            upgradeLowBatteryViewModel.targetDeviceService.connectedFlag.removeObserver(new LambdaObserver(3, new ViewModelCallback(1, upgradeLowBatteryViewModel, UpgradeLowBatteryViewModel.class, "onChangeConnectionState", "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 18)));
            upgradeLowBatteryViewModel.upgradeObserver.dismissPending = false;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        UpgradeLowBatteryViewModel upgradeLowBatteryViewModel = this.viewModel;
        if (upgradeLowBatteryViewModel != null) {
            // observeForever is not bound to any lifecycle, which is why onPause removes the
            // callback; dismissPending stays true only between resume and pause.
            upgradeLowBatteryViewModel.targetDeviceService.connectedFlag.observeForever(new LambdaObserver(3, new ViewModelCallback(1, upgradeLowBatteryViewModel, UpgradeLowBatteryViewModel.class, "onChangeConnectionState", "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 17)));
            upgradeLowBatteryViewModel.upgradeObserver.dismissPending = true;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
