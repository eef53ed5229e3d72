/*
 * Builds the settings screen on each view creation: it inflates the layout under the current
 * configuration's theme, gets SettingMainViewModel from this fragment's store, binds it, removes
 * setting rows the connected device cannot serve, asks for firmware information when no update is
 * known, and wires a listener into the view model's stateHolder. onDestroyView undoes the per-view
 * state: it saves the scroll offset, detaches the robust-mode switch, puts back an empty listener
 * and drops the binding. The view model outlives each view, and while upgradeInProgress is set,
 * onPause and onResume leave its observing alone.
 */
package com.dalratix.hs.hpctrl.ui.settings;

import L0.j;

import kotlin.Pair;

import actions.ActionRunner;

import adapters.BindingAdapters;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import b0.h_2;

import app.ui2.HiltBaseFragment;

import app.binding.SettingMainBaseBinding;
import app.binding.SettingMainBinding;

import profile.ProfileCallback;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

import app.command.CodeCommand;
import app.command.FlagCommand;
import app.command.ShortCommandB;
import app.command.ShortExtCommand;
import app.command.SmallCommand;

import app.compat2.AndroidCompatUtils;

import config.AppConfig;

import presenters.FirmwareStatusController;
import firmware.FirmwareUpgradeListener;
import listeners.NullFirmwareListener;

import app.frame.ExtendedPacket;
import app.frame.NamePacket;

import callbacks.FragmentCallback;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import analytics.DeviceServiceSolver;

import session.SessionManager;

import app.theme.ThemeConfig;

import app.observer.TaskRunnable;

import util.StringUtils;

public final class SettingMainFragment extends HiltBaseFragment implements FirmwareUpdateAlert.UpgradeListener, FirmwareUpgradeListener {
    public SettingMainBaseBinding binding;
    /**
     * While true, onPause and onResume skip stopObserving and startObserving;
     * onFirmwareUpgradeResult clears it and restarts observing.
     */
    public boolean upgradeInProgress;
    public SettingMainViewModel viewModel;

