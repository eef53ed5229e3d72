/*
 * Runs the connect-lost screen. On attach, it builds a wrapped component context once and looks up
 * the Hilt component. In onCreateView it themes an inflater, sets the status bar style, gets the
 * ConnectLostViewModel from this fragment's ViewModelStore, and gives it the navigation argument
 * and a callback built with this fragment. Before inflating, it may ask BluetoothController to
 * enable Bluetooth through the current MainActivity. onDestroyView replaces the callback with a
 * DefaultCallback and drops the binding, so the view model stops holding the callback created with
 * this fragment. Both onAttach overloads share the lazily created component manager and the
 * injected flag.
 */
package com.dalratix.hs.hpctrl.ui.connect.lost;

import T5.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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

import callbacks.ItemCallback;

import bluetooth.BluetoothController;
import bluetooth.BluetoothStatus;

import app.firmware.CallbackHandler;

import com.dalratix.hs.hpctrl.ui.MainActivity;
import com.dalratix.hs.hpctrl.R;

import app.compat2.AndroidCompatUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.binding.ConnectLostBinding;
import app.binding.ConnectLostDetailBinding;

import defaults.DefaultCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import layout.IncludedLayouts;

import lost.LostFragmentComponent;
import lost.LostNavArgs;

import naming.ClassNames;

import app.nav.LazyDependencyFactory;

import theme.ThemeAttributes;

public final class ConnectLostFragment extends Fragment implements b_2 {
    /**
     * Built once from the base context and this fragment, then kept across later attaches. That is
     * why onAttach(Activity) compares activities.
     */
    public R5.j componentContext;
    /**
     * Computed together with componentContext. When true, getContext returns the wrapper even
     * after the base context has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked check in generatedComponent never observes a partly published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public ConnectLostBinding binding;
    /**
     * Assigned in onCreateView. onDestroyView throws if it was never set.
     */
    public ConnectLostViewModel viewModel;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures the component lookup runs only once, even if both onAttach overloads fire.
     */
    public boolean injected = false;
    /**
     * Read through getValue() in onCreateView and cast to LostNavArgs for the navigation argument.
     */
    public final IncludedLayouts viewModelLazy = new IncludedLayouts(Reflection.getOrCreateKotlinClass(LostNavArgs.class), new LazyDependencyFactory(5, this));

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Placed after super.onAttach so super.getContext() is available when the wrapper is
        // created.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the cast only checks the component type.
            ((LostFragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        R5.j currentContext = this.componentContext;
        android.support.v4.media.session.a_2.j(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((LostFragmentComponent) generatedComponent()).getClass();
        }
    }

    public final void initializeComponentContext() {
        // Later calls keep the first wrapper even if the base context changes.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new R5.j(context, this);
            disableGetContextFix = android.support.v4.media.session.a_2.L(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is unset, and the inner
        // check prevents two threads from creating two managers.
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
        // Returns null once detached unless the flag is set. Otherwise the wrapper is built on
        // demand and returned.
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
        // Inflation through the returned inflater uses the R5.j context built from this inflater
        // and fragment.
        return onGetLayoutInflater.cloneInContext(new R5.j(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Applies a theme resource over the wrapped context. The attribute lookup and the
        // inflation both use this inflater.
        LayoutInflater layoutInflateWithTheme = inflater.cloneInContext(new ContextThemeWrapper(getContext(), 2131952453));
        TypedValue value = new TypedValue();
        ThemeAttributes.resolve(layoutInflateWithTheme, R.attr.isLightStatusBar, value, true);
        // A true boolean attribute resolves to non-zero data, giving true here. A false attribute
        // gives 0 and therefore false.
        AndroidCompatUtils.applyTheme(this, value.data != 0);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        // Uses the default key "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the
        // canonical name, so every view created with the same store shares one
        // ConnectLostViewModel.
        IncludedLayouts provider = new IncludedLayouts(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ConnectLostViewModel.class);
        String canonicalName = ClassNames.canonicalName(modelClass);
        // Local and anonymous classes have no canonical name, so no default key can be formed for
        // them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        ConnectLostViewModel model = (ConnectLostViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        this.viewModel = model;
        String navigationArg = ((LostNavArgs) viewModelLazy.getValue()).getNavigationArg();
        CallbackHandler completionCallback = new CallbackHandler(8, this);
        // Reassigned on each onCreateView, so a retained view model always holds the current
        // fragment's argument and callback.
        model.navigationArg = navigationArg;
        model.completionCallback = completionCallback;
        ItemCallback itemCallback = MainActivity.ITEM_CALLBACK;
        MainActivity mainActivity = (MainActivity) adapters.BindingAdapters.currentActivity;
        if (mainActivity == null) {
            mainActivity = null;
        }
        // With no current MainActivity, only a warning tagged with the callback's simple name is
        // logged and inflation continues.
        if (mainActivity == null) {
            Log.w(ClassNames.simpleName(itemCallback), "checkBluetoothEnable: No activity.");
        } else if (Intrinsics.areEqual(BluetoothStatus.state.getValue(), Boolean.TRUE)) {
            BluetoothController.instance.enableBluetooth(mainActivity);
        }
        int bindingInit = ConnectLostBinding.initMarker;
        DataBinderMapperImpl mapper = b0.d_2.a;
        // Passes container with attachToParent false, leaving the fragment manager to attach the
        // returned root.
        ConnectLostBinding inflate = (ConnectLostBinding) h_2.X(layoutInflateWithTheme, 2131492934, container, false, null);
        this.binding = inflate;
        Intrinsics.checkNotNull(inflate);
        inflate.h0(getViewLifecycleOwner());
        ConnectLostBinding connectLostBinding = this.binding;
        Intrinsics.checkNotNull(connectLostBinding);
        ConnectLostViewModel connectLostViewModel = this.viewModel;
        if (connectLostViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Cast to the concrete binding so its viewModel field can be assigned directly.
        ConnectLostDetailBinding bindingImpl = (ConnectLostDetailBinding) connectLostBinding;
        bindingImpl.viewModel = connectLostViewModel;
        // Marks the view model binding as dirty and schedules a rebind.
        synchronized (bindingImpl) {
            // Updated under the binding's lock, so a concurrent change to the flags cannot drop
            // this bit.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.G(8);
        bindingImpl.d0();
        h_2 rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        // Field h of the binding holds the root view returned to the fragment manager.
        View root = rootBinding.h;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        ConnectLostViewModel connectLostViewModel = this.viewModel;
        if (connectLostViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Replacing the callback releases the one built with this fragment, which the retained
        // view model would otherwise keep.
        connectLostViewModel.completionCallback = new DefaultCallback(18);
        // Nulled so the destroyed views are not kept reachable. Reads before the next onCreateView
        // fail on checkNotNull.
        this.binding = null;
    }
}
