/*
 * Shows device and app information and keeps the firmware label current. Attaching wraps the base
 * context and requests the generated component once. onCreateView themes the inflater, gets the
 * view model from this fragment's store, binds the layout, installs a FragmentCallback on
 * eventHolder and fills deviceName, platformLabel, appVersion and appInfo. onResume observes
 * connection state and, when present, the firmware version LiveData, then asks that property to
 * fetch; onPause removes both observers under the same guards, and onDestroyView releases
 * eventHolder's listener and drops the binding.
 */
package com.dalratix.hs.hpctrl.ui.settings.information;

import actions.ActionRunner;

import adapters.BindingAdapters;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import app.livedata.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import bindingcore.BindingMapper;
import bindingcore.ViewDataBinding;

import app.binding.InformationBindingBase;
import app.binding.InformationBindingImpl;

import callbacks.FragmentCallback;

import kotlin.Pair;

import app.compat2.AndroidCompatUtils;

import component.ComponentContextWrapper;
import component.ComponentManager;

import config.AppConfig;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.client.HiltViewModelFactoryHelper;

import com.dalratix.hs.hpctrl.R;

import generated.GeneratedComponentHolder;

import analytics.DeviceServiceSolver;

import informationinject.InformationFragmentInjector;

import java.util.List;

import jvminternal.Intrinsics;
import kotlin.reflect.KClass;
import jvminternal.ReflectionFactory;

import layouts.IncludedLayouts;

import listeners.NullFirmwareListener;

import app.device.model.ModelInformation;

import app.observer.ObserverWrapper;

import app.property.binding.BaseProperty;

import app.settings.SettingsObserverAdapter;

import session.SessionManager;

import text.StringUtils;

import app.theme.ThemeConfig;

import themeattr.ThemeAttrs;

