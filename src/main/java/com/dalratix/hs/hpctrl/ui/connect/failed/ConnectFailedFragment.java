/*
 * Builds the screen shown after a connection attempt fails. It reads an error code from the
 * navigation arguments, uses it to choose a title and a list of hints, and fills a view model that
 * the inflated data-binding layout reads. On attach it wraps the base context once and looks up
 * the dependency component only on the first attach; that component is created lazily under a
 * lock. Each view creation installs a fresh status listener on the view model, which onPause and
 * onResume switch off and on, and which onDestroyView drops together with the binding. It also
 * logs the audio output ports and shows the code as "A" plus eight hex digits.
 */
package com.dalratix.hs.hpctrl.ui.connect.failed;

import adapters.BindingAdapters;

import android.app.Activity;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.binding.AbstractConnectFailedBinding;
import app.binding.BasePrivacyPolicyBinding;
import app.binding.SettingItemBinding;
import app.binding.ConnectFailedBinding;

import callbacks.AudioDeviceFormatter;
import callbacks.ScanCallback;

import app.client.HiltViewModelFactoryHelper;

import collections.CollectionUtils;
import collections.ListUtils;

import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.services.device.ConnectResult;

import compat.StringCompatKt;

import componentholders.GeneratedComponentHolder;

import components.ComponentContextWrapper;
import components.ComponentManager;

import connectfailed.ConnectFailedComponentProvider;
import connectfailed.ConnectFailedFragmentArgs;

import databinding.ViewDataBinding;

import java.util.List;

import app.nav.LazyDependencyFactory;

import providers.IncludedLayouts;

import kotlin.reflect.KClass;
import runtime.Reflection;

import scan.ListItemViewModel;
import scan.ScanDeviceListener;

