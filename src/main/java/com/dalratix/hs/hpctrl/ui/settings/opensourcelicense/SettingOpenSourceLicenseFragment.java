/*
 * Shows the bundled open-source license text through data binding while tracking device connection
 * state. On attach it wraps its context and looks up the generated component once. onCreateView
 * themes the inflater, takes the view model from this fragment's ViewModelStore, inflates and
 * wires the binding, sets the view model's connectionState listener to a callback built around
 * this fragment, and loads a raw resource into licenseText. onResume and onPause toggle
 * connectionState.active and pass connection adapters to the monitor's connectedFlag, and
 * onDestroyView swaps in a detached listener and drops the binding. Those three methods
 * dereference viewModel, which only onCreateView assigns, so they rely on the view having been
 * created first.
 */
package com.dalratix.hs.hpctrl.ui.settings.opensourcelicense;

import com.dalratix.hs.hpctrl.R;

import actions.ActionRunner;

import adapters.BindingAdapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import binding.BindingMapper;
import binding.ViewDataBinding;

import callback.FragmentCallback;

import closeable.Closeables;

import kotlin.Pair;

import app.compat2.AndroidCompatUtils;

import component.ComponentContextWrapper;
import component.ComponentManager;

import config.AppConfig;

import app.binding.OpenSourceLicenseBinding;
import app.binding.OpenSourceLicenseBindingBase;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.client.HiltViewModelFactoryHelper;

import generated.GeneratedComponentHolder;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import jvm.Intrinsics;
import kotlin.reflect.KClass;
import jvm.ReflectionFactory;

import licenseinjector.FragmentInjector;

import listeners.NullFirmwareListener;

import app.observer.ObserverWrapper;

import provider.IncludedLayouts;

import app.settings.SettingsObserverAdapter;

import session.SessionManager;

import app.theme.ThemeConfig;

import themeattr.AttrResolver;

