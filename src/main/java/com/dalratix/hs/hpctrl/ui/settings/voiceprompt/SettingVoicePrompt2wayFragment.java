/*
 * Hosts the two-way voice prompt settings screen. On attach it lazily builds a context wrapper and
 * a component manager. onCreateView resolves SettingVoicePrompt2wayViewModel through a provider
 * keyed by its canonical class name, then inflates a themed data-binding layout that is bound to
 * that view model. While the view exists, the view model's stateHolder listener is a
 * FragmentAction, and onDestroyView resets it to NullFirmwareListener.INSTANCE. onResume and
 * onPause pass the connection flag and the voice prompt property data adapters that route to the
 * view model's handlers, and they switch stateHolder.active on and off. viewModel must be assigned
 * in onCreateView before the other lifecycle methods run, or those methods throw.
 */
package com.dalratix.hs.hpctrl.ui.settings.voiceprompt;

import com.dalratix.hs.hpctrl.R;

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

import attr.StringUtils;

import binding.BindingMapper;
import binding.ViewDataBinding;

import callbacks.FragmentAction;

import component.ComponentContextWrapper;
import component.ComponentManager;

import config.AppConfig;

import display.BindingAdapters;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.client.HiltViewModelFactoryHelper;

import generated.GeneratedComponentHolder;

import inject.Voice2wayFragmentComponent;

import jvm.Intrinsics;
import kotlin.reflect.KClass;
import jvm.ReflectionFactory;

import app.binding.VoicePrompt2wayBinding;
import app.binding.VoicePrompt2wayBindingBase;

import listeners.NullFirmwareListener;

import app.observer.ObserverWrapper;

import app.property.binding.VoicePromptProperty;

import provider.IncludedLayouts;

import app.settings.SettingsObserverAdapter;

import app.compat2.AndroidCompatUtils;

import analytics.DeviceServiceSolver;

import session.SessionManager;

import actions.ActionRunner;

import app.theme.ThemeConfig;

import kotlin.Pair;

