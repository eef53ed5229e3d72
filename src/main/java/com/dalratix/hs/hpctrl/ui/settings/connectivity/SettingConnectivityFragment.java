/*
 * Shows the connectivity settings screen. The first onAttach builds the Context that getContext
 * returns and requests the dependency component once. onCreateView inflates a data-bound layout
 * under a style from the session config, fetches SettingConnectivityViewModel from this fragment's
 * ViewModelStore under the default key, and points the view model's ActionRunner listener at a
 * CallbackAction for this fragment. onResume passes connection-flag and plugin-property observers
 * to f, marks the runner active and calls fetch; onPause passes matching observers to i and marks
 * it inactive. onDestroyView restores a detached listener and drops the binding.
 */
package com.dalratix.hs.hpctrl.ui.settings.connectivity;

import com.dalratix.hs.hpctrl.R;

import actions.ActionRunner;

import R5.j;

import T5.b_2;

import kotlin.Pair;

import adapters.BindingAdapters;

import analytics.DeviceServiceSolver;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.A_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import attrs.ThemeAttributes;

import app.binding.ConnectivityBindingBase;
import app.binding.SettingConnectivityBinding;

import callbacks.CallbackAction;

import component.FragmentComponent;

import kotlin.reflect.KClass;
import j6.i;
import j6.q;

import app.observer.ObserverWrapper;

import listeners.NullFirmwareListener;

import app.property.binding.BaseProperty;

import session.SessionManager;

import app.settings.SettingsObserverAdapter;

import app.theme.ThemeConfig;

import config.AppConfig;

public final class SettingConnectivityFragment extends Fragment implements b_2 {
    public SettingConnectivityViewModel viewModel;
    public ConnectivityBindingBase binding;
    /**
     * Created once by ensureComponentManager and returned from getContext as this fragment's
     * Context.
     */
    public j componentManager;
    /**
     * Computed alongside componentManager; when true, getContext keeps returning componentManager
     * even if super.getContext() is null.
     */
    public boolean contextReady;
    /**
     * Built lazily under componentLock with a double check; volatile makes a holder written by one
     * thread fully visible to another thread that sees it non-null outside the lock.
     */
    public volatile R5.i componentHolder;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads, so the component is requested once even if both run.
     */
    public boolean injected;

    public SettingConnectivityFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Only forces creation of the generated component.
            ((FragmentComponent) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j contextWrapper = this.componentManager;
        // The check only compares against an existing componentManager, so the first attach always
        // satisfies it.
        a_2.j(contextWrapper == null || R5.i.b(contextWrapper) ==
                        activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not " +
                        "be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) this.generatedComponent()).getClass();
        }
    }

