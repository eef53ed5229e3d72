/*
 * Runs the device-scan screen. On attach it joins Hilt injection and wraps its context.
 * onCreateView gets a ScanDeviceViewModel through the Hilt-aware factory, gives it a new
 * ScanDeviceListener, and binds a ScanAnimator into the inflated layout. onResume enables the
 * listener, then either reports an existing result or starts discovery of connected and paired
 * devices, and restarts the animation; onPause disables the listener and stops the animation. The
 * viewModel and animator fields are set in onCreateView, so the pause and resume paths rely on it
 * having run first.
 */
package com.dalratix.hs.hpctrl.ui.connect.scan;

import app.device.control.ActionRunner;
import com.dalratix.hs.hpctrl.R;

import app.navigation.ScanDeviceFragmentComponent;

import hilt.ComponentManager;
import hilt.ComponentContextWrapper;

import hiltcomponent.GeneratedComponentHolder;

import app.binding.AbstractIconPairBinding;
import app.binding.ConnectDeviceIconBinding;

import scan.ScanAnimator;
import scan.ScanDeviceListener;

import app.property.binding.DispatchRunnable;

import app.client.HiltViewModelFactoryHelper;

import app.compat2.AndroidCompatUtils;

import jvm.Intrinsics;
import jvm.Reflection;

import provider.LazyProvider;

import databinding.ViewDataBinding;

import theme.ThemeUtils;

import common.BindingAdapters;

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

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.DeviceType;
import com.dalratix.hs.hpctrl.HpConApp;

import app.scan.DiscoveryRepository;

import app.discovery.DiscoveryStore;
import app.discovery.DiscoveryResultObserver;

public final class ScanDeviceFragment extends Fragment implements GeneratedComponentHolder {
	/**
	 * Created once by ensureHost from the raw host context and kept afterwards, so getContext
	 * keeps handing out the same wrapper for the fragment's lifetime.
	 */
	public ComponentContextWrapper contextWrapper;
	/**
	 * Captured when the wrapper is created; when true, getContext still returns the wrapper after
	 * the host context has gone null.
	 */
	public boolean hasParentContext;
	/**
	 * Volatile so that the instance published by the double-checked locking in generatedComponent
	 * is seen fully built by other threads.
	 */
	public volatile ComponentManager componentManager;
	public AbstractIconPairBinding binding;
	public ScanDeviceViewModel viewModel;
	public ScanAnimator animator;

	// Hilt lifecycle state
	public final Object componentLock = new Object();
	/**
	 * AndroidX's onAttach(Context) calls onAttach(Activity) when there is an activity host, so
	 * both overrides run on one attach; this flag keeps injection to a single pass.
	 */
	public boolean injected = false;
	
	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureHost();
		if (!injected) {
			injected = true;
			((ScanDeviceFragmentComponent) generatedComponent()).getClass();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// A second attach is allowed only to the same activity the wrapper was built for, because
		// the wrapper from the first attach would otherwise point at the old activity.
		AppGlobals.checkState(contextWrapper == null 
			|| ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureHost();
		if (!injected) {
			injected = true;
			((ScanDeviceFragmentComponent) generatedComponent()).getClass();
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
		// The outer test skips the lock once the manager exists, and the inner test stops two
		// racing threads from each creating one.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) { componentManager = new ComponentManager(this); }
			}
		}
		return componentManager.generatedComponent();
	}
	
