/*
 * Shows the privacy policy screen through data binding while tracking device connection state,
 * following the same lifecycle as the license screen but without loading any text. Attach wraps
 * the context and looks up the generated component once. onCreateView themes the inflater, fetches
 * the view model keyed by its class name, binds it, and hands its connectionState a callback built
 * around this fragment. onResume and onPause toggle that runner's active flag around calls on the
 * monitor's connectedFlag, and onDestroyView detaches the callback and clears the binding; all
 * three need viewModel, which onCreateView assigns.
 */
package com.dalratix.hs.hpctrl.ui.settings.privacypolicy;

import com.dalratix.hs.hpctrl.R;

import actions.ActionRunner;

import adapters.BindingAdapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.A_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import binding.BindingMapper;
import binding.ViewDataBinding;

import callback.FragmentCallback;

import kotlin.Pair;

import app.compat2.AndroidCompatUtils;

import component.ComponentContextWrapper;
import component.ComponentManager;

import config.AppConfig;

import app.binding.PrivacyPolicyBindingBase;
import app.binding.SettingPrivacyPolicyBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.client.HiltViewModelFactoryHelper;

import generated.GeneratedComponentHolder;

import jvm.Intrinsics;
import kotlin.reflect.KClass;
import jvm.ReflectionFactory;

import listeners.NullFirmwareListener;

import app.observer.ObserverWrapper;

import privacyinjector.FragmentInjector;

import provider.IncludedLayouts;

import app.settings.SettingsObserverAdapter;

import session.SessionManager;

import app.theme.ThemeConfig;

import themeattr.AttrResolver;

