/*
 * Shows an analytics on/off setting and keeps it tied to a view model. Attaching wraps the base
 * context in a ComponentContextWrapper and requests the fragment's generated component once.
 * onCreateView themes the inflater from the session theme, gets the view model from this
 * fragment's ViewModelStore, binds the layout, and loads the stored analytics flag into the view
 * model's checked state. While the view exists, eventHolder holds a FragmentCallback for this
 * fragment, and onResume and onPause toggle eventHolder.active and add or remove a
 * connection-state observer.
 */
package com.dalratix.hs.hpctrl.ui.settings.googleanalytics;

import com.dalratix.hs.hpctrl.R;

import actions.ActionRunner;

import adapters.BindingAdapters;

import analyticsinject.SettingGoogleAnalyticsFragmentInjector;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import bindingcore.BindingMapper;
import bindingcore.ViewDataBinding;

import app.binding.SettingGoogleAnalyticsBaseBinding;
import app.binding.SettingGoogleAnalyticsBinding;

import callbacks.FragmentCallback;

import kotlin.Pair;

import app.compat2.AndroidCompatUtils;

import component.ComponentContextWrapper;
import component.ComponentManager;

import config.AppConfig;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.client.HiltViewModelFactoryHelper;

import generated.GeneratedComponentHolder;

import jvminternal.Intrinsics;
import kotlin.reflect.KClass;
import jvminternal.ReflectionFactory;

import layouts.IncludedLayouts;

import listeners.NullFirmwareListener;

import app.observer.ObserverWrapper;

import app.preset.PresetStore;

import app.settings.SettingsObserverAdapter;

import session.SessionManager;

import storage.ArrayUtilsKt;

import app.theme.ThemeConfig;

import themeattr.ThemeAttrs;

