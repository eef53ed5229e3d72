/*
 * Runs the device-selection screen reached after a successful scan. On attach it joins Hilt
 * injection and wraps its context, in the same way as the scan screen. onCreateView reads the JSON
 * device list from the navigation arguments and deserializes it. It then builds a
 * DeviceListAdapter on the view model whose two handlers share one ScanDeviceListener with the
 * view model, and binds the view model into the layout. onResume and onPause toggle that
 * listener's enabled flag, and onDestroyView removes it from the view model.
 */
package com.dalratix.hs.hpctrl.ui.connect.select;

import scan.ScanDeviceListener;

import app.device.control.ActionRunner;
import com.dalratix.hs.hpctrl.R;

import provider.LazyProvider;

import app.nav.LazyDependencyFactory;

import app.devices2.SelectDeviceFragmentArgs;
import selectflow.SelectDeviceFragmentComponent;
import app.devices2.DeviceListAdapter;
import app.devices2.DeviceScanResultHandler;
import app.devices2.DeviceSelectHandler;

import hilt.ComponentManager;
import hilt.ComponentContextWrapper;

import hiltcomponent.GeneratedComponentHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.AppGlobals;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalratix.hs.hpctrl.services.device.ScannedDevice;

import app.client.HiltViewModelFactoryHelper;
import app.compat2.AndroidCompatUtils;

import jvm.Intrinsics;
import jvm.Reflection;

import databinding.ViewDataBinding;

import app.binding.SelectDeviceBinding;


import common.BindingAdapters;

import theme.ThemeUtils;

import app.discovery.DeviceJsonCodec;

import java.util.ArrayList;

public final class SelectDeviceFragment extends Fragment implements GeneratedComponentHolder {
	/**
	 * Built once by ensureHost and returned by getContext for the rest of the fragment's life.
	 */
	public ComponentContextWrapper contextWrapper;
	public boolean hasParentContext;
	/**
	 * Volatile for the double-checked creation in generatedComponent.
	 */
	public volatile ComponentManager componentManager;
	public SelectDeviceBinding binding;
	public SelectDeviceViewModel viewModel;
	
	public final Object componentLock = new Object();
	/**
	 * Both onAttach overrides run on one attach, so this flag keeps injection to a single pass.
	 */
	public boolean injected = false;

	/**
	 * The navigation arguments are resolved lazily, on the first getValue call in onCreateView,
	 * not at construction.
	 */
	public final LazyProvider optionViewModelDelegate =
			new LazyProvider(Reflection.getOrCreateKotlinClass(SelectDeviceFragmentArgs.class),
					new LazyDependencyFactory(6, this));

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureHost();
		if (!injected) {
			injected = true;
			((SelectDeviceFragmentComponent) generatedComponent()).getClass();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		AppGlobals.checkState(contextWrapper == null
				|| ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureHost();
		if (!injected) {
			injected = true;
			((SelectDeviceFragmentComponent) generatedComponent()).getClass();
		}
	}

	public final void ensureHost() {
		if (contextWrapper == null) {
			contextWrapper = new ComponentContextWrapper(super.getContext(), this);
			hasParentContext = AppGlobals.isGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		// The inner null test under the lock stops two threads from each creating a manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) { componentManager = new ComponentManager(this); }
			}
		}
		return componentManager.generatedComponent();
	}

	// --- Context & ViewModel overrides ---
	@Override
	public final Context getContext() {
		// Returns null only when detached with the flag off; otherwise it returns the wrapper
		// instead of the raw context.
		if (super.getContext() == null && !hasParentContext) {
			return null;
		}
		ensureHost();
		return contextWrapper;
	}
	
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return HiltViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
	
	// --- Fragment lifecycle ---
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		LayoutInflater inflaterWithTheme = inflater.cloneInContext(new ContextThemeWrapper(getContext(), 2131952453));
		
		TypedValue typedValue = new TypedValue();
		ThemeUtils.resolveAttribute(inflaterWithTheme, R.attr.isLightStatusBar, typedValue, true);
		// Nonzero resolved data means the light status bar attribute is true.
		BindingAdapters.applyThemeFlag(this, typedValue.data != 0);
		
		// Uses the default key, so the view model instance persists across view recreation.
		LazyProvider provider = new LazyProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
		String key = AndroidCompatUtils.getCanonicalName(Reflection.getOrCreateKotlinClass(SelectDeviceViewModel.class));
		if (key == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		} else {
			this.viewModel = (SelectDeviceViewModel) provider.getViewModel(Reflection.getOrCreateKotlinClass(SelectDeviceViewModel.class), 
					"androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key));
			
			// 핵심 1: optionViewModelDelegate를 사용하여 SelectDeviceFragmentArgs에서 JSON 문자열 추출
			String json = ((SelectDeviceFragmentArgs)optionViewModelDelegate.getValue()).getDevices();
			// Throws if the arguments hold no devices string, before any parsing is attempted.
			Intrinsics.checkNotNullExpressionValue(json, "getDevices(...)");
			
			// 핵심 2: 리스너 구성
			ScanDeviceListener result = new ScanDeviceListener(new ActionRunner(6, this));
			// One listener instance is shared by the view model and both handlers, so the enabled
			// flag toggled in onPause and onResume applies to every one of them.
			this.viewModel.listener = result;
			
			// 핵심 3: 파싱된 데이터를 Handler와 Adapter에 전달
			ScannedDevice.Companion.getClass();
			// The adapter and the result handler receive both the parsed list and the raw JSON it
			// came from.
			ArrayList deviceList = DeviceJsonCodec.deserialize(json);
			this.viewModel.adapter = new DeviceListAdapter(deviceList,
					new DeviceScanResultHandler(this.viewModel, result, json, deviceList),
					new DeviceSelectHandler(this.viewModel, 0, result));
			
			// Bind layout
			this.binding = (SelectDeviceBinding) ViewDataBinding.inflateInternal(inflaterWithTheme, 2131492939, container, false, null);
			Intrinsics.checkNotNull(this.binding);
			this.binding.setLifecycleOwner(getViewLifecycleOwner());
			SelectDeviceBinding impl = (SelectDeviceBinding) this.binding;
			impl.mVm = this.viewModel;
			// The view model is marked dirty under the binding's lock and a rebind is scheduled,
			// so binding expressions that read it are evaluated again.
			synchronized (impl) {
				impl.mDirtyFlags |= 1;
			}
			impl.notifyPropertyChanged(8);
			impl.requestRebind();
			
			Intrinsics.checkNotNull(this.binding);
			// The title view is filled after binding setup.
			AppGlobals.bindAppVersion(this.binding.title);
			Intrinsics.checkNotNull(this.binding);
			return this.binding.mRoot;
		}
	}
	
	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		SelectDeviceViewModel vm = this.viewModel;
		if (vm == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		// Only the view model's reference is cleared; the adapter's handlers keep the instance
		// they were built with.
		vm.listener = null;
		this.binding = null;
	}
	
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }
	
	@Override
	public final void onPause() {
		super.onPause();
		SelectDeviceViewModel vm = this.viewModel;
		if (vm == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		ScanDeviceListener listener = vm.listener;
		if (listener != null) {
			// Disabling the listener while paused keeps its holders from acting until onResume
			// enables it again.
			listener.enabled = false;
		}
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		SelectDeviceViewModel vm = this.viewModel;
		if (vm == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		ScanDeviceListener listener = vm.listener;
		if (listener != null) {
			listener.enabled = true;
		}
	}

}