public final class SettingPrivacyPolicyFragment extends Fragment
    implements GeneratedComponentHolder {

  /**
   * Built lazily under componentLock; volatile so the unlocked null check sees a fully constructed
   * manager.
   */
  public volatile ComponentManager componentManager;
  public final Object componentLock = new Object();
  public ComponentContextWrapper componentContext;
  /**
   * Result computed from the base context when the wrapper is built; when true, getContext keeps
   * returning the wrapper after the base context is gone.
   */
  public boolean getContextFix;
  /**
   * Makes the component lookup happen once, whichever onAttach overload runs first.
   */
  public boolean injected = false;
  public SettingPrivacyPolicyViewModel viewModel;
  public PrivacyPolicyBindingBase binding;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    // The cast checks that the component is this fragment's injector type; the flag skips it on
    // later attaches.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds for a first attach or a repeat attach to the activity the existing wrapper unwraps to;
    // any other activity fails it.
    android.support.v4.media.session.a_2.j(
        componentContext == null || ComponentManager.unwrap(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    ensureContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).getClass();
    }
  }

  public final void ensureContext() {
    // Only the first call builds the wrapper, so later calls keep the context from the first
    // attach.
    if (componentContext == null) {
      componentContext = new ComponentContextWrapper(
          super.getContext(),
          this
      );
      getContextFix = android.support.v4.media.session.a_2.L(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The inner check stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null only when the base context is gone and getContextFix is false; otherwise the wrapper is
    // returned.
    if (super.getContext() == null && !getContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactoryHelper.createFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    AppConfig[] appConfigs = AppConfig.VALUES;
    AppConfig appConfig = SessionManager.currentAppConfig();
    // No current app config falls back to one style resource with two position-color stops at 0.0
    // and 1.0.
    ThemeConfig themeConfig = appConfig != null ? appConfig.theme : new ThemeConfig(2131952453, new Pair[]{new Pair(Float.valueOf(0.0f), Integer.valueOf(-2139404334)), new Pair(Float.valueOf(1.0f), Integer.valueOf(-2131943815))}, null, null);
    android.view.LayoutInflater inflater2 = inflater.cloneInContext(
        new android.view.ContextThemeWrapper(getContext(), themeConfig.styleRes));
    android.util.TypedValue flag = new android.util.TypedValue();
    // Nonzero resolved data counts as dark mode, so 0 gives false and any other value gives true.
    AttrResolver.resolveAttribute(inflater2, R.attr.darkMode, flag, true);
    BindingAdapters.applyThemeFlag(this, flag.data != 0);

    ViewModelStore store = getViewModelStore();
    ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
    CreationExtras creationExtras = getDefaultViewModelCreationExtras();
    Intrinsics.checkNotNullParameter(store, "store");
    Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
    IncludedLayouts provider = new IncludedLayouts(store, defaultViewModelProviderFactory, creationExtras);
    KClass modelClass = ReflectionFactory.createKotlin(SettingPrivacyPolicyViewModel.class);
    String canonicalName = AndroidCompatUtils.getCanonicalClassName(modelClass);
    // Local and anonymous classes have no canonical name to build the key from, so the fragment
    // fails fast.
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    // Same prefix-plus-name key on every call, so the store returns the existing instance after
    // the view is recreated.
    viewModel = (SettingPrivacyPolicyViewModel) provider.get(modelClass,
        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    int bindingInit = PrivacyPolicyBindingBase.initFlag;
    DataBinderMapperImpl mapper = BindingMapper.mapper;
    binding = (PrivacyPolicyBindingBase) ViewDataBinding.inflateInternal(inflater2, 2131492947, container, false, null);
    PrivacyPolicyBindingBase v = binding;
    Intrinsics.checkNotNull(v);
    // The view lifecycle owner ties bound observation to the view, not the fragment.
    v.setLifecycleOwner(getViewLifecycleOwner());
    v = binding;
    Intrinsics.checkNotNull(v);
    SettingPrivacyPolicyBinding v0 = (SettingPrivacyPolicyBinding) v;
    v0.mViewModel = viewModel;
    // mark the view model binding as changed, then schedule a rebind
    synchronized (v0) {
      // This binding's view model flag is bit value 1.
      v0.mDirtyFlags |= 1L;
    }
    v0.notifyPropertyChanged(8);
    v0.requestRebind();
    {
      SettingPrivacyPolicyViewModel vm = viewModel;
      {
        ActionRunner source = vm.connectionState;
        // Replaces the INITIAL listener the view model was built with, until onDestroyView.
        FragmentCallback runner = new FragmentCallback(20, this);
        source.listener = runner;
      }
    }
    ViewDataBinding rootBinding = binding;
    Intrinsics.checkNotNull(rootBinding);
    View view = rootBinding.root;
    Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
    return view;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    SettingPrivacyPolicyViewModel v = viewModel;
    {
      ActionRunner source = v.connectionState;
      NullFirmwareListener runner = NullFirmwareListener.DETACHED;
      // Removes the view model's reference to the callback built around this fragment, because the
      // view model outlives the view.
      source.listener = runner;
    }
    // A recreated view inflates a fresh binding in onCreateView.
    binding = null;
  }

  @Override
  public final void onPause() {
    super.onPause();
    SettingPrivacyPolicyViewModel viewModel = this.viewModel;
        {
          A_2 observable = viewModel.targetDeviceService.connectedFlag;
          SettingPrivacyPolicyViewModel viewModel1 = viewModel;
          // Adapter bound to the view model's onChangeConnectionState(Boolean); onResume builds
          // the matching one for the other call on connectedFlag.
          SettingsObserverAdapter adapter = new SettingsObserverAdapter(1, viewModel1, SettingPrivacyPolicyViewModel.class, "onChangeConnectionState",
              "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 21);
          observable.i(new ObserverWrapper(26, adapter));
        }

    viewModel.connectionState.active = false;
  }

  @Override
  public final void onResume() {
    super.onResume();
    SettingPrivacyPolicyViewModel viewModel = this.viewModel;
        {
          A_2 observable = viewModel.targetDeviceService.connectedFlag;
          SettingPrivacyPolicyViewModel viewModel1 = viewModel;
          SettingsObserverAdapter adapter = new SettingsObserverAdapter(1, viewModel1, SettingPrivacyPolicyViewModel.class, "onChangeConnectionState",
              "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 20);
          observable.f(new ObserverWrapper(26, adapter));
        }

    // Set after the adapter call, so the runner is active until the next onPause clears it.
    viewModel.connectionState.active = true;
  }
}
