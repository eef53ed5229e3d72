/*
 * Hosts a voice prompt settings screen that shares SettingVoicePromptViewModel with
 * SettingVoicePromptE3CSFragment. It uses the switch binding layout, a dirty flag of 0x10, and a
 * FragmentAction created with kind 24. On attach it sets up the context wrapper and the lazily
 * created component manager. onCreateView obtains the view model keyed by class name, inflates the
 * themed layout, binds it, and makes a FragmentAction the listener of promptState. Resume and
 * pause call the view model's startObserving and stopObserving, and onDestroyView swaps in
 * NullFirmwareListener.INSTANCE and drops the binding. viewModel has to be assigned in
 * onCreateView before those later callbacks.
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

import inject.VoicePromptFragmentComponent;

import jvm.Intrinsics;
import kotlin.reflect.KClass;
import jvm.ReflectionFactory;

import app.binding.VoicePromptSwitchBinding;
import app.binding.VoicePromptSwitchBindingBase;

import listeners.NullFirmwareListener;

import provider.IncludedLayouts;

import app.compat2.AndroidCompatUtils;

import session.SessionManager;

import actions.ActionRunner;

import app.theme.ThemeConfig;

import kotlin.Pair;

public final class SettingVoicePromptFragment extends Fragment implements GeneratedComponentHolder {
	/**
	 * Built by initComponentManager on first use, and from then on the context this fragment
	 * reports.
	 */
	public ComponentContextWrapper componentManager;
	/**
	 * Captured alongside the wrapper. It controls whether getContext may return the wrapper while
	 * the base context is null.
	 */
	public boolean disableGetContextFallback;
	/**
	 * Volatile so the unlocked null check in generatedComponent sees an instance set by another
	 * thread.
	 */
	public volatile ComponentManager fragmentComponentManager;
	public final Object componentLock = new Object();
	/**
	 * Ensures the component is fetched only once across the two onAttach overloads.
	 */
	public boolean injected = false;
	public VoicePromptSwitchBindingBase binding;
	public SettingVoicePromptViewModel viewModel;

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.initComponentManager();
		if(!this.injected) {
			this.injected = true;
			VoicePromptFragmentComponent component = (VoicePromptFragmentComponent)this.generatedComponent();
			// getClass() on the result turns a null component into an immediate failure.
			component.getClass();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ComponentContextWrapper contextWrapper = this.componentManager;
		// Accepts the attach only when there is no wrapper yet or the wrapper maps to the same
		// activity.
		a_2.j(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initComponentManager();
		if(!this.injected) {
			this.injected = true;
			VoicePromptFragmentComponent component = (VoicePromptFragmentComponent)this.generatedComponent();
			component.getClass();
		}
	}

	/**
	 * Runs its body once. super.getContext() avoids looping through the overridden getContext.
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
		// The check is repeated inside the lock so that only one ComponentManager is ever stored.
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
		// With no base context and the fallback enabled, the fragment reports no context.
		if(super.getContext() == null && !this.disableGetContextFallback) {
			return null;
		}
		this.initComponentManager();
		return this.componentManager;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The default factory is wrapped so the injected constructor arguments can be provided.
		return HiltViewModelFactoryHelper.getFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override  // androidx.fragment.app.Fragment
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		AppConfig[] values = AppConfig.VALUES;
		AppConfig appConfig = SessionManager.getAppConfig();
		// The fixed ThemeConfig stands in whenever the session returns no app config.
		ThemeConfig themeConfig = (appConfig != null ? appConfig.theme : new ThemeConfig(2131952453, new Pair[]{new Pair(Float.valueOf(0.0f), Integer.valueOf(-2139404334)), new Pair(Float.valueOf(1.0f), Integer.valueOf(-2131943815))}, null, null));
		// Cloning with the theme wrapper makes the layout and the attribute lookup use the
		// selected style.
		LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(this.getContext(), themeConfig.styleRes));
		TypedValue typedValue = new TypedValue();
		StringUtils.resolveAttribute(themedInflater, R.attr.darkMode, typedValue, true);
		// darkMode data of 0 means off, and any other value means on.
		BindingAdapters.applyThemeFlag(this, typedValue.data != 0);
		ViewModelStore viewModelStore = this.getViewModelStore();
		ViewModelProvider.Factory defaultFactory = this.getDefaultViewModelProviderFactory();
		CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
		Intrinsics.checkNotNullParameter(viewModelStore, "store");
		Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
		// Scoped to this fragment's store. The view model is shared with any caller that uses the
		// same key on that store.
		IncludedLayouts viewModelProvider = new IncludedLayouts(viewModelStore, defaultFactory, creationExtras);
		KClass classReference = ReflectionFactory.getKotlinClass(SettingVoicePromptViewModel.class);
		// A null canonical name means a local or anonymous class, which cannot be keyed and is
		// rejected.
		String s = AndroidCompatUtils.getCanonicalClassName(classReference);
		if(s == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		this.viewModel = (SettingVoicePromptViewModel)viewModelProvider.get(classReference, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + s);
		// Static reads that load the binding classes before inflation
		int initMarker = VoicePromptSwitchBindingBase.INIT_MARKER;
		DataBinderMapperImpl binderMapper = BindingMapper.mapper;
		// Inflated without attaching. The fragment places the returned root in the container.
		this.binding = (VoicePromptSwitchBindingBase)ViewDataBinding.inflateInternal(themedInflater, 2131492949, container, false, null);
		VoicePromptSwitchBindingBase bindingBase = this.binding;
		Intrinsics.checkNotNull(bindingBase);
		// The view lifecycle owner is used so binding updates stop when the view goes away.
		bindingBase.setLifecycleOwner(this.getViewLifecycleOwner());
		VoicePromptSwitchBindingBase boundBase = this.binding;
		Intrinsics.checkNotNull(boundBase);
		SettingVoicePromptViewModel currentViewModel = this.viewModel;
		if(currentViewModel != null) {
			VoicePromptSwitchBinding bindingImpl = (VoicePromptSwitchBinding)boundBase;
			bindingImpl.viewModel = currentViewModel;
			synchronized(bindingImpl) {
				// This layout's binding marks 0x10 rather than the 8 used by the other two
				// layouts. The update happens under its lock, before the rebind request.
				bindingImpl.dirtyFlags |= 0x10L;
			}
			bindingImpl.notifyPropertyChanged(8);
			bindingImpl.requestRebind();
			SettingVoicePromptViewModel attachedViewModel = this.viewModel;
			if(attachedViewModel != null) {
				FragmentAction fragmentAction = new FragmentAction(24, this);
				// Shares promptState with SettingVoicePromptE3CSFragment's use of the same view
				// model type, and each fragment installs its own FragmentAction.
				ActionRunner holder = attachedViewModel.promptState;
				holder.getClass();
				holder.listener = fragmentAction;
				ViewDataBinding viewDataBinding = this.binding;
				Intrinsics.checkNotNull(viewDataBinding);
				View view = viewDataBinding.root;
				Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
				return view;
			}
			// Only hit when viewModel is null. The explicit throw null follows a call that already
			// throws.
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		throw null;
	}

	@Override  // androidx.fragment.app.Fragment
	public final void onDestroyView() {
		// Clearing the listener and the binding lets the destroyed view be released while the view
		// model remains.
		super.onDestroyView();
		SettingVoicePromptViewModel currentViewModel = this.viewModel;
		if(currentViewModel != null) {
			ActionRunner holder = currentViewModel.promptState;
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
		// Inflation is routed through a ComponentContextWrapper that wraps the standard inflater.
		LayoutInflater layoutInflater = this.getLayoutInflater(savedInstanceState);
		return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
	}

	@Override  // androidx.fragment.app.Fragment
	public final void onPause() {
		super.onPause();
		SettingVoicePromptViewModel currentViewModel = this.viewModel;
		if(currentViewModel != null) {
			// Observation is handled inside the view model, and this call is the pause-side
			// counterpart of startObserving.
			currentViewModel.stopObserving();
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		throw null;
	}

	@Override  // androidx.fragment.app.Fragment
	public final void onResume() {
		super.onResume();
		SettingVoicePromptViewModel currentViewModel = this.viewModel;
		if(currentViewModel != null) {
			// Called on each resume, so observation restarts after every pause.
			currentViewModel.startObserving();
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		throw null;
	}
}
