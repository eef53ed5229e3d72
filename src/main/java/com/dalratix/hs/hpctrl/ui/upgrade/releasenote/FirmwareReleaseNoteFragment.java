/*
 * Shows the firmware release notes and starts the firmware download when the view is created.
 * onAttach builds a context wrapper once and runs a single injection step. getContext hands out
 * that wrapper. onCreateView themes the inflater from the current config and sets the light status
 * bar on the window of the enclosing alert. It then obtains FirmwareReleaseNoteViewModel, binds
 * the layout and launches a FirmwareLoader job unless one is already marked in progress. onResume
 * and onPause attach and detach the connection and battery observers and start and stop the
 * battery tracker, so onCreateView must run before them.
 */
package com.dalratix.hs.hpctrl.ui.upgrade.releasenote;

import com.dalratix.hs.hpctrl.R;

import R5.i;

import R5.j;

import T5.b_2;

import kotlin.Pair;

import statusbar.BindingAdapters;

import app.binding.FirmwareReleaseNoteBinding;

import app.binding.ReleaseNoteBinding;

import app.compat2.AndroidCompatUtils;

import app.device.control.ActionRunner;

import app.firmware.FirmwareLoader;

import app.firmware.dialog.NullProvider;

import releasenotes.FragmentComponent;

import app.upgrade.directions.ReleaseNoteCallbackAdapter;

import battery.RemainTracker;

import b0.h_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

import j6.q;

import session.SessionManager;

import ui.callbacks.ViewModelCallback;

import observers.LambdaObserver;

import s6.C_2;

import s6.v_2;

import config.AppConfig;

import resource.StringUtils;

import app.theme.ThemeConfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.F_2;
import androidx.fragment.app.t_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;

import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;

import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlertCompanion;

/**
 * Firmware Download画面
 */
