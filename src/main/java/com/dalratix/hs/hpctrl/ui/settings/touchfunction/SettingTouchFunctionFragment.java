/*
 * Builds and drives the touch-function settings screen. Attaching sets up a component context and
 * requests injection once. Creating the view picks a theme from the current session config or a
 * fixed fallback, gets the SettingTouchFunctionViewModel from the fragment's store, inflates the
 * binding and installs fragment-backed callbacks on the model; onDestroyView swaps them for
 * detached ones. onResume hands observer wrappers for the model's connection and property handlers
 * to the connection flag and the operation-pattern live value, marks the holder active and
 * fetches; onPause hands fresh wrappers for the same handlers to the same sources and marks it
 * inactive.
 */
package com.dalratix.hs.hpctrl.ui.settings.touchfunction;

import com.dalratix.hs.hpctrl.R;

import R5.i;
import R5.j;

import T5.b_2;

import kotlin.Pair;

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

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.A_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import attrs.ThemeAttributes;

import b0.h_2;

import app.binding.BaseTouchFunctionBinding;
import app.binding.SettingTouchFunctionBinding;

import config.AppConfig;

import handlers.CallbackPair;

import inflation.InflaterCallback;

import listeners.NullFirmwareListener;

import observers.FunctionObserver;

import app.property.binding.OperationPatternProperty;

import app.settings.SettingsObserverAdapter;

import session.SessionManager;

import app.theme.ThemeConfig;

import touch.FragmentCallback;
import touch.SettingTouchFunctionFragmentInjector;
import touch.StaticCallbacks;

/**
 * componentContext and componentManager are created lazily and then reused for the fragment's
 * lifetime, while binding is non-null only between onCreateView and onDestroyView.
 */
