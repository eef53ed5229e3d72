/*
 * Screen shown while firmware downloads, hosted inside the FirmwareUpdateAlert navigation graph.
 * Its dependency component and context wrapper are created lazily and shared by getContext,
 * onAttach and onGetLayoutInflater. onCreateView themes the layout and sets the enclosing alert's
 * status-bar style. It then binds a FirmwareDownloadingViewModel and hands that model's dialog
 * controller a fragment source. onResume and onPause add and remove forever-observers on the
 * model's connection and download-progress LiveData and switch the controller's dismissPending
 * flag, so the model reacts to updates only while the screen is resumed.
 */
package com.dalratix.hs.hpctrl.ui.upgrade.downloading;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

import generated.GeneratedComponentHolder;

import app.firmware.dialog.NullProvider;
import flow.FirmwareDownloadingComponent;
import ui.callbacks.ViewModelCallback;
import app.device.control.ActionRunner;
import references.MethodReference;

import kotlin.Pair;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

import app.client.HiltViewModelFactoryHelper;

import jvm.Intrinsics;

import session.SessionManager;

import app.binding.FirmwareDownloadingBinding;

import config.AppConfig;

import app.theme.ThemeConfig;

import observers.LambdaObserver;

import adapters.BindingAdapters;

import helpers.StringUtils;

public final class FirmwareDownloadingFragment extends Fragment implements GeneratedComponentHolder {
    /**
     * Set in ensureComponentManager from the base context. When true, getContext keeps returning
     * the wrapper even if the base context is gone.
     */
    public boolean disableGetContext;
    /**
     * Guards both onAttach overloads so the generated component is requested only on the first
     * attach.
     */
    public boolean injected = false;

    public ComponentContextWrapper componentManager;
    /**
     * Lock for double-checked creation of component. The volatile field makes a fully built
     * manager visible to other threads without locking on later reads.
     */
    public final Object componentLock = new Object();
    public volatile ComponentManager component;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, so callers get null unless disableGetContext
        // was set.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @SuppressWarnings("nullness")
    public final void ensureComponentManager() {
        // The wrapper is built once, around the first base context seen, and reused by getContext
        // and onAttach afterwards.
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            disableGetContext = a_2.L(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = componentManager;
        // The condition passed here is true on first attach, or when the existing wrapper unwraps
        // to this same activity.
        a_2.j(
            componentContextWrapper == null || ComponentManager.unwrapActivity(componentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((FirmwareDownloadingComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((FirmwareDownloadingComponent) generatedComponent()).getClass();
        }
    }
    
    public FirmwareDownloadingBinding binding;
    public FirmwareDownloadingViewModel viewModel;

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so the ViewModelProvider in onCreateView can construct
        // FirmwareDownloadingViewModel with its injected services.
        return HiltViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ThemeConfig themeConfig;
        // Touches AppConfig so its static state is set up before use.
        AppConfig[] appConfigArray = AppConfig.VALUES;
        AppConfig appConfig = SessionManager.getAppConfig();
        // Uses the session's theme when an AppConfig is present. Otherwise it falls back to the
        // downloading style with two fixed gradient stops at 0.0 and 1.0.
        themeConfig = appConfig != null ? appConfig.theme : new ThemeConfig(R.style.Cc_AppTheme_FirmwareDownloading, new Pair[]{new Pair(Float.valueOf(0.0f), Integer.valueOf(-2139404334)), new Pair(Float.valueOf(1.0f), Integer.valueOf(-2131943815))}, null, null);
        Context themeContext = new ContextThemeWrapper(getContext(), themeConfig.styleRes);
        LayoutInflater localInflater = inflater.cloneInContext(themeContext);
        TypedValue typedValue = new TypedValue();
        // Resolves the attribute against the themed inflater, so a theme that sets it to any
        // nonzero value gets a light status bar.
        StringUtils.resolveAttribute(localInflater, R.attr.lightStatusBar, typedValue, true);
        int colorOrResourceID = typedValue.data;
        boolean lightStatusBar = colorOrResourceID != 0;
        // The status bar belongs to the alert's dialog window, not to this fragment. When the
        // fragment is not inside an alert, or the dialog or window is null, the style is left
        // unchanged.
        FirmwareUpdateAlert firmwareUpdateAlert = FirmwareUpdateAlert.Companion.findAlert(this);
        if (firmwareUpdateAlert != null) {
            Dialog dialog = firmwareUpdateAlert.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    BindingAdapters.setLightStatusBar(window, lightStatusBar);
                }
            }
        }
        // Scoped to this fragment, so the same model survives configuration changes until the
        // fragment is finally destroyed.
        viewModel = (FirmwareDownloadingViewModel) new ViewModelProvider(this).get(FirmwareDownloadingViewModel.class);
        binding = FirmwareDownloadingBinding.inflate(localInflater, container, false);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // Gives the dialog controller a way back to this fragment. onDestroyView swaps it for
        // NullProvider so the controller stops pointing at a fragment whose view is gone.
        viewModel.downloadState.fragmentSource = new ActionRunner(25, this);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters from this fragment carry the component context wrapper, so views inflated
        // through them see the same context as getContext.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        FirmwareDownloadingViewModel model = viewModel;
        LiveData connectionState = model.targetDeviceService.connectionState;
        // Removal is requested with newly built observers made from the same method references
        // used in onResume. The connection observer is removed even when onResume skipped
        // registering it because firmwareData was null.
        connectionState.removeObserver(new LambdaObserver(2, new MethodReference(1, model, FirmwareDownloadingViewModel.class, "onChangeConnectionState",
                "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 15)));
        FirmwareAvailableInformation information = model.firmwareData;
        if (information != null) {
            LiveData downloadProgress = information.downloadProgress;
            if (downloadProgress != null) {
                downloadProgress.removeObserver(new LambdaObserver(2, new MethodReference(1, model, FirmwareDownloadingViewModel.class, "onFirmwareData",
                        "onFirmwareData(Lcom/dalratix/hs/hpctrl/services/firmware/data/FirmwareAvailableInformation$FirmwareData;)V",
                        0, 16)));
            }
        }
        // Always cleared on pause. onResume sets it again only when there is firmware data to
        // observe.
        model.downloadState.dismissPending = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FirmwareDownloadingViewModel model = viewModel;
        FirmwareAvailableInformation information = model.firmwareData;
        // With no firmware information captured when the model was created, nothing is observed
        // and dismissPending stays false.
        if (information != null) {
            LiveData connectionState = model.targetDeviceService.connectionState;
            // observeForever ignores lifecycle, so these registrations stay active until onPause
            // removes them. That is why they are paired with onResume and onPause.
            connectionState.observeForever(new LambdaObserver(2, new MethodReference(1, model, FirmwareDownloadingViewModel.class, "onChangeConnectionState",
                    "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 13)));
            LiveData downloadProgress = information.downloadProgress;
            downloadProgress.observeForever(new LambdaObserver(2, new MethodReference(1, model, FirmwareDownloadingViewModel.class, "onFirmwareData",
                    "onFirmwareData(Lcom/dalratix/hs/hpctrl/services/firmware/data/FirmwareAvailableInformation$FirmwareData;)V",
                    0, 14)));
            model.downloadState.dismissPending = true;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view model outlives the view, so its controller must not keep the old ActionRunner,
        // which refers to this fragment.
        viewModel.downloadState.fragmentSource = NullProvider.INSTANCE;
        binding = null;
    }
}
