/*
 * Shows the unsupported-device screen. It reads an error code from the navigation arguments,
 * writes it into the view model's title text as "A" plus eight hex digits, and binds that view
 * model to an inflated data-binding layout. Attach-time setup wraps the base context once and
 * looks up the dependency component only on the first attach; that component is created lazily
 * under a lock. Each view creation installs a new status listener, which pause and resume disable
 * and enable. Destroying the view drops the listener along with the binding.
 */
package com.dalratix.hs.hpctrl.ui.connect.failed;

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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.AbstractDeviceUnsupportedBinding;
import app.binding.DeviceUnsupportedBindingImpl;

import callbacks.ScanCallback;

import app.client.HiltViewModelFactoryHelper;

import com.dalratix.hs.hpctrl.R;

import compat.StringCompatKt;

import componentholders.GeneratedComponentHolder;

import components.ComponentContextWrapper;
import components.ComponentManager;

import connectfailed.DeviceUnsupportedComponentProvider;
import connectfailed.DeviceUnsupportedFragmentArgs;

import databinding.ViewDataBinding;

import app.nav.LazyDependencyFactory;

import providers.IncludedLayouts;

import kotlin.reflect.KClass;
import runtime.Reflection;

import scan.ScanDeviceListener;

import themes.ThemeUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class DeviceUnsupportedFragment extends Fragment implements GeneratedComponentHolder {

    public AbstractDeviceUnsupportedBinding binding;
    public DeviceUnsupportedViewModel viewModel;
    /**
     * Built once by initializeComponentContext; getContext returns it in place of the raw base
     * context.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Fixed when the wrapper is built; lets getContext return the wrapper even with no base
     * context.
     */
    public boolean useParentContext;
    /**
     * Volatile because generatedComponent reads it before taking componentLock.
     */
    public volatile ComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so only the first attach does the component lookup.
     */
    public boolean injected = false;
    public final IncludedLayouts args = new IncludedLayouts(Reflection.getOrCreateKotlinClass(DeviceUnsupportedFragmentArgs.class), new LazyDependencyFactory(2, this));

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // this fragment has no members to inject
            ((DeviceUnsupportedComponentProvider) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition passes on the first attach, with no wrapper yet, or when the wrapper
        // unwraps to this same activity.
        a_2.j(componentManager == null || ComponentManager.unwrap(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();

        if (!injected) {
            injected = true;
            ((DeviceUnsupportedComponentProvider) generatedComponent()).getClass();
        }
    }

    public final void initializeComponentContext() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new ComponentContextWrapper(
              context,
              this
            );
            useParentContext = a_2.L(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer null test skips the lock once built; the inner one keeps two racing threads
        // from each creating a manager.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new ComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when the base context is gone and the captured flag is false; otherwise it
        // returns the wrapper, building it if needed.
        if (super.getContext() == null && !useParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryHelper.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cloned inflater uses the no-action-bar app theme over the fragment's context.
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme_NoActionBar);
        LayoutInflater localInflater = inflater.cloneInContext(themeWrapper);

        {
            TypedValue outValue = new TypedValue();
            // A non-zero resolved value counts as a light theme.
            ThemeUtils.resolveAttribute(
              localInflater,
              R.attr.isLightTheme,
              outValue,
              true);
            BindingAdapters.applyThemeFlag(this, outValue.data != 0);
        }

        // Here the view model is fetched before the layout is inflated, so the title text is
        // already set when the binding first reads it.
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        IncludedLayouts viewModelProvider = new IncludedLayouts(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DeviceUnsupportedViewModel.class);
        String canonicalName = StringCompatKt.getCanonicalName(viewModelClass);
        // No canonical name exists for local or anonymous classes, so the default key could not be
        // built.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the fixed prefix plus the canonical name, so view recreations with the same
        // ViewModelStore get one shared instance.
        viewModel = (DeviceUnsupportedViewModel) viewModelProvider.get(viewModelClass,
          "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));

        int errorCode = ((DeviceUnsupportedFragmentArgs) args.getValue()).getErrorCode();
        String target = ((DeviceUnsupportedFragmentArgs) args.getValue()).getTarget();

        // Replaces any earlier listener on each view creation; onDestroyView clears it.
        viewModel.statusListener = new ScanDeviceListener(new ScanCallback(4, this));

        Object[] formatArgs = {errorCode};
        String prefix = "A";
        String format = "%08X";

        // Example: code 16 becomes "A00000010"; a negative code prints as its unsigned 32-bit hex.
        String errorStatus = String.format(prefix + format, formatArgs);
        viewModel.titleText.j(errorStatus);

        binding = (AbstractDeviceUnsupportedBinding) ViewDataBinding.inflateInternal(
          localInflater,
          2131492940,
          container,
          false,
          null);
        // With the view's lifecycle owner, the binding's LiveData observation ends with the view,
        // not the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // binds the view model to the layout
        DeviceUnsupportedBindingImpl bindingImpl = (DeviceUnsupportedBindingImpl) binding;
        bindingImpl.mViewModel = viewModel;
        // The flag is raised under the binding's lock before the rebind request, so the rebind
        // applies the new view model.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(8);
        bindingImpl.requestRebind();

        TextView errorCodeText = binding.titleText;
        a_2.c(errorCodeText);
        TextView appVersionText = bindingImpl.mboundView4;
        a_2.c(appVersionText);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view model survives the view, so the listener, whose callback was built with this
        // fragment, is dropped here.
        viewModel.statusListener = null;
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Views inflated with the returned inflater get the component wrapper as their context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Guards against a listener that is unset or cleared; pause only disables it, so resume
        // can re-enable the same one.
        if (viewModel.statusListener != null) {
            viewModel.statusListener.enabled = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (viewModel.statusListener != null) {
            viewModel.statusListener.enabled = true;
        }
    }
}
