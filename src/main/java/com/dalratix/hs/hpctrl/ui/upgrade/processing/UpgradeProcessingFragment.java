/*
 * Runs the firmware-upgrade progress screen. On attach it prepares a partial wake lock.
 * onCreateView themes the layout, binds UpgradeProcessingViewModel, works out whether the model
 * has two channels and resets the upgrade service. It then either aborts at once when no firmware
 * path is available, or turns gaming mode off and schedules the upgrade task. onResume attaches
 * forever-observers for connection, result, state and percent, and sets the initial title when no
 * state exists; onPause removes them and stops the spinner animation. onDestroyView detaches the
 * exit controller, and onDetach releases the wake lock if it is held.
 */
package com.dalratix.hs.hpctrl.ui.upgrade.processing;

import com.dalratix.hs.hpctrl.R;

import android.content.ContextWrapper;

import componentmanagers.ComponentManager;

import componentholders.GeneratedComponentHolder;

import kotlin.Pair;

import providers.IncludedLayouts;

import app.upgrade3.UpgradeArgProvider;

import processingsupport.UpgradeProcessingFragmentInjector;

import app.upgrade3.UpgradeTaskRunner;

import app.upgrade.AbortedState;

import app.firmware.FirmwareData;

import app.firmware.dialog.FirmwareUpdateDialogController;
import app.firmware.dialog.NullProvider;

import analytics.DeviceServiceSolver;

import app.property.binding.BaseProperty;
import app.property.binding.DelayedSetProperty;
import app.property.binding.DispatchRunnable;

import app.device.model.ModelInformation;

import app.binding.UpgradeProcessingBindingBase;
import app.binding.UpgradeProcessingBinding;

import data.types.GamingMode;

import ui.callbacks.ViewModelCallback;

import observers.LambdaObserver;

import audio.Side;

import upgrade.AbortReason;
import upgrade.RequestType;

import config.AppConfig;

import app.theme.ThemeConfig;

import styling.StringUtils;

import adapters.BindingAdapters;

import app.client.HiltViewModelFactoryHelper;

import app.compat2.AndroidCompatUtils;

import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.support.v4.media.session.a_2;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import b0.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlertCompanion;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.nio.file.Path;

import session.SessionManager;
import componentmanagers.ComponentContextWrapper;