    public final void ensureComponentManager() {
        // Both fields are filled together on the first call, from the context the base Fragment
        // reports at that moment; later calls change nothing.
        if (this.componentManager == null) {
            this.componentManager =
                    new j(super.getContext(), this);
            this.contextReady = a_2.L(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Example: two threads both see null outside the lock; the first builds the holder inside
        // it, and the second finds it non-null on the inner check and reuses it.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new R5.i(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base fragment has no context and contextReady is false;
        // otherwise the wrapper is built if needed and returned instead of the base context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f1.a_2.q(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle
            bundle) {
        i.e(layoutInflater, "inflater");
        AppConfig[] configs = AppConfig.entries;
        // With no current config a fixed ThemeConfig is used, so themeConfig is never null and
        // always has a styleRes.
        AppConfig config = SessionManager.currentConfig();
        ThemeConfig themeConfig = config != null ? config.theme : new ThemeConfig(
                2131952453,
                new Pair[]{
                        new Pair(0.0f, -2139404334),
                        new Pair(1.0f, -2131943815)
                },
                null,
                null
        );
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(
                this.getContext(),
                themeConfig.styleRes
        );
        // Cloning leaves the inflater passed in untouched; only the clone carries the wrapped
        // style, and it is the one used to inflate the layout.
        LayoutInflater attr = layoutInflater.cloneInContext(themeWrapper);
        TypedValue typedValue = new TypedValue();
        ThemeAttributes.resolve(attr, R.attr.darkMode, typedValue, true);
        // Any non-zero attribute data gives light status bar icons. Zero gives dark ones.
        BindingAdapters.applyThemeFlag(this, typedValue.data != 0);
        ViewModelStore store = this.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                this.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras =
                this.getDefaultViewModelCreationExtras();
        i.e(store, "store");
        i.e(defaultViewModelCreationExtras, "defaultCreationExtras");
        L0.j provider =
                new L0.j(
                        store,
                        defaultViewModelProviderFactory,
                        defaultViewModelCreationExtras
                );
        KClass modelClass = q.a(SettingConnectivityViewModel.class);
        String name = h1.f_2.m(modelClass);
        // A null name for the class stops the lookup with an IllegalArgumentException before any
        // key is built.
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be " +
                    "ViewModels");
        } else {
            // The key has the form androidx ViewModelProvider uses for its default key, a fixed
            // prefix plus the class name, so this lookup finds the same instance a plain provider
            // get for this class would.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name;
            this.viewModel = (SettingConnectivityViewModel) provider.n(modelClass, key);
            int noId = ConnectivityBindingBase.NO_ID;
            DataBinderMapperImpl mapper = b0.d_2.a;
            // The themed clone attr is what is passed here, together with the container and false.
            this.binding =
                    (ConnectivityBindingBase) b0.h_2.X(attr, 2131492943, viewGroup, false, null);
            ConnectivityBindingBase binding = this.binding;
            i.b(binding);
            binding.h0(this.getViewLifecycleOwner());
            binding = this.binding;
            i.b(binding);
            SettingConnectivityViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                i.i("viewModel");
                throw null;
            } else {
                SettingConnectivityBinding connectivityBinding = (SettingConnectivityBinding) binding;
                connectivityBinding.viewModel = viewModel;
                // Dirty bit 8 is ORed in while holding the binding's monitor, so it cannot
                // interleave with other updates that lock the same binding; the same 8 is then
                // passed to G before d0.
                synchronized (connectivityBinding) {
                    connectivityBinding.mDirtyFlags |= 8L;
                }
                connectivityBinding.G(8);
                connectivityBinding.d0();
                SettingConnectivityViewModel currentViewModel = this.viewModel;
                if (currentViewModel == null) {
                    i.i("viewModel");
                    throw null;
                } else {
                    // The view model outlives this view, so the CallbackAction holding this
                    // fragment stays reachable from the runner until onDestroyView swaps it out.
                    CallbackAction callback = new CallbackAction(16,
                            this);
                    ActionRunner holder = currentViewModel.stateHolder;
                    holder.getClass();
                    holder.listener = callback;
                    binding = this.binding;
                    i.b(binding);
                    View root = binding.h;
                    i.d(root, "getRoot(...)");
                    return root;
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        SettingConnectivityViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            i.i("viewModel");
            throw null;
        } else {
            // Replacing the listener drops the runner's reference to this fragment's
            // CallbackAction; the binding is cleared after that, so a new onCreateView starts
            // fresh.
            viewModel.stateHolder.listener = NullFirmwareListener.detachedListener;
            this.binding = null;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater basic = this.getLayoutInflater(bundle);
        return basic.cloneInContext(new j(basic, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        SettingConnectivityViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            i.i("viewModel");
            throw null;
        } else {
            // pluginStore and its value live data may each be null; then only the connection
            // observer is passed to i, and the runner still goes inactive.
            BaseProperty property = viewModel.hpepPropertyService.pluginStore;
            A_2 liveData;
            ObserverWrapper connectionObserver;
            if (property != null) {
                liveData = property.getValueData();
                if (liveData != null) {
                    ObserverWrapper observer = new ObserverWrapper(20, new SettingsObserverAdapter(1,
                            viewModel, SettingConnectivityViewModel.class, "onUpdateProperty",
                            "onUpdateProperty(Lcom/dalratix/hs/gaia/properties/RobustConnectionMode;)V", 0,
                            4));
                    liveData.i(observer);
                }
            }

            SettingConnectivityViewModel current = viewModel;
            liveData = viewModel.targetDeviceService.connectedFlag;
            connectionObserver = new ObserverWrapper(20, new SettingsObserverAdapter(1, viewModel,
                    SettingConnectivityViewModel.class, "onChangeConnectionState",
                    "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 5));
            liveData.i(connectionObserver);
            // Clearing active comes last, after both observers are handed to i, the reverse of
            // onResume, where active is set after they are handed to f.
            current.stateHolder.active = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingConnectivityViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            i.i("viewModel");
            throw null;
        } else {
            SettingConnectivityViewModel current = viewModel;
            DeviceServiceSolver propertyService = viewModel.hpepPropertyService;
            A_2 connectionLiveData = viewModel.targetDeviceService.connectedFlag;
            ObserverWrapper observer = new ObserverWrapper(20, new SettingsObserverAdapter(1,
                    viewModel, SettingConnectivityViewModel.class, "onChangeConnectionState",
                    "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 2));
            connectionLiveData.f(observer);
            // The property observer is skipped when pluginStore or its value live data is null,
            // but the connection observer and the active flag are set regardless.
            BaseProperty property = propertyService.pluginStore;
            A_2 propertyLiveData;
            if (property != null) {
                propertyLiveData = property.getValueData();
                if (propertyLiveData != null) {
                    ObserverWrapper propertyObserver = new ObserverWrapper(20, new SettingsObserverAdapter(
                            1, viewModel, SettingConnectivityViewModel.class, "onUpdateProperty",
                            "onUpdateProperty(Lcom/dalratix/hs/gaia/properties/RobustConnectionMode;)V", 0,
                            3));
                    propertyLiveData.f(propertyObserver);
                }
            }

            current.stateHolder.active = true;
            // pluginStore is read again rather than reused, and fetch runs last, after the
            // observer and the active flag are in place.
            property = propertyService.pluginStore;
            if (property != null) {
                property.fetch();
            }
        }
    }
}