	@Override
	public final Context getContext() {
		// Returns null only when detached and the flag is off; otherwise it returns the wrapper
		// rather than the raw context, so lookups made through this context reach this fragment.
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
		// Attributes resolved next are read against this theme overlay, not the activity theme.
		LayoutInflater inflaterWithTheme = inflater.cloneInContext(new ContextThemeWrapper(getContext(), 2131952453));
		
		TypedValue typedValue = new TypedValue();
		ThemeUtils.resolveAttribute(inflaterWithTheme, R.attr.isLightStatusBar, typedValue, true);
		// A nonzero data value means the boolean attribute resolved to true; 0 means false.
		BindingAdapters.applyThemeFlag(this, typedValue.data != 0);
		
		// The key below matches ViewModelProvider's default key, so the same view model instance
		// is returned across view recreation.
		LazyProvider provider = new LazyProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
		String key = AndroidCompatUtils.getCanonicalName(Reflection.getOrCreateKotlinClass(ScanDeviceViewModel.class));
		if (key == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
		} else {
			this.viewModel = (ScanDeviceViewModel) provider.getViewModel(Reflection.getOrCreateKotlinClass(ScanDeviceViewModel.class), 
					"androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key));
			// A fresh listener is attached every time the view is created, replacing the one that
			// onDestroyView cleared.
			this.viewModel.listener = new ScanDeviceListener(new ActionRunner(5, this));
			this.animator = new ScanAnimator();
			
			// Bind layout
			this.binding = (AbstractIconPairBinding) ViewDataBinding.inflateInternal(inflaterWithTheme, 2131492938, container, false, null);
			Intrinsics.checkNotNull(this.binding);
			// Ties binding observations to the view lifecycle so they stop at onDestroyView rather
			// than at fragment destruction.
			this.binding.setLifecycleOwner(getViewLifecycleOwner());
			ConnectDeviceIconBinding impl = (ConnectDeviceIconBinding) this.binding;
			impl.mItem = this.animator;
			// The dirty bit is set under the binding's own lock, matching how the generated
			// binding guards mDirtyFlags, before the rebind is scheduled.
			synchronized (impl) {
				impl.mDirtyFlags |= 4;
			}
			impl.notifyPropertyChanged(1);
			impl.requestRebind();
			
			Intrinsics.checkNotNull(this.binding);
			return this.binding.mRoot;
		}
	}
	
	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		ScanDeviceViewModel vm = this.viewModel;
		if (vm == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		// Dropping the listener stops reportScanResult from navigating while there is no view; the
		// binding is released with the view.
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
		ScanDeviceViewModel vm = this.viewModel;
		if (vm == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		ScanDeviceListener listener = vm.listener;
		if (listener != null) {
			listener.enabled = false;
		}
		// Removes any pending animation frames so the animator does not keep running on the
		// handler while the screen is paused.
		animator.handler.removeCallbacks(animator.animationRunnable);
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		ScanDeviceViewModel vm = this.viewModel;
		if (vm == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		ScanDeviceListener listener = vm.listener;
		if (listener != null) {
			// The listener is enabled before any report, because reportScanResult does nothing
			// unless the listener is enabled.
			listener.enabled = true;
		}
		
		// While discoveredDevices is still null, a scan already in progress is reported at once,
		// and that call takes reportScanResult's empty-list path; otherwise a new discovery is
		// started.
		if (vm.discoveredDevices == null) {
			DiscoveryStore discoveryManager = vm.discoveryManager;
			if (discoveryManager.isAnyInProgress()) {
				vm.reportScanResult();
			} else if (!discoveryManager.isAnyInProgress()) {
				DiscoveryRepository repo = discoveryManager.repository;
				// Clears old results, then registers one observer per DeviceType entry and resets
				// that type's pending state to null before any discovery begins.
				repo.results.clear();
				for (DeviceType deviceType : DeviceType.getEntries()) {
					DiscoveryResultObserver observer = new DiscoveryResultObserver(discoveryManager, deviceType);
					discoveryManager.observers.put(deviceType, observer);
					discoveryManager.pendingStates.put(deviceType, null);
					repo.getResults(deviceType).observe(observer);
				}
				// Schedules the store's timeout runnable timeoutMillis after discovery is
				// launched.
				discoveryManager.handler.postDelayed(new DispatchRunnable(25, discoveryManager), discoveryManager.timeoutMillis);
				HpConApp application = AppGlobals.application;
				Intrinsics.checkNotNull(application);
				// Only CONNECTED and PAIRED discovery is started here; checkNotNull throws if the
				// application global has not been set.
				repo.startDiscovery(application, DeviceType.CONNECTED);
				HpConApp application2 = AppGlobals.application;
				Intrinsics.checkNotNull(application2);
				repo.startDiscovery(application2, DeviceType.PAIRED);
			}
		} else {
			// A stored result is reported again on each resume, but searchReported lets only the
			// first call act.
			vm.reportScanResult();
		}
		
		// Restarts the animation, which onPause stopped.
		this.animator.handler.post(this.animator.animationRunnable);
	}

}
