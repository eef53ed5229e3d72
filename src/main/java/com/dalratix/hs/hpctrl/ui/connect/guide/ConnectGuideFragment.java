/*
 * Runs the connect-guide screen. On attach, it builds a wrapped component context once and looks
 * up the Hilt component. In onCreateView it themes an inflater, sets the status bar style from a
 * theme attribute, and gets the ConnectGuideViewModel from this fragment's ViewModelStore. It then
 * hands the view model the navigation argument and a callback built with this fragment, and binds
 * the layout to it. onDestroyView swaps that callback for a DefaultCallback and drops the binding,
 * so the longer-lived view model stops holding the callback created with this fragment. Both
 * onAttach overloads share the lazily created component manager and the injected flag.
 */
package com.dalratix.hs.hpctrl.ui.connect.guide;

import T5.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import b0.h_2;

import com.dalratix.hs.hpctrl.R;

import app.firmware.CallbackHandler;

import app.compat2.AndroidCompatUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.binding.ConnectGuideBinding;
import app.binding.ConnectGuideBindingBase;

import defaults.DefaultCallback;

import guide.GuideFragmentComponent;
import guide.GuideNavArgs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import layout.IncludedLayouts;

import naming.ClassNames;

import app.nav.LazyDependencyFactory;

import theme.ThemeAttributes;

public final class ConnectGuideFragment extends Fragment implements b_2 {
    /**
     * Built once from the base context and this fragment. getContext and onCreateView use it, and
     * it is kept across later attaches, which is why onAttach(Activity) compares activities.
     */
    public R5.j componentContext;
    /**
     * Computed together with componentContext. When true, getContext still returns the wrapper
     * after the base context has gone null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked first check in generatedComponent never sees a manager that is only
     * partly published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Non-null only from onCreateView until onDestroyView, which nulls it.
     */
    public ConnectGuideBindingBase binding;
    /**
     * Set in onCreateView. onDestroyView throws through throwUninitializedPropertyAccessException
     * if it is still unset.
     */
    public ConnectGuideViewModel viewModel;
    public final Object componentManagerLock = new Object();
    /**
     * Makes the component lookup run at most once, even when both onAttach overloads are called.
     */
    public boolean injected = false;
    /**
     * Read through getValue() in onCreateView and cast to GuideNavArgs to get the navigation
     * argument passed to the view model.
     */
    public final IncludedLayouts viewModelLazy = new IncludedLayouts(Reflection.getOrCreateKotlinClass(GuideNavArgs.class), new LazyDependencyFactory(4, this));

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that super.getContext() is non-null when the wrapper is
        // built.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the cast only checks the component type.
            ((GuideFragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        R5.j currentContext = this.componentContext;
        // The condition holds on the first attach, when componentContext is still null, or when
        // the existing wrapper resolves to this same activity. It is passed along with the message
        // about retained fragments.
        android.support.v4.media.session.a_2.j(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((GuideFragmentComponent) generatedComponent()).getClass();
        }
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper. Later calls keep it even if the base context has
        // changed.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new R5.j(context, this);
            disableGetContextFix = android.support.v4.media.session.a_2.L(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is unset, and the
        // second check inside it stops two threads from each creating a manager.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A null base context means the fragment is detached. Without the flag, null is returned
        // rather than a wrapper around a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f1.a_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = getLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see the R5.j context built from this
        // inflater and fragment instead of the plain inflater context.
        return onGetLayoutInflater.cloneInContext(new R5.j(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Overlays a theme resource on the wrapped context. Both the attribute lookup and the
        // layout inflation below go through this themed inflater.
        LayoutInflater layoutInflateWithTheme = inflater.cloneInContext(new ContextThemeWrapper(getContext(), 2131952453));
        TypedValue value = new TypedValue();
        ThemeAttributes.resolve(layoutInflateWithTheme, R.attr.isLightStatusBar, value, true);
        // A boolean attribute resolves to a non-zero data value when true. So true gives light
        // status bar styling, and a false value (data 0) gives false.
        AndroidCompatUtils.applyTheme(this, value.data != 0);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        // Keyed by the default key, for example
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.dalratix.hs.hpctrl.ui.connect.guide.ConnectGuideViewModel".
        // A view recreated with the same store therefore gets back the same view model instance.
        IncludedLayouts provider = new IncludedLayouts(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ConnectGuideViewModel.class);
        String canonicalName = ClassNames.canonicalName(modelClass);
        // The canonical name is null for local and anonymous classes, and without it no default
        // key can be formed.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        ConnectGuideViewModel model = (ConnectGuideViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        this.viewModel = model;
        String navigationArg = ((GuideNavArgs) viewModelLazy.getValue()).getNavigationArg();
        CallbackHandler completionCallback = new CallbackHandler(7, this);
        // Assigned on every onCreateView, so a view model that survived recreation receives the
        // current fragment's argument and callback.
        model.navigationArg = navigationArg;
        model.completionCallback = completionCallback;
        int bindingInit = ConnectGuideBindingBase.initMarker;
        DataBinderMapperImpl mapper = b0.d_2.a;
        // Passes container with attachToParent false, which leaves attaching the returned root to
        // the fragment manager.
        ConnectGuideBindingBase inflate = (ConnectGuideBindingBase) h_2.X(layoutInflateWithTheme, 2131492933, container, false, null);
        this.binding = inflate;
        Intrinsics.checkNotNull(inflate);
        inflate.h0(getViewLifecycleOwner());
        ConnectGuideBindingBase connectGuideBindingBase = this.binding;
        Intrinsics.checkNotNull(connectGuideBindingBase);
        ConnectGuideViewModel connectGuideViewModel = this.viewModel;
        if (connectGuideViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Cast to the concrete binding so its viewModel field can be set directly.
        ConnectGuideBinding bindingImpl = (ConnectGuideBinding) connectGuideBindingBase;
        bindingImpl.viewModel = connectGuideViewModel;
        // Marks the view model binding as dirty and schedules a rebind.
        synchronized (bindingImpl) {
            // Set under the binding's own lock, so the dirty bit cannot be lost to a concurrent
            // update of the same flags.
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.G(8);
        bindingImpl.d0();
        h_2 rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        // The root view comes from field h of the binding and is what this fragment displays.
        View root = rootBinding.h;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        ConnectGuideViewModel connectGuideViewModel = this.viewModel;
        if (connectGuideViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Restores the same kind of default callback the view model's constructor sets, so the
        // retained view model no longer holds the callback built with this fragment.
        connectGuideViewModel.completionCallback = new DefaultCallback(15);
        // Dropped so the destroyed view hierarchy is not kept reachable. The checkNotNull calls in
        // onCreateView fail if the binding is read before it is rebuilt.
        this.binding = null;
    }
}
