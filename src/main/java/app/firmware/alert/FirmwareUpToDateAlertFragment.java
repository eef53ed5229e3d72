/*
 * Shows a dialog bound to a FirmwareUpToDateAlertViewModel, with the same attach, one-time
 * injection and context-wrapping steps as the other firmware alerts. onCreateView takes the
 * ViewModel under its class's default key, binds it into the inflated layout and sets the
 * ViewModel's eventSource to an ActionRunner tied to this fragment. onDestroyView clears
 * eventSource and the binding, so the ViewModel refers to this fragment only while a view exists.
 * Outside touches never close the dialog, while cancelable keeps the DialogFragment default.
 */
package app.firmware.alert;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.compat2.AndroidCompatUtils;
import app.device.control.ActionRunner;

import com.dalratix.hs.hpctrl.ui.firmware.FirmwareUpToDateAlertViewModel;



import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.binding.FirmwareUpToDateAlertBinding;
import reflection.ReflectionFactory;
import hilt.ComponentManager;
import hilt.ComponentContextWrapper;


public final class FirmwareUpToDateAlertFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public FirmwareUpToDateAlertBinding binding;
    /**
     * Set once by ensureHiltContext; when false and the base context is null, getContext returns
     * null instead of the wrapper.
     */
    public boolean contextChecked;
    /**
     * Volatile so the unlocked first check in generatedComponent never sees a half-built manager.
     */
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper hiltContext;
    public FirmwareUpToDateAlertViewModel viewModel;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the component is fetched only on the first attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        if (this.injected) {
            return;
        }
        // The cast throws ClassCastException if the component is not the injector type, and
        // getClass throws NullPointerException if it is null.
        this.injected = true;
        ((FirmwareUpToDateAlertFragmentInjector) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.hiltContext;
        // The condition handed to a_2.j is true only when no wrapper exists yet or the existing
        // wrapper resolves to this same activity, because ensureHiltContext never replaces a
        // wrapper.
        android.support.v4.media.session.a_2.j(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FirmwareUpToDateAlertFragmentInjector) generatedComponent()).getClass();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: concurrent first callers still create exactly
        // one ComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and contextChecked false, null is returned as for any detached
        // fragment.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so the provider in onCreateView can build ViewModels that Hilt
        // injects.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureHiltContext() {
        // Builds the wrapper only once; contextChecked is read from the base context only at that
        // moment.
        if (this.hiltContext == null) {
            this.hiltContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextChecked = android.support.v4.media.session.a_2.L(super.getContext());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL; the second argument is a theme resource id.
        setStyle(0, 2131951619);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass viewModelClass = ReflectionFactory.getOrCreateKotlinClass(FirmwareUpToDateAlertViewModel.class);
        String qualifiedName = AndroidCompatUtils.getCanonicalClassName(viewModelClass);
        if (qualifiedName != null) {
            // Same key scheme as get(Class): the default-key prefix plus the canonical name, so
            // this store yields one shared instance across configuration changes.
            this.viewModel = (FirmwareUpToDateAlertViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), (Class) kotlin.jvm.JvmClassMappingKt.getJavaClass(viewModelClass));
            FirmwareUpToDateAlertBinding inflated = (FirmwareUpToDateAlertBinding) DataBindingUtil.inflate(inflater, 2131492899, container, false);
            this.binding = inflated;
            // The view lifecycle stops bound observers when the view is destroyed, even while the
            // fragment remains.
            inflated.setLifecycleOwner(getViewLifecycleOwner());
            FirmwareUpToDateAlertBinding dataBinding = this.binding;
            FirmwareUpToDateAlertViewModel firmwareUpToDateAlertViewModel = this.viewModel;
            dataBinding.mViewModel = firmwareUpToDateAlertViewModel;
            // The dirty bit is set under the binding's monitor, then the property is notified and
            // a rebind requested, so the layout reads the ViewModel assigned just above.
            synchronized (dataBinding) {
                dataBinding.mDirtyFlags |= 1L;
            }
            dataBinding.notifyPropertyChanged(8);
            dataBinding.requestRebind();
            FirmwareUpToDateAlertViewModel firmwareUpToDateAlertViewModel2 = this.viewModel;
            // Reassigned on each view creation because the ViewModel may outlive earlier views of
            // this fragment.
            firmwareUpToDateAlertViewModel2.eventSource = new ActionRunner(10, this);
            View view = this.binding.getRoot();
            return view;
        }
        // Reached only when the canonical name is null, as for local or anonymous classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FirmwareUpToDateAlertViewModel firmwareUpToDateAlertViewModel = this.viewModel;
        // Clearing eventSource drops the ViewModel's reference to this fragment between views.
        firmwareUpToDateAlertViewModel.eventSource = null;
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone see the component wrapper rather than the plain
        // activity context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog is null when the fragment is not shown as a dialog.
            dialog.setCanceledOnTouchOutside(false);
        }
    }
}