public final class InformationFragment extends Fragment implements GeneratedComponentHolder {
    /**
     * Created once in initContext and handed out by getContext in place of the base context; a
     * later onAttach(Activity) checks that it belongs to the same activity.
     */
    public ComponentContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean keepContextWhenDetached;
    /**
     * Volatile so the first, unlocked null check in generatedComponent sees a manager written
     * under the lock by another thread.
     */
    public volatile ComponentManager componentManager;
    /**
     * Only valid between onCreateView and onDestroyView.
     */
    public InformationBindingBase binding;
    public InformationViewModel viewModel;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads test and set this, so the component request runs once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((InformationFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // The check passes on the first attach or when the existing wrapper's activity is this
        // activity, and fails only when the instance is reattached to a different one.
        android.support.v4.media.session.a_2.j(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((InformationFragmentInjector) generatedComponent()).getClass();
        }
    }

    /**
     * First call only: wraps the base context present at that moment and records
     * keepContextWhenDetached; all later calls return without changes.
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
                // The second null check inside the lock stops two racing threads from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached with keepContextWhenDetached false; otherwise returns
        // the wrapper, which initContext creates if needed.
        if (super.getContext() == null && !keepContextWhenDetached) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The view model requested in onCreateView is built through this wrapped factory.
        return HiltViewModelFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AppConfig[] values = AppConfig.VALUES;
        AppConfig config = SessionManager.currentTheme();
        // Without a current session theme, a fallback ThemeConfig is used; only styleRes is read
        // from it.
        ThemeConfig theme = config != null ? config.theme
                : new ThemeConfig(2131952453,
                new Pair[]{new Pair(Float.valueOf(0.0F), Integer.valueOf(-2139404334)),
                new Pair(Float.valueOf(1.0F), Integer.valueOf(-2131943815))}, null, null);
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(getContext(), theme.styleRes));
        TypedValue value = new TypedValue();
        ThemeAttrs.resolveAttribute(themedInflater, R.attr.darkMode, value, true);
        // Non-zero resolved data means true, so 0 passes false and any other value passes true.
        BindingAdapters.setLightStatusBar(this, value.data != 0);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        // Tied to this fragment's ViewModelStore, so the same InformationViewModel comes back when
        // the view is recreated.
        IncludedLayouts provider = new IncludedLayouts(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = ReflectionFactory.kotlinClass(InformationViewModel.class);
        String className = AndroidCompatUtils.qualifiedName(modelClass);
        // Local and anonymous classes have no qualified name to build the key from, so they are
        // rejected.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.viewModel = (InformationViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        int bindingId = InformationBindingBase.BINDING_ID;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        // Inflated through the themed inflater so the layout gets the session theme.
        InformationBindingBase newBinding = (InformationBindingBase) ViewDataBinding.inflate(themedInflater, 2131492942, group, false, null);
        this.binding = newBinding;
        Intrinsics.checkNotNull(newBinding);
        // Uses the view lifecycle so layout observers end with the view, not the fragment.
        newBinding.setLifecycleOwner(getViewLifecycleOwner());
        InformationBindingBase informationBindingBase2 = this.binding;
        Intrinsics.checkNotNull(informationBindingBase2);
        InformationViewModel informationViewModel = this.viewModel;
        if (informationViewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        InformationBindingImpl bindingImpl = (InformationBindingImpl) informationBindingBase2;
        // The view model is written to the field, dirty bit 0x20 is set under the binding's lock,
        // property 8 is notified and a rebind is requested, so expressions that read the view
        // model are recomputed.
        bindingImpl.viewModel = informationViewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x20L;
        }
        bindingImpl.notifyPropertyChanged(8);
        bindingImpl.requestRebind();
        InformationViewModel informationViewModel2 = this.viewModel;
        if (informationViewModel2 == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        // From here until onDestroyView, eventHolder.listener is this callback holding the
        // fragment.
        FragmentCallback callback = new FragmentCallback(18, this);
        ActionRunner eventHolder = informationViewModel2.eventHolder;
        eventHolder.listener = callback;
        // May be null, in which case deviceName falls back below.
        ModelInformation deviceInfo = informationViewModel2.targetDeviceService.getDeviceInfo();
        // Splits the app version into its three numeric parts; the results are not used.
        List versionParts = StringUtils.split("1.4.0", new String[]{"."});
        // Parts are parsed only when the split gives exactly three, e.g. "1.4.0" gives 1, 4 and 0.
        if (versionParts.size() == 3) {
            HiltViewModelFactoryHelper.parseNumber((String) versionParts.get(0));
            HiltViewModelFactoryHelper.parseNumber((String) versionParts.get(1));
            HiltViewModelFactoryHelper.parseNumber((String) versionParts.get(2));
        }
        MutableLiveData deviceName = informationViewModel2.deviceName;
        String modelName;
        // Either no device info or a null modelName selects string resource 2131886244 instead.
        if (deviceInfo == null || (modelName = deviceInfo.modelName) == null) {
            modelName = AndroidCompatUtils.getStringCompat(2131886244);
        }
        deviceName.j(modelName);
        // Build.VERSION.RELEASE is the OS release string, such as "14".
        informationViewModel2.platformLabel.j(Build.VERSION.RELEASE);
        // The same fixed string that was split above.
        informationViewModel2.appVersion.j("1.4.0");
        // Two string resources are joined as first + " (" + second + ")", e.g. A and B give "A
        // (B)".
        informationViewModel2.appInfo.j(AndroidCompatUtils.getStringCompat(2131886363) + " (" + AndroidCompatUtils.getStringCompat(2131886362) + ")");
        ViewDataBinding rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        View root = rootBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // RELEASED replaces the callback so the reused view model no longer refers to this
        // fragment, and binding stays cleared until the next onCreateView.
        super.onDestroyView();
        InformationViewModel informationViewModel = this.viewModel;
        if (informationViewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        NullFirmwareListener released = NullFirmwareListener.RELEASED;
        informationViewModel.eventHolder.listener = released;
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // Views inflated through the returned inflater see a ComponentContextWrapper around the
        // original inflater and this fragment.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        InformationViewModel informationViewModel = this.viewModel;
        if (informationViewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        // firmwareVersion or its LiveData may be null; either one skips the removal, just as
        // onResume skips adding.
        BaseProperty firmwareVersion = informationViewModel.hpepPropertyService.firmwareVersion;
        if (firmwareVersion != null) {
            LiveData data = firmwareVersion.getData();
            if (data != null) {
                SettingsObserverAdapter versionAdapter = new SettingsObserverAdapter(1, informationViewModel, InformationViewModel.class, "onUpdateFirmwareVersion",
                        "onUpdateFirmwareVersion(Lcom/dalratix/hs/support/utils/tools/Stereo;)V", 0, 16);
                data.removeObserver(new ObserverWrapper(24, versionAdapter));
            }
        }
        LiveData connectedFlag = informationViewModel.targetDeviceService.connectedFlag;
        // Built from onChangeConnectionState, like the observer added in onResume, and passed to
        // removeObserver.
        SettingsObserverAdapter connectionAdapter = new SettingsObserverAdapter(1, informationViewModel, InformationViewModel.class, "onChangeConnectionState",
                "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 17);
        connectedFlag.removeObserver(new ObserverWrapper(24, connectionAdapter));
        // Cleared here and set in onResume, so active is true only while resumed.
        informationViewModel.eventHolder.active = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        InformationViewModel informationViewModel = this.viewModel;
        if (informationViewModel == null) {
            Intrinsics.throwUninitializedProperty("viewModel");
            throw null;
        }
        // observeForever ignores lifecycles, so both observers stay until onPause removes them.
        LiveData connectedFlag = informationViewModel.targetDeviceService.connectedFlag;
        SettingsObserverAdapter connectionAdapter = new SettingsObserverAdapter(1, informationViewModel, InformationViewModel.class, "onChangeConnectionState",
                "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 14);
        connectedFlag.observeForever(new ObserverWrapper(24, connectionAdapter));
        DeviceServiceSolver deviceServiceSolver = informationViewModel.hpepPropertyService;
        BaseProperty firmwareVersion = deviceServiceSolver.firmwareVersion;
        // No firmware property or no LiveData means no observer is added.
        if (firmwareVersion != null) {
            LiveData data = firmwareVersion.getData();
            if (data != null) {
                SettingsObserverAdapter versionAdapter = new SettingsObserverAdapter(1, informationViewModel, InformationViewModel.class, "onUpdateFirmwareVersion",
                        "onUpdateFirmwareVersion(Lcom/dalratix/hs/support/utils/tools/Stereo;)V", 0, 15);
                data.observeForever(new ObserverWrapper(24, versionAdapter));
            }
        }
        // Read again. fetch runs whenever the property exists, even when its data was null and no
        // observer was added; otherwise it runs after the observer is in place.
        BaseProperty firmwareVersion2 = deviceServiceSolver.firmwareVersion;
        if (firmwareVersion2 != null) {
            firmwareVersion2.fetch();
        }
        informationViewModel.eventHolder.active = true;
    }
}