public final class SettingGoogleAnalyticsFragment extends Fragment implements GeneratedComponentHolder {
    /**
     * Built once by initContext and returned by getContext instead of the base context;
     * onAttach(Activity) compares its activity with the new host.
     */
    public ComponentContextWrapper contextWrapper;
    /**
     * Recorded in initContext from the base context; when true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean keepContextWhenDetached;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * set inside the lock.
     */
    public volatile ComponentManager componentManager;
    /**
     * Non-null only from onCreateView until onDestroyView clears it.
     */
    public SettingGoogleAnalyticsBaseBinding binding;
    /**
     * Set in onCreateView; the lifecycle methods below throw through throwUninitializedProperty if
     * they run while it is still null.
     */
    public SettingGoogleAnalyticsViewModel viewModel;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the component request to one per instance, even when both onAttach overloads run for
     * the same attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((SettingGoogleAnalyticsFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on a first attach, when no wrapper exists, or when the existing
        // wrapper resolves to this same activity; it is false only for a later attach to another
        // activity.
        android.support.v4.media.session.a_2.j(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((SettingGoogleAnalyticsFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Only the first call does work: it wraps whatever base context exists then and records
     * keepContextWhenDetached, so the wrapper is not rebuilt for a later base context.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ComponentContextWrapper(context, this);
            keepContextWhenDetached = android.support.v4.media.session.a_2.L(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager once, guarded by a lock.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when there is no base context and keepContextWhenDetached is false; in every
        // other case callers get the wrapper.
        if (super.getContext() == null && !keepContextWhenDetached) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AppConfig[] values = AppConfig.VALUES;
        AppConfig config = SessionManager.currentTheme();
        // With no current theme, the fallback ThemeConfig is built on every call; only its
        // styleRes is read below.
        ThemeConfig theme = config != null ? config.theme
                : new ThemeConfig(2131952453,
                new Pair[]{new Pair(Float.valueOf(0.0F), Integer.valueOf(-2139404334)),
                new Pair(Float.valueOf(1.0F), Integer.valueOf(-2131943815))}, null, null);
        // getContext() here returns the component wrapper, so the themed inflater sits on top of
        // it.
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), theme.styleRes));
        TypedValue value = new TypedValue();
        ThemeAttrs.resolveAttribute(themedInflater, R.attr.darkMode, value, true);
        int data = value.data;
        boolean defaultEnabled = false;
        // Any non-zero data counts as true: 0 passes false, while 1 or -1 passes true.
        BindingAdapters.setLightStatusBar(this, data != 0);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        // Backed by this fragment's ViewModelStore, so recreating the view returns the same view
        // model while the store survives.
        IncludedLayouts provider = new IncludedLayouts(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = ReflectionFactory.kotlinClass(SettingGoogleAnalyticsViewModel.class);
        String className = AndroidCompatUtils.qualifiedName(modelClass);
        // The key below needs the qualified name, which is null for local and anonymous classes,
        // so they are rejected here.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (SettingGoogleAnalyticsViewModel) provider.get(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        int bindingId = SettingGoogleAnalyticsBaseBinding.BINDING_ID;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        SettingGoogleAnalyticsBaseBinding newBinding = (SettingGoogleAnalyticsBaseBinding) ViewDataBinding.inflate(themedInflater, 2131492944, group, false, null);
        this.binding = newBinding;
        Intrinsics.checkNotNull(newBinding);
        // Uses the view lifecycle owner, not the fragment, so LiveData in the layout stops being
        // observed when the view is destroyed.
        newBinding.setLifecycleOwner(getViewLifecycleOwner());
        SettingGoogleAnalyticsBaseBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        SettingGoogleAnalyticsViewModel settingGoogleAnalyticsViewModel = this.viewModel;
        if (settingGoogleAnalyticsViewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        SettingGoogleAnalyticsBinding bindingImpl = (SettingGoogleAnalyticsBinding) currentBinding;
        // The view model is stored straight in the field, dirty bit 2 is set under the binding's
        // lock, property 8 is notified and a rebind is requested, so expressions reading the view
        // model are recomputed.
        bindingImpl.mViewModel = settingGoogleAnalyticsViewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(8);
        bindingImpl.requestRebind();
        SettingGoogleAnalyticsViewModel settingGoogleAnalyticsViewModel2 = this.viewModel;
        if (settingGoogleAnalyticsViewModel2 == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        // Until onDestroyView, eventHolder.listener is this callback, which holds this fragment.
        FragmentCallback callback = new FragmentCallback(17, this);
        ActionRunner eventHolder = settingGoogleAnalyticsViewModel2.eventHolder;
        eventHolder.listener = callback;
        PresetStore presetStore = PresetStore.instance;
        Boolean enabled = ArrayUtilsKt.isAnalyticsEnabled();
        // A null stored flag falls back to defaultEnabled, which is false.
        boolean analyticsEnabled = enabled != null ? enabled.booleanValue() : defaultEnabled;
        // Runs on every onCreateView, so the checked state is reloaded from storage whenever the
        // view is rebuilt, even when the view model itself is reused.
        settingGoogleAnalyticsViewModel2.settingsCache.checked.j(analyticsEnabled);
        ViewDataBinding rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        View root = rootBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Swapping in RELEASED drops the view model's reference to this fragment, and nulling
        // binding drops the destroyed views; the next onCreateView restores both.
        super.onDestroyView();
        SettingGoogleAnalyticsViewModel settingGoogleAnalyticsViewModel = this.viewModel;
        if (settingGoogleAnalyticsViewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        NullFirmwareListener released = NullFirmwareListener.RELEASED;
        settingGoogleAnalyticsViewModel.eventHolder.listener = released;
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // Views inflated through the returned inflater see a ComponentContextWrapper built around
        // the original inflater and this fragment.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        SettingGoogleAnalyticsViewModel settingGoogleAnalyticsViewModel = this.viewModel;
        if (settingGoogleAnalyticsViewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        // Reverses onResume: an observer for onChangeConnectionState is passed to removeObserver,
        // and eventHolder.active goes false.
        LiveData connectedFlag = settingGoogleAnalyticsViewModel.targetDeviceService.connectedFlag;
        SettingsObserverAdapter adapter = new SettingsObserverAdapter(1, settingGoogleAnalyticsViewModel, SettingGoogleAnalyticsViewModel.class, "onChangeConnectionState",
                "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 13);
        connectedFlag.removeObserver(new ObserverWrapper(23, adapter));
        settingGoogleAnalyticsViewModel.eventHolder.active = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingGoogleAnalyticsViewModel settingGoogleAnalyticsViewModel = this.viewModel;
        if (settingGoogleAnalyticsViewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        LiveData connectedFlag = settingGoogleAnalyticsViewModel.targetDeviceService.connectedFlag;
        SettingsObserverAdapter adapter = new SettingsObserverAdapter(1, settingGoogleAnalyticsViewModel, SettingGoogleAnalyticsViewModel.class, "onChangeConnectionState",
                "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 12);
        // observeForever is not tied to any lifecycle, so the observer stays on connectedFlag
        // until it is removed; onPause is the matching removal.
        connectedFlag.observeForever(new ObserverWrapper(23, adapter));
        // eventHolder.active is true only between onResume and the next onPause.
        settingGoogleAnalyticsViewModel.eventHolder.active = true;
    }
}
