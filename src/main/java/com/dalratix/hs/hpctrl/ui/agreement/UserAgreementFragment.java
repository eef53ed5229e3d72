/*
 * Hosts the user agreement screen by joining Hilt fragment injection to a data-bound layout and to
 * UserAgreementViewModel. On attach it builds a component-aware context wrapper and requests the
 * generated component once. onCreateView then themes the inflater, gets the ViewModel under a key
 * built from its canonical class name, attaches observers to the model's state holders and pairs
 * two of them with enableButton, and inflates the binding with the model set on it. onDestroyView
 * handles the per-view state: it looks up the two enableButton pairings, restores the model's
 * default onResult callback and releases the binding, so a later onCreateView can wire everything
 * again.
 */
package com.dalratix.hs.hpctrl.ui.agreement;

import adapters.BindingAdapters;
import app.binding.UserAgreementBinding;
import defaults.DefaultCallback;
import app.firmware.CallbackHandler;
import naming.ClassNames;
import observers.ObserverAdapter;
import themes.ThemeUtils;
import useragreement.GeneratedFragmentComponent;
import useragreement.ModelObserver;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import b0.DataBindingUtil;
import app.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.A_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dalratix.hs.hpctrl.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class UserAgreementFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper made lazily by ensureComponentManager; once set it is kept, and getContext
     * hands it out instead of the base context.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Result of a_2.L on the base context, recorded at the moment the wrapper is made; getContext
     * reads it when the base context is null.
     */
    public boolean fallbackFlag;
    public UserAgreementBinding binding;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager without taking the lock on every call.
     */
    public volatile FragmentComponentManager componentHolder;

    /**
     * Set on the first attach so the component request runs once, even though both onAttach
     * overloads can run for one attach.
     */
    public boolean injected = false;
    /**
     * Guards only the creation of componentHolder.
     */
    public final Object componentLock = new Object();

    /**
     * Assigned in onCreateView; later reads throw an uninitialized-property exception while it is
     * still null.
     */
    public UserAgreementViewModel viewModel;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The cast checks that the generated component is a GeneratedFragmentComponent; the flag
        // limits this to the first attach.
        if (!injected) {
            injected = true;
            ((GeneratedFragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // The condition holds on a first attach, when no wrapper exists yet, or when the existing
        // wrapper belongs to this same activity; the message covers a retained fragment reattached
        // elsewhere.
        android.support.v4.media.session.a_2.j(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((GeneratedFragmentComponent) generatedComponent()).getClass();
        }
    }

    /**
     * Creates the wrapper and records fallbackFlag together, and only while no wrapper exists;
     * both read super.getContext() because this class's own getContext returns the wrapper and
     * would loop back here.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fallbackFlag = android.support.v4.media.session.a_2.L(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from creating two managers.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: before any attach the base context is null and fallbackFlag is still false, so
        // null is returned; otherwise the wrapper is returned, made on demand.
        if (super.getContext() == null && !fallbackFlag) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so the ViewModel lookup in onCreateView
        // goes through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The darkMode lookup and the layout inflation both use this themed inflater, so the
        // attribute is resolved against UserAgreementTheme laid over the wrapper context.
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(this.getContext(), R.style.UserAgreementTheme));
        TypedValue typedValue = new TypedValue();
        ThemeUtils.resolveAttribute(themedInflater, R.attr.darkMode, typedValue, true);
        // A resolved data of 0 passes false and any other value passes true.
        BindingAdapters.setThemed(this, typedValue.data != 0);
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
        L0.j appProvider = new L0.j(viewModelStore, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(UserAgreementViewModel.class);
        String instanceType = ClassNames.canonicalName(modelClass);
        // canonicalName is null for local and anonymous classes, which cannot be keyed.
        if (instanceType == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix followed by the canonical name, so every lookup of
        // this class in the same store uses the same key.
        UserAgreementViewModel model = (UserAgreementViewModel) appProvider.n(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(instanceType));
        this.viewModel = model;

        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
        // Replaces the model's default callback with one bound to this fragment; onDestroyView
        // puts the default back.
        model.onResult = new CallbackHandler(5, this);
        A_2 checkedState = model.checkedState;
        ModelObserver checkedObserver = new ModelObserver(model, 0);
        // This observer is tied to the view's lifecycle owner, not to the fragment's own
        // lifecycle.
        checkedState.e(lifecycleOwner, new ObserverAdapter(1, checkedObserver));
        D_2 agreedState = model.agreedState;
        ModelObserver agreedObserver = new ModelObserver(model, 1);
        ObserverAdapter agreedAdapter = new ObserverAdapter(1, agreedObserver);
        C_2 enableButton = model.enableButton;
        // agreedState and regionState are each paired with enableButton through their own
        // observer; onDestroyView finds these two pairings again by the same state objects.
        enableButton.l(agreedState, agreedAdapter);
        D_2 regionState = model.regionState;
        ModelObserver regionObserver = new ModelObserver(model, 2);
        enableButton.l(regionState, new ObserverAdapter(1, regionObserver));
        int constantIndex = UserAgreementBinding.DEFAULT_FLAG;
        DataBinderMapperImpl constantList = DataBindingUtil.sMapper;
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        UserAgreementBinding inflated = (UserAgreementBinding) ViewDataBinding.inflateInternal(themedInflater, R.layout.fragment_user_agreement, container, false, null);
        this.binding = inflated;
        Intrinsics.checkNotNull(inflated);
        // The view lifecycle owner ties the binding's updates to the view rather than to the
        // fragment instance.
        inflated.setLifecycleOwner(this.getViewLifecycleOwner());
        UserAgreementBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        UserAgreementViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        binding.viewModel = viewModel;
        // The dirty bit is set under the binding's own lock before notifyPropertyChanged and
        // requestRebind, so the rebind sees the new model.
        synchronized (binding) {
            binding.dirtyFlags |= 128;
        }
        binding.notifyPropertyChanged(8);
        binding.requestRebind();
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        View root = viewDataBinding.mRoot;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater into a component context wrapper so views inflated through the
        // fragment get a Hilt-aware context.
        LayoutInflater onGetLayoutInflater = getLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        D_2 liveData;
        C_2 liveData2;
        B_2 node;
        D_2 liveData3;
        B_2 node2;
        super.onDestroyView();
        UserAgreementViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            liveData = viewModel.agreedState;
            liveData2 = viewModel.enableButton;
            // Both entries were created by the enableButton.l calls in onCreateView; a missing
            // entry is skipped.
            node = (B_2) liveData2.l.c(liveData);
            if (node != null) {
                node.a.i(node);
            }
            liveData3 = viewModel.regionState;
            node2 = (B_2) liveData2.l.c(liveData3);
            if (node2 != null) {
                node2.a.i(node2);
            }
            // Restores the default the ViewModel constructor assigns, so the model keeps no
            // callback bound to this fragment once its view is gone.
            viewModel.onResult = new DefaultCallback(15);
            // Released here; onCreateView builds a new binding for the next view.
            this.binding = null;
        } else {
            // Reached only when the view is destroyed without onCreateView ever having set the
            // model.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