public final class SettingTouchFunctionFragment extends Fragment implements b_2 {
    public j componentContext;
    public boolean contextFixDisabled;
    /**
     * Volatile so that the unsynchronized first check in generatedComponent sees a fully published
     * instance created on another thread.
     */
    public volatile i componentManager;
    public BaseTouchFunctionBinding binding;
    public SettingTouchFunctionViewModel viewModel;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the injection step so it runs once per fragment even when both onAttach overloads run
     * for the same attach.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Requests injection from the generated component.
            ((SettingTouchFunctionFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j context = this.componentContext;
        // Rejects reuse of an existing component context whose base differs from the new activity,
        // which is the case of a retained fragment re-attached elsewhere; on first attach the
        // context is null and the check passes.
        a_2.j(context == null || i.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SettingTouchFunctionFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Runs its body only once per fragment: later calls find componentContext set and leave both
     * fields unchanged, so contextFixDisabled reflects the context seen on the first call.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new j(context, this);
            contextFixDisabled = a_2.L(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager is set the lock is skipped, and the second
        // check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new i(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Once detached (super context null) this returns null, unless contextFixDisabled is true,
        // in which case the cached component context is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory together with this fragment; the view model lookup in
        // onCreateView uses whatever this returns.
        return f1.a_2.q(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j6.i.e(inflater, "inflater");
        AppConfig[] configs = AppConfig.ALL;
        AppConfig appConfig = SessionManager.getCurrentConfig();
        // Fallback style used when no configuration is active.
        ThemeConfig themeStyle = appConfig != null ? appConfig.theme
                : new ThemeConfig(2131952453,
                new Pair[]{new Pair(Float.valueOf(0.0F), Integer.valueOf(-2139404334)),
                new Pair(Float.valueOf(1.0F), Integer.valueOf(-2131943815))}, null, null);
        // Inflation uses a clone bound to the chosen style, so the binding and the darkMode lookup
        // below both see that theme; with no active config the fallback style resource is used.
        LayoutInflater contextThemeWrapper = inflater.cloneInContext(new ContextThemeWrapper(getContext(), themeStyle.styleRes));
        TypedValue typedValue = new TypedValue();
        ThemeAttributes.resolveAttribute(contextThemeWrapper, R.attr.darkMode, typedValue, true);
        // Passes true when the resolved darkMode attribute data is nonzero, and false when it is
        // 0.
        BindingAdapters.setLightAppearance(this, typedValue.data != 0);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        j6.i.e(viewModelStore, "store");
        j6.i.e(defaultViewModelCreationExtras, "defaultCreationExtras");
        L0.j viewModelProvider = new L0.j(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        kotlin.reflect.KClass modelClass = j6.q.a(SettingTouchFunctionViewModel.class);
        String qualifiedName = h1.f_2.m(modelClass);
        // Local and anonymous classes have no qualified name, so no store key can be formed for
        // them.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix plus the qualified class name, so every onCreateView
        // on this fragment reads the same entry in its store and gets back the same model across
        // view recreation.
        this.viewModel = (SettingTouchFunctionViewModel) viewModelProvider.n(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        int initMarker = BaseTouchFunctionBinding.INIT_MARKER;
        DataBinderMapperImpl mapper = b0.d_2.a;
        // Inflated without attaching to container (false), because the fragment framework adds the
        // returned root view itself.
        BaseTouchFunctionBinding baseTouchFunctionBinding = (BaseTouchFunctionBinding) h_2.X(contextThemeWrapper, 2131492948, container, false, null);
        this.binding = baseTouchFunctionBinding;
        j6.i.b(baseTouchFunctionBinding);
        // Uses the view's lifecycle owner rather than the fragment's, so observation by the
        // binding ends with the view.
        baseTouchFunctionBinding.h0(getViewLifecycleOwner());
        BaseTouchFunctionBinding baseTouchFunctionBinding2 = this.binding;
        j6.i.b(baseTouchFunctionBinding2);
        SettingTouchFunctionViewModel viewModel = this.viewModel;
        // viewModel was assigned just above, so this guard only trips if the lookup returned null;
        // the same guard in the other callbacks trips when they run before onCreateView.
        if (viewModel == null) {
            j6.i.i("viewModel");
            throw null;
        }
        SettingTouchFunctionBinding settingTouchFunctionBinding = (SettingTouchFunctionBinding) baseTouchFunctionBinding2;
        settingTouchFunctionBinding.mViewModel = viewModel;
        // Sets bit 0x100 in the binding's dirty mask under the binding's own lock, so the new view
        // model counts as changed for the next rebinding.
        synchronized (settingTouchFunctionBinding) {
            settingTouchFunctionBinding.mDirtyFlags |= 0x100L;
        }
        settingTouchFunctionBinding.G(8);
        settingTouchFunctionBinding.d0();
        SettingTouchFunctionViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            j6.i.i("viewModel");
            throw null;
        }
        // Indexes 0 and 1 select different fragment callbacks: index 0 goes to the property
        // holder, and index 1 goes to the state pair's secondary slot, with the themed inflater's
        // callback as primary.
        FragmentCallback propertyCallback = new FragmentCallback(this, 0);
        InflaterCallback inflaterCallback = new InflaterCallback(21, contextThemeWrapper);
        FragmentCallback stateCallback = new FragmentCallback(this, 1);
        // These callbacks refer to this fragment and its themed inflater, which is why
        // onDestroyView must replace them: the view model outlives the view.
        viewModel2.propertyHolder.listener = propertyCallback;
        CallbackPair touchFunctionState = viewModel2.touchFunctionState;
        touchFunctionState.primaryHandler = inflaterCallback;
        touchFunctionState.secondaryHandler = stateCallback;
        BaseTouchFunctionBinding baseTouchFunctionBinding3 = this.binding;
        j6.i.b(baseTouchFunctionBinding3);
        View viewRoot = baseTouchFunctionBinding3.h;
        j6.i.d(viewRoot, "getRoot(...)");
        return viewRoot;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        SettingTouchFunctionViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            j6.i.i("viewModel");
            throw null;
        }
        // Detached placeholders replace the fragment callbacks so that the model, kept across view
        // recreation, holds no reference to the destroyed view.
        viewModel.propertyHolder.listener = NullFirmwareListener.DETACHED;
        CallbackPair touchFunctionState = viewModel.touchFunctionState;
        touchFunctionState.primaryHandler = StaticCallbacks.EMPTY_PRIMARY;
        touchFunctionState.secondaryHandler = StaticCallbacks.EMPTY_SECONDARY;
        // Cleared so the binding and its views can be freed; any later reads of binding before the
        // next onCreateView see null.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = getLayoutInflater(savedInstanceState);
        // The clone uses a context built from the inflater and this fragment, so views inflated
        // through the fragment's inflater receive that context.
        return onGetLayoutInflater.cloneInContext(new j(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        SettingTouchFunctionViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            j6.i.i("viewModel");
            throw null;
        }
        // Either the property store or its live value may be absent; either case skips only the
        // property observer, not the connection one.
        OperationPatternProperty operationPatternProperty = viewModel.hpepPropertyService.channelSelectorStore;
        if (operationPatternProperty != null) {
            A_2 liveValue = operationPatternProperty.liveValue;
            if (liveValue != null) {
                SettingsObserverAdapter propertyReference = new SettingsObserverAdapter(1, viewModel, SettingTouchFunctionViewModel.class, "onUpdateProperty",
                        "onUpdateProperty(Lcom/dalratix/hs/support/property/data/TouchFunction;)V", 0, 24);
                liveValue.i(new FunctionObserver(27, propertyReference));
            }
        }
        A_2 connectedFlag = viewModel.targetDeviceService.connectedFlag;
        SettingsObserverAdapter connectionReference = new SettingsObserverAdapter(1, viewModel, SettingTouchFunctionViewModel.class, "onChangeConnectionState",
                "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 25);
        connectedFlag.i(new FunctionObserver(27, connectionReference));
        // The holder is marked inactive after the observers are handed over, mirroring onResume,
        // which marks it active after registering them.
        viewModel.propertyHolder.active = false;
        viewModel.touchFunctionState.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        SettingTouchFunctionViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            j6.i.i("viewModel");
            throw null;
        }
        A_2 connectedFlag = viewModel.targetDeviceService.connectedFlag;
        SettingsObserverAdapter connectionReference = new SettingsObserverAdapter(1, viewModel, SettingTouchFunctionViewModel.class, "onChangeConnectionState",
                "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 22);
        // Here the connection flag is handled first and the property live value second, the
        // reverse of the order in onPause.
        connectedFlag.f(new FunctionObserver(27, connectionReference));
        OperationPatternProperty operationPatternProperty = viewModel.hpepPropertyService.channelSelectorStore;
        if (operationPatternProperty != null) {
            A_2 liveValue = operationPatternProperty.liveValue;
            if (liveValue != null) {
                SettingsObserverAdapter propertyReference = new SettingsObserverAdapter(1, viewModel, SettingTouchFunctionViewModel.class, "onUpdateProperty",
                        "onUpdateProperty(Lcom/dalratix/hs/support/property/data/TouchFunction;)V", 0, 23);
                liveValue.f(new FunctionObserver(27, propertyReference));
            }
        }
        viewModel.propertyHolder.active = true;
        viewModel.touchFunctionState.getClass();
        // Fetching comes last, after both observers and the active flag are in place, and is
        // skipped when no property store exists.
        OperationPatternProperty operationPatternProperty2 = viewModel.hpepPropertyService.channelSelectorStore;
        if (operationPatternProperty2 != null) {
            operationPatternProperty2.fetch();
        }
    }
}