public final class FirmwareReleaseNoteFragment extends F_2 implements b_2 {
    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside that span.
     */
    public ReleaseNoteBinding binding;
    public FirmwareReleaseNoteViewModel viewModel;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * holder to other threads.
     */
    public volatile i componentHolder;
    public final Object componentLock = new Object();
    /**
     * Set from the base context when the manager is built; getContext reads it when no base
     * context exists.
     */
    public boolean contextPending;
    public j componentManager;
    /**
     * Both onAttach overloads may run, and this flag keeps the injection step to once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, because getContext returns it.
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j contextWrapper = this.componentManager;
        // The condition passes only when no wrapper exists yet or the existing one was built on
        // this same activity.
        a_2.j(contextWrapper == null || i.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    /**
     * Builds the context wrapper once around the base context; later calls keep the first wrapper.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new j(context, this);
            contextPending = a_2.L(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from each creating a holder.
        if (componentHolder == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new i(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach, when no base context exists and contextPending is
        // false; otherwise callers get the wrapper, not the base context.
        if (super.getContext() == null && !contextPending) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f1.a_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        AppConfig[] profiles = AppConfig.VALUES;
        AppConfig currentProfile = SessionManager.getCurrentConfig();
        // With no current config, a fixed fallback ThemeConfig supplies the style.
        ThemeConfig theme = currentProfile != null
                            ? currentProfile.theme
                            : new ThemeConfig(2131952453,
                                    new Pair[]{
                                            new Pair(0.0f, -2139404334), new Pair(1.0f, -2131943815)
                                    },
                                    null, null
                            );

        // The cloned inflater uses the chosen theme, so the attribute lookup and the layout below
        // both resolve against it.
        LayoutInflater layoutInflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), theme.styleRes));

        TypedValue typedValue = new TypedValue();
        StringUtils.resolveAttribute(layoutInflater, R.attr.darkMode, typedValue, true);
        // Any nonzero value of the resolved darkMode attribute turns on the light status bar.
        boolean isLightStatusBar = typedValue.data != 0;

        FirmwareUpdateAlert.Companion.getClass();
        // The enclosing alert, its dialog and its window may each be missing; the status bar is
        // set only when all three exist.
        t_2 dialogFragment = FirmwareUpdateAlertCompanion.findAlert(this);
        if (dialogFragment != null) {
            Dialog dialog = dialogFragment.getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null)
                    BindingAdapters.setLightStatusBar(window, isLightStatusBar);
            }
        }

        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory provider = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");

        L0.j includedLayouts = new L0.j(
                store, provider, defaultCreationExtras);

        KClass kClass = q.a(FirmwareReleaseNoteViewModel.class);
        // The lookup key is this prefix plus the canonical class name, so each request from this
        // store for this class gets the same instance.
        String queryName = "androidx.lifecycle.ViewModelProvider.DefaultKey:";

        String dialogFragmentClass = AndroidCompatUtils.getCanonicalClassName(kClass);
        // Local and anonymous classes have no canonical name, so they cannot form a key and are
        // rejected.
        if (dialogFragmentClass == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        this.viewModel = (FirmwareReleaseNoteViewModel) includedLayouts.n(kClass,
                queryName + dialogFragmentClass
        );

        int sdkInt = ReleaseNoteBinding.SDK_INT;
        DataBinderMapperImpl dataBinderMapper = b0.d_2.a;
        // Inflated with the themed inflater, not attached to container, and tied to the view
        // lifecycle on the next line.
        this.binding = (ReleaseNoteBinding) h_2.X(layoutInflater, 2131492955, container, false, null);
        Intrinsics.checkNotNull(this.binding);
        this.binding.h0(getViewLifecycleOwner());

        ReleaseNoteBinding releaseNote = this.binding;
        Intrinsics.checkNotNull(releaseNote);
        FirmwareReleaseNoteViewModel vm = viewModel;
        if (vm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        FirmwareReleaseNoteBinding binding = (FirmwareReleaseNoteBinding) releaseNote;
        binding.viewModel = vm;
        // The dirty flag is set inside synchronized (binding) before the binding is refreshed
        // below.
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.G(8);
        binding.d0();

        ReleaseNoteBinding releaseNoteBinding = this.binding;
        Intrinsics.checkNotNull(releaseNoteBinding);
        // Lets the release-note text scroll inside its own view.
        releaseNoteBinding.noteText.setMovementMethod(new ScrollingMovementMethod());
        FirmwareReleaseNoteViewModel viewModel1 = this.viewModel;
        if (viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        ActionRunner runner = new ActionRunner(27, this);
        // Gives the dialog controller a way to reach this fragment; onDestroyView swaps it for
        // NullProvider.
        viewModel1.exitEvents.fragmentSource = runner;

        // Reset each time the view is created, before the download starts.
        viewModel1.firmwareInformationService.connectionReady = false;
        FirmwareAvailableInformation firmwareAvailableInfo = viewModel1.firmwareInfo;
        if (firmwareAvailableInfo != null) {
            // If a download is already running, the view is recreated without starting a second
            // one.
            if (firmwareAvailableInfo.inProgress) {
                Log.w(AndroidCompatUtils.getClassDisplayName(firmwareAvailableInfo), "firmwareDownload: already processing.");
            } else {
                // Set before the job starts, so a view created again meanwhile sees the download
                // as running.
                firmwareAvailableInfo.inProgress = true;
                firmwareAvailableInfo.liveData.j(null);
                // The job is kept on the information object, where
                // FirmwareReleaseNoteViewModel.cancel can cancel it.
                firmwareAvailableInfo.job = v_2.i(
                        v_2.a(C_2.a), null,
                        new FirmwareLoader(firmwareAvailableInfo, null), 3
                );
            }
        }

        ReleaseNoteBinding binding_ = this.binding;
        Intrinsics.checkNotNull(binding_);
        View root = binding_.h;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FirmwareReleaseNoteViewModel viewModel;
        viewModel = this.viewModel;

        // Throws if onCreateView never assigned the view model.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        NullProvider nullProvider = NullProvider.NULL_PROVIDER;
        // The view model outlives the view, so it must stop holding this fragment once the view is
        // gone.
        viewModel.exitEvents.fragmentSource = nullProvider;
        // Dropped so the destroyed view hierarchy is not kept; binding stays null until the next
        // onCreateView.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Layouts inflated from this inflater see the component wrapper as their context.
        return inflater.cloneInContext(new j(inflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        FirmwareReleaseNoteViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Mirrors onResume: the observers added there are passed back here before the tracker
            // stops.
            viewModel.targetDeviceService.connectedFlag.i(
                    new LambdaObserver(5, new ViewModelCallback(
                            1, viewModel, FirmwareReleaseNoteViewModel.class,
                            "onChangeConnectionState",
                            "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 29
                    )));

            // Cleared while paused; onResume sets it again.
            viewModel.exitEvents.dismissPending = false;
            RemainTracker remainTracker = viewModel.remainTracker;

            remainTracker.remainData.i(
                    new LambdaObserver(5, new ReleaseNoteCallbackAdapter(
                            1, viewModel,
                            FirmwareReleaseNoteViewModel.class,
                            "onUpdateRemain",
                            "onUpdateRemain(Ljava/util/Map;)V",
                            0, 0
                    )));

            // Battery polling runs only between onResume and onPause.
            remainTracker.stop();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        FirmwareReleaseNoteViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Observers go on in onResume rather than onCreateView, so callbacks reach the view
            // model only while the fragment is resumed.
            viewModel.targetDeviceService.connectedFlag.f(
                    new LambdaObserver(5, new ViewModelCallback(
                            1, viewModel, FirmwareReleaseNoteViewModel.class,
                            "onChangeConnectionState", "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 27)
                    ));

            RemainTracker remainTracker = viewModel.remainTracker;
            remainTracker.remainData.f(
                    new LambdaObserver(5, new ViewModelCallback(
                            1, viewModel, FirmwareReleaseNoteViewModel.class, "onUpdateRemain",
                            "onUpdateRemain(Ljava/util/Map;)V", 0, 28
                    ))
            );
            // Started after its observer is added, so the first battery update is not missed.
            remainTracker.start();

            // Set last, once both observers are in place.
            viewModel.exitEvents.dismissPending = true;
        } else {
            // onResume needs the view model from onCreateView; without it this throws.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
