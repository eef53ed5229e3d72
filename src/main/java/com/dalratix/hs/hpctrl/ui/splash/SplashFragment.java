/*
 * Splash screen fragment that sets up a wrapped context and an injection component for itself and
 * shows a layout bound to SplashFragmentViewModel. Both onAttach overloads build the context
 * wrapper once and request the generated component once; getContext and onGetLayoutInflater then
 * hand out wrapped contexts. onCreateView obtains the view model, gives it a CallbackHandler as
 * statusTextSetter, hooks its onUpdateModelInitialized to the app's appState, and inflates and
 * binds the layout. onResume hooks the permission and enable sources to the model; onPause and
 * onDestroyView call stopObservers, and onDestroyView also resets statusTextSetter and unhooks
 * appState.
 */
package com.dalratix.hs.hpctrl.ui.splash;

import R5.i;
import R5.j;

import T5.b_2;

import adapters.BindingAdapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.F_2;
import androidx.lifecycle.A_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import b0.h_2;

import ui.callbacks.ViewModelCallback;

import com.dalratix.hs.hpctrl.HpConApp;
import com.dalratix.hs.hpctrl.R;

import app.device.control.CommandMapper;

import components.InjectionComponent;
import components.LambdaObserver;

import app.compat2.f_2;

import app.firmware.CallbackHandler;

import kotlin.reflect.KClass;
import j6.q;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SplashFragmentBinding;

import sources.EnableSource;
import sources.PermissionSource;

import util.StringUtils;

public final class SplashFragment extends F_2 implements b_2 {
    /**
     * Created once by initContextWrapper from the base context and this fragment, then returned by
     * getContext.
     */
    public j hiltContext;
    /**
     * Result of a_2.L on the base context, captured when hiltContext is built; getContext consults
     * it once the base context is null.
     */
    public boolean contextReady;
    /**
     * Volatile so the instance built under componentLock in generatedComponent is visible to
     * threads that skip the lock.
     */
    public volatile i componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes sure the generated component is requested only once across both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((InjectionComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // sameContext is false only when a wrapper already exists and i.b of it differs from this
        // activity; it goes to a_2.j together with a message about attaching with a different
        // Context.
        super.onAttach(activity);
        j contextWrapper = hiltContext;
        boolean sameContext;
        if (contextWrapper != null && i.b(contextWrapper) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }
        a_2.j(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        if (!injected) {
            injected = true;
            ((InjectionComponent) generatedComponent()).getClass();
        }
    }

    /**
     * Does work only while hiltContext is null, so both onAttach paths and getContext can call it
     * repeatedly.
     */
    public final void initContextWrapper() {
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = new j(context, this);
            contextReady = a_2.L(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked test skips the lock once the manager exists, and
        // the second test under componentLock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new i(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and contextReady was false; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f1.a_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    public SplashFragmentBinding binding;
    public SplashFragmentViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Re-themes the inflater with the style id passed to ContextThemeWrapper before the
        // attribute lookup, so isLightStatusBar is resolved against that theme.
        inflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), 2131952453));

        TypedValue outValue = new TypedValue();
        StringUtils.resolveAttribute(inflater, R.attr.isLightStatusBar, outValue, true);
        // A nonzero data field means the boolean attribute resolved to true.
        BindingAdapters.applyFlag(this, outValue.data != 0);

        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras extras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
        L0.j provider = new L0.j(store, factory, extras);
        KClass modelClass = q.a(SplashFragmentViewModel.class);

        String canonicalName = f_2.m(modelClass);
        // Local and anonymous classes have no canonical name, so the key cannot be formed and
        // creation stops with an exception.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
        this.viewModel = (SplashFragmentViewModel) provider.n(modelClass, key);

        // Gives the model a setter bound to this fragment; onDestroyView swaps in a CommandMapper
        // built only from 15, so after that the model holds no reference to the fragment through
        // this field.
        this.viewModel.statusTextSetter = new CallbackHandler(17, this);
        HpConApp app = a_2.a_3;
        Intrinsics.checkNotNull(app);
        A_2 of = app.appState;
        // appState may be null, in which case no callback is hooked.
        if (of != null) {
            of.f(new LambdaObserver(0, new ViewModelCallback(1, this.viewModel, SplashFragmentViewModel.class, "onUpdateModelInitialized", "onUpdateModelInitialized(Ljava/lang/Boolean;)V", 0, 8)));
        }
        binding = (SplashFragmentBinding) h_2.X(inflater, 2131492952, container, false, null);
        Intrinsics.checkNotNull(binding);
        binding.h0(getViewLifecycleOwner());
        Intrinsics.checkNotNull(binding);
        SplashFragmentViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        binding.mViewModel = model;
        // Marks bit 1 of the binding's dirty flags while holding the binding's own lock, right
        // after mViewModel is assigned.
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.G(8);
        binding.d0();
        h_2 rootBinding = binding;
        Intrinsics.checkNotNull(rootBinding);
        View root = rootBinding.h;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        SplashFragmentViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.stopObservers();
        model.statusTextSetter = new CommandMapper(15);
        HpConApp app = a_2.a_3;
        Intrinsics.checkNotNull(app);
        A_2 appStateData = app.appState;
        if (appStateData != null) {
            appStateData.i(new LambdaObserver(0, new ViewModelCallback(1, model, SplashFragmentViewModel.class, "onUpdateModelInitialized", "onUpdateModelInitialized(Ljava/lang/Boolean;)V", 0, 4)));
        }

        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater into a j built from the inflater and this fragment, so layouts
        // inflated through it get that wrapped context.
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new j(inflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        SplashFragmentViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.stopObservers();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SplashFragmentViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        PermissionSource.granted.f(new LambdaObserver(0, new ViewModelCallback(1, model, SplashFragmentViewModel.class, "onPermissionChanged", "onPermissionChanged(Ljava/lang/Boolean;)V", 0, 6)));
        EnableSource.enabled.f(new LambdaObserver(0, new ViewModelCallback(1, model, SplashFragmentViewModel.class, "onEnableChanged", "onEnableChanged(Ljava/lang/Boolean;)V", 0, 7)));

    }
}