import themes.ThemeUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ConnectFailedFragment extends Fragment implements GeneratedComponentHolder {

    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so it is non-null only while
     * a view exists.
     */
    public AbstractConnectFailedBinding binding;
    public ConnectFailedViewModel viewModel;
    /**
     * Wrapper around the base context, built once by initializeComponentContext and returned by
     * getContext from then on.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Captured at the same moment as componentManager; when true, getContext keeps returning the
     * wrapper even if the base context is null.
     */
    public boolean useParentContext;
    /**
     * Read outside the lock in generatedComponent; volatile, so a thread that sees it non-null
     * also sees a fully built manager.
     */
    public volatile ComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Either onAttach overload may run, and both check this flag, so the component lookup happens
     * once.
     */
    public boolean injected = false;
    /**
     * Resolves the navigation arguments on demand; onCreateView reads the error code from it on
     * every view creation.
     */
    public final IncludedLayouts args = new IncludedLayouts(Reflection.getOrCreateKotlinClass(ConnectFailedFragmentArgs.class), new LazyDependencyFactory(1, this));

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // this fragment has no members to inject
            ((ConnectFailedComponentProvider) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The checked condition is true on the first attach, when no wrapper exists yet, or when
        // the existing wrapper unwraps to this same activity.
        a_2.j(componentManager == null || ComponentManager.unwrap(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();

        if (!injected) {
            injected = true;
            ((ConnectFailedComponentProvider) generatedComponent()).getClass();
        }
    }

    /**
     * Does nothing after the first successful call, so the wrapper and useParentContext stay fixed
     * from then on.
     */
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
        // Double-checked locking: the second null test inside the lock stops two threads that both
        // saw null from each building a manager.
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
        // Returns null only when there is no base context and the captured flag is false; in every
        // other case it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !useParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory, so the view model lookup in onCreateView goes
        // through the helper's factory.
        return HiltViewModelFactoryHelper.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything inflated through localInflater uses the no-action-bar app theme layered over
        // the fragment's context.
        ContextThemeWrapper themeWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme_NoActionBar);
        LayoutInflater localInflater = inflater.cloneInContext(themeWrapper);

        {
            TypedValue outValue = new TypedValue();
            // Resolves isLightTheme against the cloned inflater's theme; any non-zero data counts
            // as light, so a boolean attribute set to true passes true.
            ThemeUtils.resolveAttribute(
              localInflater,
              R.attr.isLightTheme,
              outValue,
              true);
            BindingAdapters.applyThemeFlag(this, outValue.data != 0);
        }

        // Inflated without attaching to container, because the fragment framework adds the
        // returned root view itself.
        binding = (AbstractConnectFailedBinding) ViewDataBinding.inflateInternal(
          localInflater,
          2131492937,
          container,
          false,
          null);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // The key is the default-key prefix plus the canonical class name, so later view creations
        // that use the same ViewModelStore get the same view model instance back.
        IncludedLayouts viewModelProvider = new IncludedLayouts(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ConnectFailedViewModel.class);
        String canonicalName = StringCompatKt.getCanonicalName(viewModelClass);
        // Local and anonymous classes have no canonical name, so no key can be built for them.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = (ConnectFailedViewModel) viewModelProvider.get(viewModelClass,
          "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));

        int errorCode = ((ConnectFailedFragmentArgs) args.getValue()).getErrorCode();
        AbstractConnectFailedBinding binding = this.binding;
        LinearLayout container2 = binding.panel;

        // A new listener is installed on each view creation and replaces any earlier one.
        // onDestroyView clears it again.
        viewModel.statusListener = new ScanDeviceListener(new ScanCallback(3, this));

        // Only the no-device result gets the searching-failed title; every other code, known or
        // not, gets the generic connect-failed title.
        if (errorCode == ConnectResult.NoYamahaDevice.INSTANCE.getErrorCode()) {
            viewModel.titleText.k(StringCompatKt.getStringCompat(R.string.legacy__msg_searching_failed));
        } else {
            viewModel.titleText.k(StringCompatKt.getStringCompat(R.string.legacy__msg_failed_to_connect_speaker));
        }
        viewModel.messageText.k(StringCompatKt.getStringCompat(2131886128));
        List<String> checkList;
        // The no-device case lists six hints, starting with power and distance checks. Every other
        // code lists five hints, including a not-connected check. Both lists end with the same
        // registration and router hints.
        if (errorCode == ConnectResult.NoYamahaDevice.INSTANCE.getErrorCode()) {
            checkList = CollectionUtils.toList(new String[]{
              StringCompatKt.getStringCompat(R.string.legacy__msg_check_speaker_is_off),
              StringCompatKt.getStringCompat(R.string.legacy__msg_check_speaker_is_not_near),
              StringCompatKt.getStringCompat(R.string.legacy__msg_check_speaker_is_not_displayed),
              StringCompatKt.getStringCompat(R.string.legacy__msg_check_speaker_is_registered),
              StringCompatKt.getStringCompat(R.string.legacy__msg_check_spk_is_not_registered),
              StringCompatKt.getStringCompat(R.string.legacy__msg_check_router_other_device)
            });
        } else {
            checkList = CollectionUtils.toList(new String[]{
              StringCompatKt.getStringCompat(R.string.legacy__msg_check_speaker_is_not_displayed),
              StringCompatKt.getStringCompat(R.string.legacy__msg_check_speaker_is_registered),
              StringCompatKt.getStringCompat(R.string.legacy__msg_check_speaker_is_not_connected),
              StringCompatKt.getStringCompat(R.string.legacy__msg_check_spk_is_not_registered),
              StringCompatKt.getStringCompat(R.string.legacy__msg_check_router_other_device)
            });
        }
        // One row layout is inflated per hint and appended to the panel, so the rows appear in
        // list order.
        for (String text : checkList) {
            LayoutInflater itemInflater = LayoutInflater.from(container2.getContext());
            // Inflated with attachToParent set to false, so the row can be bound before addView
            // attaches it.
            BasePrivacyPolicyBinding privacyPolicyItemBinding = (BasePrivacyPolicyBinding) ViewDataBinding.inflateInternal(itemInflater, 2131492904, container2, false, null);
            ListItemViewModel item = new ListItemViewModel(text, 0);
            // binds the item to the row layout
            SettingItemBinding itemBindingImpl = (SettingItemBinding) privacyPolicyItemBinding;
            itemBindingImpl.mViewModel = item;
            // The dirty bit is raised under the row binding's own lock, then the notify and rebind
            // request make the next rebind pass apply the item.
            synchronized (itemBindingImpl) {
                itemBindingImpl.mDirtyFlags |= 1L;
            }
            itemBindingImpl.notifyPropertyChanged(7);
            itemBindingImpl.requestRebind();
            container2.addView(privacyPolicyItemBinding.getRoot());
        }

        String tag = StringCompatKt.getSimpleClassName(viewModel);
        Context appContext = a_2.a_3;
        // Fetched by the "audio" service name; a null or non-AudioManager result becomes null
        // instead of failing the cast.
        Object systemService = appContext.getSystemService("audio");
        AudioManager audioManager;
        if (systemService instanceof AudioManager) {
            audioManager = (AudioManager) systemService;
        } else {
            audioManager = null;
        }
        AudioDeviceInfo[] devices;
        // 2 selects the output devices
        if (audioManager == null || (devices = audioManager.getDevices(2)) == null) {
            devices = new AudioDeviceInfo[0];
        }
        Log.i(tag, "audio output ports = [\n" + ListUtils.joinToString(devices, "\n", new AudioDeviceFormatter(16)) + " \n]");

        // Zero-padded upper-case hex after "A": 255 gives "A000000FF", and a negative code prints
        // its 32-bit two's-complement form, so -1 gives "AFFFFFFFF".
        String errorStatus = String.format("A%08X", errorCode);
        viewModel.errorCodeText.j(errorStatus);

        // Uses the view's lifecycle owner rather than the fragment's, so the layout stops
        // observing the view model's LiveData when the view is destroyed, while the view model
        // itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // binds the view model to the layout
        ConnectFailedBinding bindingImpl = (ConnectFailedBinding) binding;
        bindingImpl.mVm = viewModel;
        // The flag is raised under the binding's lock before the rebind is requested, so the
        // pending rebind picks up the newly assigned view model.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(8);
        bindingImpl.requestRebind();

        TextView errorCodeText = binding.badge;
        a_2.c(errorCodeText);
        TextView appVersionText = binding.message;
        a_2.c(appVersionText);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // The view model outlives the view, and the listener's callback was built with this
        // fragment, so the listener is cleared here along with the binding.
        super.onDestroyView();
        viewModel.statusListener = null;
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater into a component wrapper, so views inflated from the fragment's
        // inflater get that wrapper as their context.
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The null check covers a listener that is not yet set or was cleared. Pausing only
        // disables the listener, and onResume re-enables the same one.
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