public final class SettingVoicePrompt2wayFragment extends Fragment implements GeneratedComponentHolder {
	/**
	 * Created once by initComponentManager and returned by getContext from then on.
	 */
	public ComponentContextWrapper componentManager;
	/**
	 * Set together with componentManager. When it is false and the base context is null,
	 * getContext returns null instead of the wrapper.
	 */
	public boolean disableGetContextFallback;
	/**
	 * Created lazily in generatedComponent. Being volatile lets the null check outside the lock
	 * see an instance published by another thread.
	 */
	public volatile ComponentManager fragmentComponentManager;
	public final Object componentLock = new Object();
	/**
	 * Both onAttach overloads can run for one attach, so this flag keeps the component lookup to a
	 * single time.
	 */
	public boolean injected = false;
	public VoicePrompt2wayBindingBase binding;
	public SettingVoicePrompt2wayViewModel viewModel;

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// The wrapper must exist before the component is requested.
		this.initComponentManager();
		if(!this.injected) {
			this.injected = true;
			Voice2wayFragmentComponent component = (Voice2wayFragmentComponent)this.generatedComponent();
			// getClass() dereferences the cast result, so a null component fails here rather than
			// later.
			component.getClass();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ComponentContextWrapper contextWrapper = this.componentManager;
		// The condition holds only when no wrapper exists yet or the existing wrapper resolves to
		// this same activity. Re-attaching to a different activity is the case the message
		// describes.
		a_2.j(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initComponentManager();
		if(!this.injected) {
			this.injected = true;
			Voice2wayFragmentComponent component = (Voice2wayFragmentComponent)this.generatedComponent();
			component.getClass();
		}
	}

	/**
	 * Idempotent. It reads super.getContext() because the overridden getContext calls this method
	 * and would recurse.
	 */
	public final void initComponentManager() {
		if(this.componentManager == null) {
			Context context = super.getContext();
			this.componentManager = new ComponentContextWrapper(context, this);
			this.disableGetContextFallback = a_2.L(super.getContext());
		}
	}

	@Override  // generated.GeneratedComponentHolder
	public final Object generatedComponent() {
		// Double-checked locking. The second null check inside the lock stops two threads that
		// both saw null from each creating a manager.
		if(this.fragmentComponentManager == null) {
			synchronized(this.componentLock) {
				if(this.fragmentComponentManager == null) {
					this.fragmentComponentManager = new ComponentManager(this);
				}
			}
		}
		return this.fragmentComponentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Returns null only when the fragment has no base context and the fallback is not
		// disabled. In every other case it returns the wrapper, creating it first if needed.
		if(super.getContext() == null && !this.disableGetContextFallback) {
			return null;
		}
		this.initComponentManager();
		return this.componentManager;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so the view model can be built with its constructor services,
		// which a plain no-argument factory could not supply.
		return HiltViewModelFactoryHelper.getFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override  // androidx.fragment.app.Fragment
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		AppConfig[] values = AppConfig.VALUES;
		AppConfig appConfig = SessionManager.getAppConfig();
		// Without an app config in the session, a built-in ThemeConfig is used so styleRes is
		// never read from null.
		ThemeConfig themeConfig = (appConfig != null ? appConfig.theme : new ThemeConfig(2131952453, new Pair[]{new Pair(Float.valueOf(0.0f), Integer.valueOf(-2139404334)), new Pair(Float.valueOf(1.0f), Integer.valueOf(-2131943815))}, null, null));
		// The cloned inflater carries the chosen style, so both the layout and the darkMode lookup
		// below resolve against it.
		LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(this.getContext(), themeConfig.styleRes));
		TypedValue typedValue = new TypedValue();
		StringUtils.resolveAttribute(themedInflater, R.attr.darkMode, typedValue, true);
		// Any nonzero resolved data counts as dark. For example, data 0 passes false and data 1
		// passes true.
		BindingAdapters.applyThemeFlag(this, typedValue.data != 0);
		ViewModelStore viewModelStore = this.getViewModelStore();
		ViewModelProvider.Factory defaultFactory = this.getDefaultViewModelProviderFactory();
		CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
		Intrinsics.checkNotNullParameter(viewModelStore, "store");
		Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
		// Built on this fragment's own store, so the same view model instance is returned across
		// view recreation while the fragment's store lives.
		IncludedLayouts viewModelProvider = new IncludedLayouts(viewModelStore, defaultFactory, creationExtras);
		KClass classReference = ReflectionFactory.getKotlinClass(SettingVoicePrompt2wayViewModel.class);
		// The key needs a canonical name. Local and anonymous classes have none, which is the case
		// rejected below.
		String s = AndroidCompatUtils.getCanonicalClassName(classReference);
		if(s == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		// The key is the DefaultKey prefix followed by the canonical name, the same form
		// ViewModelProvider uses for its default get.
		this.viewModel = (SettingVoicePrompt2wayViewModel)viewModelProvider.get(classReference, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + s);
		// Static reads that load the binding classes before inflation
		int initMarker = VoicePrompt2wayBindingBase.INIT_MARKER;
		DataBinderMapperImpl binderMapper = BindingMapper.mapper;
		// Inflated with attachToParent false. The returned root is handed back to the fragment,
		// which places it in the container.
		this.binding = (VoicePrompt2wayBindingBase)ViewDataBinding.inflateInternal(themedInflater, 2131492950, container, false, null);
		VoicePrompt2wayBindingBase bindingBase = this.binding;
		Intrinsics.checkNotNull(bindingBase);
		// Ties binding observation to the view's lifecycle rather than the fragment's, which can
		// outlive the view.
		bindingBase.setLifecycleOwner(this.getViewLifecycleOwner());
		VoicePrompt2wayBindingBase boundBase = this.binding;
		Intrinsics.checkNotNull(boundBase);
		SettingVoicePrompt2wayViewModel currentViewModel = this.viewModel;
		if(currentViewModel != null) {
			VoicePrompt2wayBinding bindingImpl = (VoicePrompt2wayBinding)boundBase;
			bindingImpl.viewModel = currentViewModel;
			// The flag is changed under the binding's own monitor, before requestRebind, so the
			// scheduled rebind sees the newly assigned viewModel.
			synchronized(bindingImpl) {
				bindingImpl.dirtyFlags |= 8L;
			}
			bindingImpl.notifyPropertyChanged(8);
			bindingImpl.requestRebind();
			SettingVoicePrompt2wayViewModel attachedViewModel = this.viewModel;
			if(attachedViewModel != null) {
				// This listener refers back to this fragment. onDestroyView replaces it so the
				// view model stops pointing at a fragment whose view is gone.
				FragmentAction fragmentAction = new FragmentAction(22, this);
				ActionRunner holder = attachedViewModel.stateHolder;
				holder.getClass();
				holder.listener = fragmentAction;
				ViewDataBinding viewDataBinding = this.binding;
				Intrinsics.checkNotNull(viewDataBinding);
				View view = viewDataBinding.root;
				Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
				return view;
			}
			// throwUninitializedPropertyAccessException throws, so the throw null that follows
			// only ends this path for Java's flow rules.
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		throw null;
	}

	@Override  // androidx.fragment.app.Fragment
	public final void onDestroyView() {
		super.onDestroyView();
		SettingVoicePrompt2wayViewModel currentViewModel = this.viewModel;
		if(currentViewModel != null) {
			ActionRunner holder = currentViewModel.stateHolder;
			NullFirmwareListener emptyListener = NullFirmwareListener.INSTANCE;
			holder.listener = emptyListener;
			this.binding = null;
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		throw null;
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = this.getLayoutInflater(savedInstanceState);
		return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
	}

	@Override  // androidx.fragment.app.Fragment
	public final void onPause() {
		super.onPause();
		SettingVoicePrompt2wayViewModel currentViewModel = this.viewModel;
		if(currentViewModel != null) {
			DeviceServiceSolver propertyService = currentViewModel.hpepPropertyService;
			VoicePromptProperty voicePromptProperty = propertyService.voicePromptProperty;
			// The property and its data can each be null, in which case only the connection flag
			// is handled.
			if(voicePromptProperty != null) {
				A_2 propertyData = voicePromptProperty.data;
				if(propertyData != null) {
					propertyData.i(new ObserverWrapper(28, new SettingsObserverAdapter(1, currentViewModel, SettingVoicePrompt2wayViewModel.class, "onUpdateProperty", "onUpdateProperty(Lcom/dalratix/hs/support/property/data/VoicePrompt;)V", 0, 28)));
				}
			}
			A_2 connectedFlag = currentViewModel.targetDeviceService.connectedFlag;
			connectedFlag.i(new ObserverWrapper(28, new SettingsObserverAdapter(1, currentViewModel, SettingVoicePrompt2wayViewModel.class, "onChangeConnectionState", "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 29)));
			currentViewModel.stateHolder.active = false;
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		throw null;
	}

	@Override  // androidx.fragment.app.Fragment
	public final void onResume() {
		super.onResume();
		SettingVoicePrompt2wayViewModel currentViewModel = this.viewModel;
		if(currentViewModel != null) {
			A_2 connectedFlag = currentViewModel.targetDeviceService.connectedFlag;
			connectedFlag.f(new ObserverWrapper(28, new SettingsObserverAdapter(1, currentViewModel, SettingVoicePrompt2wayViewModel.class, "onChangeConnectionState", "onChangeConnectionState(Ljava/lang/Boolean;)V", 0, 26)));
			DeviceServiceSolver propertyService = currentViewModel.hpepPropertyService;
			VoicePromptProperty voicePromptProperty = propertyService.voicePromptProperty;
			if(voicePromptProperty != null) {
				A_2 propertyData = voicePromptProperty.data;
				if(propertyData != null) {
					propertyData.f(new ObserverWrapper(28, new SettingsObserverAdapter(1, currentViewModel, SettingVoicePrompt2wayViewModel.class, "onUpdateProperty", "onUpdateProperty(Lcom/dalratix/hs/support/property/data/VoicePrompt;)V", 0, 27)));
				}
			}
			currentViewModel.stateHolder.active = true;
			// The property is read again from the service. When it is null, no fetch is made,
			// matching the case where no property adapter was passed either.
			VoicePromptProperty latestProperty = propertyService.voicePromptProperty;
			if(latestProperty != null) {
				latestProperty.fetch();
				return;
			}
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		throw null;
	}
}