public final class UpgradeProcessingFragment extends Fragment implements GeneratedComponentHolder {
    /**
     * Created lazily by ensureComponentManager and returned by getContext in place of the base
     * context.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Result of a_2.L on the base context; when true, getContext returns the wrapper even without
     * a base context.
     */
    public boolean disableGetContext;
    /**
     * Built at most once under componentLock; volatile so the unlocked check in generatedComponent
     * sees a fully published instance.
     */
    public volatile ComponentManager componentCache;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public UpgradeProcessingBindingBase binding;
    public UpgradeProcessingViewModel viewModel;
    /**
     * Created in onAttach; null when the power service is missing or is not a PowerManager, and
     * set back to null by onDetach after release.
     */
    public WakeLock wakeLock;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ensureComponentManager();
        // Both onAttach overloads reach the injection step; the flag lets only the first of them
        // fetch the component.
        if (!this.injected) {
            this.injected = true;
            UpgradeProcessingFragmentInjector upgradeProgressFragmentComponent = (UpgradeProcessingFragmentInjector) generatedComponent();
        }
        // The context comes from a_2.a_3 rather than from the attach argument; checkNotNull throws
        // if it is null.
        Context appContext = a_2.a_3;
        Intrinsics.checkNotNull(appContext);
        Object systemService = appContext.getSystemService("power");
        // Any result that is not a PowerManager is treated like a missing service, leaving
        // wakeLock null.
        if (!(systemService instanceof PowerManager)) {
            systemService = null;
        }
        // Partial wake lock, released in onDetach()
        PowerManager powerManager;
        WakeLock wakeLock;
        // A null at any link, whether the service, the cast or the newWakeLock result, leaves the
        // field null; the lock's tag comes from tagOf(this).
        this.wakeLock = (systemService == null || (powerManager = (PowerManager) systemService) == null || (wakeLock = powerManager.newWakeLock(1, AndroidCompatUtils.tagOf(this))) == null) ? null : wakeLock;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // The condition passed with this message holds on the first attach, when no wrapper
        // exists, or when the wrapper's activity is the one now attaching.
        a_2.j(
                componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            UpgradeProcessingFragmentInjector upgradeProgressFragmentComponent = (UpgradeProcessingFragmentInjector) generatedComponent();
        }
    }

    /**
     * Only the first call, made while the wrapper is null, reads the base context; later calls
     * keep that first wrapper and flag.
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
        // Double-checked locking: the second null test inside the lock stops two racing threads
        // from each building a ComponentManager.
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
        // Returns null only when there is no base context and the flag is false; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory with the helper, so default view-model lookups go
        // through the helper's factory.
        return HiltViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Stays false unless the model reports exactly two channels.
        boolean isDualDevice = false;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AppConfig[] appConfigArr = AppConfig.VALUES;
        AppConfig appConfig = SessionManager.getAppConfig();
        // Falls back to a fixed theme when the session has no app config, so the inflater below
        // always has a style.
        ThemeConfig themeConfig = appConfig != null ? appConfig.theme : new ThemeConfig(2131952453, new Pair[]{new Pair(Float.valueOf(0.0f), Integer.valueOf(-2139404334)), new Pair(Float.valueOf(1.0f), Integer.valueOf(-2131943815))}, null, null);
        // Inflating through a clone bound to the themed context makes this screen's views resolve
        // attributes from the chosen style.
        LayoutInflater inflater$ext = inflater.cloneInContext(new ContextThemeWrapper(getContext(), themeConfig.styleRes));
        TypedValue typedValue = new TypedValue();
        // A nonzero darkMode data value passes true to applyWindowAppearance, and 0 passes false.
        StringUtils.resolveAttribute(inflater$ext, R.attr.darkMode, typedValue, true);
        int attrValue = typedValue.data;
        DialogFragment alertFragment = FirmwareUpdateAlertCompanion.findAlert(this);
        Dialog dialog;
        Window window;
        // Applied only when an alert dialog fragment is found with both a dialog and a window.
        if (!(alertFragment == null || (dialog = alertFragment.getDialog()) == null || (window = dialog.getWindow()) == null)) {
            BindingAdapters.applyWindowAppearance(window, attrValue != 0);
        }

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        // The provider sits over this fragment's own store, so the view model is reused across
        // view recreation.
        IncludedLayouts viewModelProvider = new IncludedLayouts(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(UpgradeProcessingViewModel.class);
        String className = AndroidCompatUtils.qualifiedNameOf(viewModelClass);
        if (className != null) {
            // Uses the framework's default key format, so other default lookups of this class on
            // the same store get this same instance.
            this.viewModel = (UpgradeProcessingViewModel) viewModelProvider.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
            int bindingIndex = UpgradeProcessingBindingBase.defaultIndex;
            DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.a;
            UpgradeProcessingBindingBase upgradeProcessingBinding = (UpgradeProcessingBindingBase) b0.h_2.inflateInternal(inflater$ext, 2131492957, viewGroup, false, null);
            this.binding = upgradeProcessingBinding;
            Intrinsics.checkNotNull(upgradeProcessingBinding);
            // The view's lifecycle owner ties LiveData bindings to the view rather than the
            // fragment.
            upgradeProcessingBinding.setLifecycleOwner(getViewLifecycleOwner());
            UpgradeProcessingBindingBase upgradeProcessingBinding2 = this.binding;
            Intrinsics.checkNotNull(upgradeProcessingBinding2);
            UpgradeProcessingViewModel upgradeProcessingViewModel = this.viewModel;
            if (upgradeProcessingViewModel != null) {
                UpgradeProcessingBinding binding = (UpgradeProcessingBinding) upgradeProcessingBinding2;
                binding.viewModel = upgradeProcessingViewModel;
                // The dirty bit is set under the binding's lock before the notify and rebind
                // request, so view-model expressions are re-evaluated.
                synchronized (binding) {
                    binding.mDirtyFlags |= 0x40L;
                }
                binding.notifyPropertyChanged(8);
                binding.requestRebind();
                UpgradeProcessingViewModel upgradeProcessingViewModel2 = this.viewModel;
                if (upgradeProcessingViewModel2 != null) {
                    // Two providers over this fragment: the first becomes the exit controller's
                    // fragment source; the second becomes spinnerView, which onPause invokes to
                    // find the ImageView whose animation it clears.
                    UpgradeArgProvider upgradeArgProvider = new UpgradeArgProvider(this, 0);
                    UpgradeArgProvider upgradeArgProvider2 = new UpgradeArgProvider(this, 1);
                    FirmwareUpdateDialogController firmwareUpdateDialogController = upgradeProcessingViewModel2.exitEvents;
                    firmwareUpdateDialogController.getClass();
                    firmwareUpdateDialogController.fragmentSource = upgradeArgProvider;
                    upgradeProcessingViewModel2.spinnerView = upgradeArgProvider2;
                    FirmwareAvailableInformation firmwareAvailableInformation = upgradeProcessingViewModel2.firmwareInfo;
                    ModelInformation modelInformation;
                    if (firmwareAvailableInformation != null) {
                        modelInformation = firmwareAvailableInformation.model;
                    } else {
                        modelInformation = null;
                    }
                    // For example, an existingChannel array with two sides gives true; one side,
                    // no sides, a null array or no firmware information all give false.
                    if (modelInformation != null) {
                        Side[] sideArr = modelInformation.existingChannel;
                        if (sideArr != null && sideArr.length == 2) {
                            isDualDevice = true;
                        }
                    }
                    upgradeProcessingViewModel2.dualDevice = isDualDevice;
                    // Clearing state makes the next onResume call updateTitle(INITIALISATION).
                    upgradeProcessingViewModel2.state = null;
                    // The message is chosen once here, from isDualDevice.
                    upgradeProcessingViewModel2.messageText.j(isDualDevice ? AndroidCompatUtils.getString(2131886182) : AndroidCompatUtils.getString(2131886183));
                    // reset runs before the path check, so it happens on both the abort path and
                    // the start path.
                    upgradeProcessingViewModel2.firmwareUpgradeService.reset();
                    FirmwareAvailableInformation firmwareAvailableInformation2 = upgradeProcessingViewModel2.firmwareInfo;
                    Object obj = null;
                    LiveData firmwareLiveData;
                    // The firmware data is a one-time read of firmwareInfo.liveData; a null
                    // firmwareInfo, LiveData, value or path all lead to the abort branch.
                    if (!(firmwareAvailableInformation2 == null || (firmwareLiveData = firmwareAvailableInformation2.liveData) == null)) {
                        obj = firmwareLiveData.getValue();
                    }
                    FirmwareData xcardFirmwareInfo = (FirmwareData) obj;
                    Path firmwarePath = null;
                    if (xcardFirmwareInfo != null) {
                        firmwarePath = xcardFirmwareInfo.path;
                    }
                    if (firmwarePath == null) {
                        // Without a firmware path, the view model receives an aborted result right
                        // away and no task is scheduled.
                        upgradeProcessingViewModel2.handleResult(new AbortedState(new AbortReason(5)));
                    } else {
                        // Remember the current gaming mode, switch it off and start the upgrade after a delay.
                        UpgradeTaskRunner upgradeTaskRunner = new UpgradeTaskRunner(upgradeProcessingViewModel2, firmwarePath);
                        DeviceServiceSolver deviceService = upgradeProcessingViewModel2.deviceService;
                        DelayedSetProperty delayedSetProperty = deviceService.gamingModeProperty;
                        // The current gaming mode is stored in uploadJob before being forced off;
                        // it is null when the device service has no gaming-mode property.
                        upgradeProcessingViewModel2.uploadJob = delayedSetProperty != null ? (GamingMode) delayedSetProperty.getValue() : null;
                        BaseProperty gamingModeProperty = deviceService.gamingModeProperty;
                        if (gamingModeProperty != null) {
                            // Skipped when the device service has no gaming-mode property, so the
                            // upgrade still starts.
                            gamingModeProperty.update(GamingMode.OFF);
                        }
                        // The delayed start is posted through its own Handler on the main looper
                        // after 3000 ms, so clearing animationHandler in onPause leaves it in
                        // place.
                        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(22, upgradeTaskRunner), 3000);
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
        UpgradeProcessingViewModel upgradeProcessingViewModel = this.viewModel;
        if (upgradeProcessingViewModel != null) {
            // The view model outlives the view, so the controller's fragment reference is replaced
            // and the binding dropped.
            upgradeProcessingViewModel.exitEvents.fragmentSource = NullProvider.NULL_PROVIDER;
            this.binding = null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        WakeLock wakeLock = this.wakeLock;
        // Releases the lock only while it is held; a lock that is not held stays in the field.
        if (wakeLock != null && wakeLock.isHeld()) {
            WakeLock wakeLock2 = this.wakeLock;
            if (wakeLock2 != null) {
                wakeLock2.release();
            }
            this.wakeLock = null;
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
        UpgradeProcessingViewModel upgradeProcessingViewModel = this.viewModel;
        if (upgradeProcessingViewModel != null) {
            // Mirrors onResume: callbacks for the same four view-model methods are passed to
            // removeObserver on result, state, percent and connection, then dismissPending is
            // cleared.
            upgradeProcessingViewModel.firmwareUpgradeService.progress.removeObserver(new LambdaObserver(4, new ViewModelCallback(1, upgradeProcessingViewModel, UpgradeProcessingViewModel.class, "onUpgradeResult", "onUpgradeResult(Lcom/dalratix/hs/support/upgrade/UpgradeResult;)V", 0, 23)));
            upgradeProcessingViewModel.firmwareUpgradeService.uploadType.removeObserver(new LambdaObserver(4, new ViewModelCallback(1, upgradeProcessingViewModel, UpgradeProcessingViewModel.class, "onChangeState", "onChangeState(Lcom/qualcomm/qti/gaiaclient/core/upgrade/data/UpgradeState;)V", 0, 24)));
            upgradeProcessingViewModel.firmwareUpgradeService.uploadPercent.removeObserver(new LambdaObserver(4, new ViewModelCallback(1, upgradeProcessingViewModel, UpgradeProcessingViewModel.class, "onChangeProgress", "onChangeProgress(Ljava/lang/Double;)V", 0, 25)));
            upgradeProcessingViewModel.targetDeviceService.connectedFlag.removeObserver(new LambdaObserver(4, new ViewModelCallback(1, upgradeProcessingViewModel, UpgradeProcessingViewModel.class, "onChangeConnectionState", "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 26)));
            upgradeProcessingViewModel.exitEvents.dismissPending = false;
            // A null token removes every pending callback and message posted to animationHandler.
            upgradeProcessingViewModel.animationHandler.removeCallbacksAndMessages(null);
            // spinnerView resolves the ImageView through the provider set in onCreateView; a null
            // result means there is no animation to clear.
            View view = (ImageView) upgradeProcessingViewModel.spinnerView.invoke();
            if (view != null) {
                view.clearAnimation();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        UpgradeProcessingViewModel upgradeProcessingViewModel = this.viewModel;
        if (upgradeProcessingViewModel != null) {
            // The connection observer and dismissPending come first, then result, state and
            // percent; every one uses observeForever, which is not tied to the lifecycle, so
            // onPause has to remove each.
            upgradeProcessingViewModel.targetDeviceService.connectedFlag.observeForever(new LambdaObserver(4, new ViewModelCallback(1, upgradeProcessingViewModel, UpgradeProcessingViewModel.class, "onChangeConnectionState", "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 19)));
            upgradeProcessingViewModel.exitEvents.dismissPending = true;
            upgradeProcessingViewModel.firmwareUpgradeService.progress.observeForever(new LambdaObserver(4, new ViewModelCallback(1, upgradeProcessingViewModel, UpgradeProcessingViewModel.class, "onUpgradeResult", "onUpgradeResult(Lcom/dalratix/hs/support/upgrade/UpgradeResult;)V", 0, 20)));
            upgradeProcessingViewModel.firmwareUpgradeService.uploadType.observeForever(new LambdaObserver(4, new ViewModelCallback(1, upgradeProcessingViewModel, UpgradeProcessingViewModel.class, "onChangeState", "onChangeState(Lcom/qualcomm/qti/gaiaclient/core/upgrade/data/UpgradeState;)V", 0, 21)));
            upgradeProcessingViewModel.firmwareUpgradeService.uploadPercent.observeForever(new LambdaObserver(4, new ViewModelCallback(1, upgradeProcessingViewModel, UpgradeProcessingViewModel.class, "onChangeProgress", "onChangeProgress(Ljava/lang/Double;)V", 0, 22)));
            // onCreateView clears state, so while it stays null each resume sets the
            // initialisation title; once a state exists, the title is left as it is.
            if (upgradeProcessingViewModel.state == null) {
                upgradeProcessingViewModel.updateTitle(RequestType.INITIALISATION);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
