/*
 * Hosts a voice prompt settings screen backed by SettingVoicePromptViewModel. It uses the simple
 * binding layout, and its FragmentAction is created with kind 23. Attach builds a context wrapper
 * and a lazily created component manager. onCreateView obtains the view model from this fragment's
 * store, inflates the themed layout and binds it, then installs the FragmentAction as the listener
 * of the view model's promptState. onResume and onPause delegate to startObserving and
 * stopObserving, and onDestroyView restores an empty listener. Every lifecycle method after
 * onCreateView relies on viewModel being assigned there.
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

import inject.VoicePromptE3csFragmentComponent;

import jvm.Intrinsics;
import kotlin.reflect.KClass;
import jvm.ReflectionFactory;

import app.binding.SettingVoicePromptBinding;
import app.binding.VoicePromptSimpleBindingBase;

import listeners.NullFirmwareListener;

import provider.IncludedLayouts;

import app.compat2.AndroidCompatUtils;

import session.SessionManager;

import actions.ActionRunner;

import app.theme.ThemeConfig;

import kotlin.Pair;

public final class SettingVoicePromptE3CSFragment extends Fragment implements GeneratedComponentHolder {
	/**
	 * Created on first need and kept while the fragment is attached. getContext returns this
	 * wrapper.
	 */
	public ComponentContextWrapper componentManager;
	/**
	 * Decides, when the base context is null, whether getContext still returns the wrapper.
	 */
	public boolean disableGetContextFallback;
	public volatile ComponentManager fragmentComponentManager;
	public final Object componentLock = new Object();
	/**
	 * Guards against a second component lookup when both onAttach overloads run.
	 */
	public boolean injected = false;
	public VoicePromptSimpleBindingBase binding;
	public SettingVoicePromptViewModel viewModel;

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.initComponentManager();
		if(!this.injected) {
			this.injected = true;
			VoicePromptE3csFragmentComponent component = (VoicePromptE3csFragmentComponent)this.generatedComponent();
			// Calling getClass() on the cast component makes a null component fail at this point.
			component.getClass();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ComponentContextWrapper contextWrapper = this.componentManager;
		// The condition passes only if there is no wrapper yet or the wrapper resolves to the
		// activity being attached.
		a_2.j(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initComponentManager();
		if(!this.injected) {
			this.injected = true;
			VoicePromptE3csFragmentComponent component = (VoicePromptE3csFragmentComponent)this.generatedComponent();
			component.getClass();
		}
	}

	/**
	 * Uses super.getContext() because this class's getContext calls back into this method.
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
		// Lazy creation under componentLock. The inner null check prevents a second manager when
		// two threads race past the outer check.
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
		// Null is returned only when the base context is missing and the fallback was not
		// disabled.
		if(super.getContext() == null && !this.disableGetContextFallback) {
			return null;
		}
		this.initComponentManager();
		return this.componentManager;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The wrapped factory supplies the view model's constructor services.
		return HiltViewModelFactoryHelper.getFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override  // androidx.fragment.app.Fragment
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		AppConfig[] values = AppConfig.VALUES;
		AppConfig appConfig = SessionManager.getAppConfig();
		// A missing app config falls back to a fixed ThemeConfig, so styleRes is always available.
		ThemeConfig themeConfig = (appConfig != null ? appConfig.theme : new ThemeConfig(2131952453, new Pair[]{new Pair(Float.valueOf(0.0f), Integer.valueOf(-2139404334)), new Pair(Float.valueOf(1.0f), Integer.valueOf(-2131943815))}, null, null));
		LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(this.getContext(), themeConfig.styleRes));
		TypedValue typedValue = new TypedValue();
		StringUtils.resolveAttribute(themedInflater, R.attr.darkMode, typedValue, true);
		// A nonzero darkMode value turns the flag on, and zero turns it off.
		BindingAdapters.applyThemeFlag(this, typedValue.data != 0);
		ViewModelStore viewModelStore = this.getViewModelStore();
		ViewModelProvider.Factory defaultFactory = this.getDefaultViewModelProviderFactory();
		CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
		Intrinsics.checkNotNullParameter(viewModelStore, "store");
		Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
		// The provider uses this fragment's store, so a recreated view gets back the view model
		// from before.
		IncludedLayouts viewModelProvider = new IncludedLayouts(viewModelStore, defaultFactory, creationExtras);
		KClass classReference = ReflectionFactory.getKotlinClass(SettingVoicePromptViewModel.class);
		String s = AndroidCompatUtils.getCanonicalClassName(classReference);
		if(s == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		}
		// The key is the DefaultKey prefix plus the canonical name. A class without a canonical
		// name was already rejected above.
		this.viewModel = (SettingVoicePromptViewModel)viewModelProvider.get(classReference, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + s);
		// Static reads that load the binding classes before inflation
		int initMarker = VoicePromptSimpleBindingBase.INIT_MARKER;
		DataBinderMapperImpl binderMapper = BindingMapper.mapper;
		// The layout is not attached to the container here. The fragment adds the returned root.
		this.binding = (VoicePromptSimpleBindingBase)ViewDataBinding.inflateInternal(themedInflater, 2131492951, container, false, null);
		VoicePromptSimpleBindingBase bindingBase = this.binding;
		Intrinsics.checkNotNull(bindingBase);
		// The binding follows the view lifecycle, so it stops observing when the view is
		// destroyed.
		bindingBase.setLifecycleOwner(this.getViewLifecycleOwner());
		VoicePromptSimpleBindingBase boundBase = this.binding;
		Intrinsics.checkNotNull(boundBase);
		SettingVoicePromptViewModel currentViewModel = this.viewModel;
		if(currentViewModel != null) {
			SettingVoicePromptBinding bindingImpl = (SettingVoicePromptBinding)boundBase;
			bindingImpl.viewModel = currentViewModel;
			// mDirtyFlags is updated under the binding's lock before the property change and
			// rebind, so the rebind sees the new viewModel.
			synchronized(bindingImpl) {
				bindingImpl.mDirtyFlags |= 8L;
			}
			bindingImpl.notifyPropertyChanged(8);
			bindingImpl.requestRebind();
			SettingVoicePromptViewModel attachedViewModel = this.viewModel;
			if(attachedViewModel != null) {
				FragmentAction fragmentAction = new FragmentAction(23, this);
				// promptState is the same runner whose listener onDestroyView resets, so the
				// reference to this fragment lasts only as long as the view.
				ActionRunner holder = attachedViewModel.promptState;
				holder.getClass();
				holder.listener = fragmentAction;
				ViewDataBinding viewDataBinding = this.binding;
				Intrinsics.checkNotNull(viewDataBinding);
				View view = viewDataBinding.root;
				Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
				return view;
			}
			// Reached only if viewModel is null here. The throw null after the throwing call just
			// closes the path.
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		throw null;
	}

	@Override  // androidx.fragment.app.Fragment
	public final void onDestroyView() {
		// The binding is released and the listener replaced because the view model can live on
		// after this view is destroyed.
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
		// The fragment's inflater is cloned onto a ComponentContextWrapper built from it and this
		// fragment.
		LayoutInflater layoutInflater = this.getLayoutInflater(savedInstanceState);
		return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
	}

	@Override  // androidx.fragment.app.Fragment
	public final void onPause() {
		super.onPause();
		SettingVoicePromptViewModel currentViewModel = this.viewModel;
		if(currentViewModel != null) {
			// Pausing hands off entirely to the view model, which holds the observation logic for
			// this screen.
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
			// Resume calls startObserving every time the fragment resumes, balancing the
			// stopObserving call in onPause.
			currentViewModel.startObserving();
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		throw null;
	}
}