public final class SettingOpenSourceLicenseFragment extends Fragment
    implements GeneratedComponentHolder {

  /**
   * Created lazily by generatedComponent under componentLock; volatile so the unlocked first null
   * check sees a fully published instance.
   */
  public volatile ComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Returned by getContext; ensureContext builds it once from the base fragment context and then
   * reuses it.
   */
  public ComponentContextWrapper componentContext;
  /**
   * Computed from the base context when the wrapper is built; when true, getContext still returns
   * the wrapper after the base context has become null.
   */
  public boolean getContextFix;
  /**
   * Makes the component lookup run at most once per instance, although both onAttach overloads may
   * be called.
   */
  public boolean injected = false;
  public SettingOpenSourceLicenseViewModel viewModel;
  /**
   * Non-null only between onCreateView and onDestroyView.
   */
  public OpenSourceLicenseBindingBase binding;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    // The cast checks that the generated component is this fragment's injector type; the flag
    // limits this to the first attach.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on a first attach, when no wrapper exists, or when the existing wrapper
    // unwraps to this same activity; a different activity fails it, with the message about
    // retained fragments.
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
    // The second null check inside the lock stops two threads that both saw null from creating two
    // managers.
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
    // Returns null only when the base context is gone and getContextFix is false; otherwise it
    // returns the wrapper, which onCreateView's theme wrapper also uses.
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
    // Clones the inflater with a context tied to this fragment, so views it inflates see the
    // wrapped context.
    return inflater.cloneInContext(
        new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    AppConfig[] appConfigs = AppConfig.VALUES;
    AppConfig appConfig = SessionManager.currentAppConfig();
    // With no current app config, falls back to a fixed theme built from one style resource and
    // two position-color stops at 0.0 and 1.0.
    ThemeConfig themeConfig = appConfig != null ? appConfig.theme : new ThemeConfig(2131952453, new Pair[]{new Pair(Float.valueOf(0.0f), Integer.valueOf(-2139404334)), new Pair(Float.valueOf(1.0f), Integer.valueOf(-2131943815))}, null, null);
    android.view.LayoutInflater inflater2 = inflater.cloneInContext(
        new android.view.ContextThemeWrapper(getContext(), themeConfig.styleRes));
    android.util.TypedValue flag = new android.util.TypedValue();
    // Resolves darkMode against the themed context, following references; any nonzero data counts
    // as on, so data 0 gives false and data 1 gives true.
    AttrResolver.resolveAttribute(inflater2, R.attr.darkMode, flag, true);
    BindingAdapters.applyThemeFlag(this, flag.data != 0);

    ViewModelStore store = getViewModelStore();
    ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
    CreationExtras creationExtras = getDefaultViewModelCreationExtras();
    Intrinsics.checkNotNullParameter(store, "store");
    Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
    IncludedLayouts provider = new IncludedLayouts(store, defaultViewModelProviderFactory, creationExtras);
    KClass modelClass = ReflectionFactory.createKotlin(SettingOpenSourceLicenseViewModel.class);
    String canonicalName = AndroidCompatUtils.getCanonicalClassName(modelClass);
    // A null canonical name means a local or anonymous class, which cannot give a stable key, so
    // this fails fast.
    if (canonicalName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    // The key is the default-key prefix plus the canonical name, so repeated requests against this
    // store return the same instance across view recreation.
    viewModel = (SettingOpenSourceLicenseViewModel) provider.get(modelClass,
        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    int bindingInit = OpenSourceLicenseBindingBase.initFlag;
    DataBinderMapperImpl mapper = BindingMapper.mapper;
    // Inflated from the themed clone without attaching to container, since onCreateView only
    // returns the root.
    binding = (OpenSourceLicenseBindingBase) ViewDataBinding.inflateInternal(inflater2, 2131492946, container, false, null);
    OpenSourceLicenseBindingBase v = binding;
    Intrinsics.checkNotNull(v);
    v.setLifecycleOwner(getViewLifecycleOwner());
    v = binding;
    Intrinsics.checkNotNull(v);
    OpenSourceLicenseBinding v0 = (OpenSourceLicenseBinding) v;
    v0.mViewModel = viewModel;
    // mark the view model binding as changed, then schedule a rebind
    synchronized (v0) {
      v0.mDirtyFlags |= 4L;
    }
    v0.notifyPropertyChanged(8);
    v0.requestRebind();
    {
      SettingOpenSourceLicenseViewModel vm = viewModel;
      {
        ActionRunner source = vm.connectionState;
        // Replaces the INITIAL listener the view model started with; onDestroyView swaps it out
        // again.
        FragmentCallback runner = new FragmentCallback(19, this);
        source.listener = runner;
      }
      {
        D_2 dst = vm.licenseText;
        Context applicationContext = android.support.v4.media.session.a_2.a_3;
        Intrinsics.checkNotNull(applicationContext);
        Context context = applicationContext;
        Resources resources = context.getResources();
        String resourceName;
        // Without resources the license text becomes the empty string instead of failing.
        if (resources == null) {
          resourceName = "";
        } else {
          // read the bundled license text and always close the reader
          BufferedReader reader = new BufferedReader(new InputStreamReader(resources.openRawResource(2131820544)));
          try {
            resourceName = android.support.v4.media.session.a_2.Y(reader);
          } catch (Throwable e) {
            try {
              throw e;
            } finally {
              // On failure the caught throwable is passed in while closing and then rethrown, so
              // the reader is closed and the original error still propagates.
              Closeables.closeFinally(reader, e);
            }
          }
          // Normal path only, with no pending throwable, so the reader is closed exactly once on
          // either path.
          Closeables.closeFinally(reader, null);
        }
        dst.j(resourceName);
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
    SettingOpenSourceLicenseViewModel v = viewModel;
    {
      ActionRunner source = v.connectionState;
      // Drops the view model's link to the callback built around this fragment, since the view
      // model outlives the view.
      NullFirmwareListener runner = NullFirmwareListener.DETACHED;
      source.listener = runner;
    }
    binding = null;
  }

  @Override
  public final void onPause() {
    super.onPause();
    SettingOpenSourceLicenseViewModel viewModel = this.viewModel;
        {
          A_2 observable = viewModel.targetDeviceService.connectedFlag;
          SettingOpenSourceLicenseViewModel viewModel1 = viewModel;
          // Adapter bound to the view model's onChangeConnectionState(Boolean) method; onResume
          // builds a matching one with the other call on connectedFlag.
          SettingsObserverAdapter adapter = new SettingsObserverAdapter(1, viewModel1, SettingOpenSourceLicenseViewModel.class, "onChangeConnectionState",
              "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 19);
          observable.i(new ObserverWrapper(25, adapter));
        }

    // Paired with onResume, which sets it back to true.
    viewModel.connectionState.active = false;
  }

  @Override
  public final void onResume() {
    super.onResume();
    SettingOpenSourceLicenseViewModel viewModel = this.viewModel;
        {
          A_2 observable = viewModel.targetDeviceService.connectedFlag;
          SettingOpenSourceLicenseViewModel viewModel1 = viewModel;
          SettingsObserverAdapter adapter = new SettingsObserverAdapter(1, viewModel1, SettingOpenSourceLicenseViewModel.class, "onChangeConnectionState",
              "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 18);
          observable.f(new ObserverWrapper(25, adapter));
        }

    viewModel.connectionState.active = true;
  }
}