    public SettingMainFragment() {
        super(1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AppConfig[] configs = AppConfig.ALL;
        AppConfig currentConfig = SessionManager.currentConfig();
        // Without a current configuration a default ThemeConfig is used: a style resource plus two
        // gradient stops at positions 0 and 1.
        ThemeConfig themeConfig = currentConfig != null ? currentConfig.theme
                : new ThemeConfig(2131952453,
                new Pair[]{new Pair(Float.valueOf(0.0F), Integer.valueOf(-2139404334)),
                new Pair(Float.valueOf(1.0F), Integer.valueOf(-2131943815))}, null, null);
        // Inflating through a clone wrapped in a ContextThemeWrapper gives every view in the
        // layout the chosen style without changing the activity's theme.
        inflater = inflater.cloneInContext(new ContextThemeWrapper(this.getContext(), themeConfig.styleRes));
        TypedValue typedValue = new TypedValue();
        // The darkMode attribute is resolved from that same theme, and any nonzero data counts as
        // true.
        StringUtils.resolveAttribute(inflater, R.attr.darkMode, typedValue, true);
        BindingAdapters.applyThemeFlag(this, typedValue.data != 0);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
        j provider = new j(viewModelStore, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(SettingMainViewModel.class);
        String qualifiedName = AndroidCompatUtils.qualifiedNameOf(modelClass);
        // Local and anonymous classes have no qualified name, so the key cannot be built and the
        // call fails before any lookup.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix followed by the qualified class name, matching the key
        // form ViewModelProvider uses when no key is given.
        this.viewModel = (SettingMainViewModel) provider.n(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        int bindingFlags = SettingMainBaseBinding.FLAGS;
        DataBinderMapperImpl mapper = b0.d_2.a;
        SettingMainBaseBinding inflatedBinding = (SettingMainBaseBinding) h_2.X(inflater, 2131492945, container, false, null);
        this.binding = inflatedBinding;
        Intrinsics.checkNotNull(inflatedBinding);
        inflatedBinding.h0(getViewLifecycleOwner());
        SettingMainBaseBinding boundBinding = this.binding;
        Intrinsics.checkNotNull(boundBinding);
        SettingMainViewModel boundViewModel;

        // viewModel was assigned just above; this is the lateinit-style guard that throws
        // UninitializedPropertyAccessException if it is null.
        if (viewModel != null) {
            boundViewModel = viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Hand the view model to the binding and schedule a rebind
        SettingMainBinding bindingImpl = (SettingMainBinding) boundBinding;
        bindingImpl.mViewModel = boundViewModel;
        // Bit 0x100 is set in mDirtyFlags while holding the binding's monitor, so the change is
        // made under the same lock as any other code that synchronizes on the binding.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x100L;
        }
        bindingImpl.G(8);
        bindingImpl.d0();
        SettingMainViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            SettingMainViewModel prevViewModel = currentViewModel;
            SettingMainBaseBinding nextBinding = this.binding;
            Intrinsics.checkNotNull(nextBinding);
            FragmentCallback modelListener = new FragmentCallback(12, this);
            // The runnable gets the binding and the view model, whose selectedIndex keeps the
            // scroll offset saved in onDestroyView; posting with a 30 ms delay runs it after this
            // method has returned the view.
            TaskRunnable scrollRestoreRunnable = new TaskRunnable(nextBinding, 15, prevViewModel);
            nextBinding.scrollView.postDelayed((Runnable)scrollRestoreRunnable, 30L);
            // Rows are collected first and removed after the loop, because removing inside it
            // would shift the indexes getChildAt uses while childCount stays fixed.
            ArrayList removeViews = new ArrayList();
            ViewGroup staticPanel = nextBinding.settingItems;
            Intrinsics.checkNotNullExpressionValue(staticPanel, "settingItems");
            int childCount = staticPanel.getChildCount();

            // Drop the setting rows whose feature the connected device does not support
            childLoop:
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                View childView = staticPanel.getChildAt(childIndex);
                DeviceServiceSolver moduleResolver = prevViewModel.hpepPropertyService;
                switch(childView.getId()) {
                    // The restart row stays if either NamePacket or ShortExtCommand is available;
                    // it is dropped only when both are missing.
                    case R.id.hx_device_restart:
                        if (!moduleResolver.isPluginAvailable(Reflection.getOrCreateKotlinClass(NamePacket.class))) {
                            if (!moduleResolver.isPluginAvailable(Reflection.getOrCreateKotlinClass(ShortExtCommand.class))) {
                                removeViews.add(childView);
                                continue childLoop;
                            }
                        }

                        prevViewModel.connectionState.getClass();
                        break;
                    case R.id.hx_robust_mode:
                        // The robust-mode row stays if ExtendedPacket or FlagCommand is available,
                        // and only a kept row gets its switch attached; e.g. a device with
                        // FlagCommand alone keeps the row and attaches the switch.
                        if (!moduleResolver.isPluginAvailable(Reflection.getOrCreateKotlinClass(ExtendedPacket.class))) {
                            if (!moduleResolver.isPluginAvailable(Reflection.getOrCreateKotlinClass(FlagCommand.class))) {
                                removeViews.add(childView);
                                continue childLoop;
                            }
                        }

                        prevViewModel.robustModeSwitch.attach();
                        break;
                    case R.id.hx_settings_crossover_frequency:
                        // The crossover, reset-all and reset-settings rows each depend on a single
                        // plugin: ShortCommandB, CodeCommand and SmallCommand in that order.
                        if (!moduleResolver.isPluginAvailable(Reflection.getOrCreateKotlinClass(ShortCommandB.class))) {
                            removeViews.add(childView);
                            continue childLoop;
                        }
                        break;
                    case R.id.hx_settings_reset_all:
                        if (!moduleResolver.isPluginAvailable(Reflection.getOrCreateKotlinClass(CodeCommand.class))) {
                            removeViews.add(childView);
                            continue childLoop;
                        }
                        break;
                    case R.id.hx_settings_reset_settings:
                        if (!moduleResolver.isPluginAvailable(Reflection.getOrCreateKotlinClass(SmallCommand.class))) {
                            removeViews.add(childView);
                            continue childLoop;
                        }
                        break;
                    case R.id.hx_speaker_name:
                        AppConfig[] allConfigs = AppConfig.ALL;
                        AppConfig config = SessionManager.currentConfig();
                        // With no current configuration the name is empty, so the speaker-name row
                        // goes just as it does for a blank model name; rows whose id has no case
                        // are always kept.
                        String name = config != null ? config.modelName : "";

                        if (name.length() == 0) {
                            removeViews.add(childView);
                        }
                        continue;
                }
            }

            Iterator removeIterator = ((Iterable)removeViews).iterator();

            while(removeIterator.hasNext()) {
                View removedView = (View)removeIterator.next();
                staticPanel.removeView(removedView);
            }

            prevViewModel.lifecycleObserver.getClass();
            prevViewModel.firmwareUpgradeInfo.getClass();
            FirmwareStatusController updateHandler = prevViewModel.firmwareUpgradeState;
            boolean updateAvailable = false;
            // An update already known to be available skips the request; missing information or
            // information saying no update both lead to requestUpdate.
            FirmwareAvailableInformation updateInfo = (FirmwareAvailableInformation)updateHandler.holder.liveData.d();
            if (updateInfo != null) {
                updateAvailable = updateInfo.isUpdateAvailable();
            }

            if (!updateAvailable) {
                updateHandler.holder.requestUpdate();
            }

            ActionRunner stateHolder = prevViewModel.stateHolder;
            stateHolder.getClass();
            // The listener holds this fragment; onDestroyView swaps in NullFirmwareListener so the
            // view model stops referring to it once the view is gone.
            stateHolder.listener = modelListener;
            SettingMainBaseBinding rootBinding = this.binding;
            Intrinsics.checkNotNull(rootBinding);
            View root = rootBinding.h;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SettingMainViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        SettingMainBaseBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        // The scroll offset is read before the binding is cleared, since the scroll view is
        // reached only through the binding.
        currentViewModel.selectedIndex = currentBinding.scrollView.getScrollY();
        currentViewModel.connectionState.getClass();
        currentViewModel.robustModeSwitch.detach();
        currentViewModel.lifecycleObserver.getClass();
        currentViewModel.firmwareUpgradeInfo.getClass();
        currentViewModel.firmwareUpgradeState.getClass();
        NullFirmwareListener emptyListener = NullFirmwareListener.INSTANCE;
        currentViewModel.stateHolder.listener = emptyListener;
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself lives on.
        this.binding = null;
    }

    @Override
    public void onFirmwareUpgradeResult(FirmwareUpdateAlert.ExitCode exitCode) {
        // A result counts only while an upgrade is in progress; the flag is cleared before
        // observing restarts, so a second result does nothing.
        if (this.upgradeInProgress) {
            this.upgradeInProgress = false;
            SettingMainViewModel currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            currentViewModel.startObserving();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (!this.upgradeInProgress) {
            SettingMainViewModel currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Observing stops with the pause and starts again in onResume, unless an upgrade is in
            // progress.
            currentViewModel.stopObserving();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.upgradeInProgress) {
            SettingMainViewModel currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            currentViewModel.startObserving();
        }

    }

    @Override
    public void setup(FirmwareUpdateAlert alert) {
        Intrinsics.checkNotNullParameter(alert, "alert");
        Fragment parentFragment = alert.getParentFragment();
        // With no parent fragment nothing is registered. The listener is keyed
        // "request_key_of_update_alert" on the parent's child fragment manager and tied to the
        // parent's view lifecycle, so it is removed once that lifecycle is destroyed.
        if (parentFragment != null) {
            FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
            fragmentManager.setFragmentResultListener("request_key_of_update_alert", parentFragment.getViewLifecycleOwner(), new ProfileCallback(this));
        }

    }
}
