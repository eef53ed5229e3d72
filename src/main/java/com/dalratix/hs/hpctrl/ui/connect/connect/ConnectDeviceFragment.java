/*
 * Runs one connection attempt to a device chosen on an earlier screen and shows its progress.
 * onCreateView gets ConnectDeviceViewModel, reads the device list and target from the navigation
 * arguments, records the candidate model names, and passes the target to the model's
 * DeviceConnectionManager. That manager either fails at once or posts a connect task and observes
 * the value it reports into. The model navigates through resultCallback, a listener that onPause
 * disables and onResume re-enables, and onResume also delivers any result held meanwhile. Hilt
 * scaffolding supplies the context wrapper, the generated component and the ViewModel factory, in
 * the same way as the agreement fragment.
 */
package com.dalratix.hs.hpctrl.ui.connect.connect;

import L0.j;

import adapters.BindingAdapters;
import appcontext.AppProvider;
import app.binding.BaseConnectDeviceBinding;
import app.binding.ConnectDeviceBinding;
import app.bluetooth.DeviceInfo;
import app.bluetooth.DeviceManager;
import app.device.control.ActionRunner;
import channels.EventChannel;
import connecting.ConnectRunnable;
import app.discovery.DeviceJsonCodec;
import eventbus.EventBus;
import app.firmware.CallbackHandler;
import app.json.JsonContext;
import lambdas.LambdaObserver;
import naming.ClassNames;
import nav.ConnectDeviceComponent;
import app.nav.ConnectDeviceFragmentArgs;
import app.nav.LazyDependencyFactory;
import app.livedata.ObservableValue;
import references.FunctionIndexAdapter;
import scan.ScanAnimator;
import scan.ScanDeviceListener;
import app.observer.TaskRunnable;
import themes.ThemeUtils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.qualcomm.qti.gaiaclient.core.bluetooth.data.BluetoothStatus;
import com.dalratix.hs.hpctrl.HpConApp;
import com.dalratix.hs.hpctrl.R;
import com.dalratix.hs.hpctrl.services.device.ConnectResult;
import com.dalratix.hs.hpctrl.services.device.DeviceConnectionManager;
import com.dalratix.hs.hpctrl.services.device.ScannedDevice;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ConnectDeviceFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public boolean fallbackFlag;
    /**
     * Typed as the base binding; onCreateView casts it to ConnectDeviceBinding to set its
     * variables.
     */
    public BaseConnectDeviceBinding binding;
    public volatile FragmentComponentManager componentHolder;

    public boolean injected = false;
    /**
     * Gives access to ConnectDeviceFragmentArgs through getValue; onCreateView reads the devices
     * and target strings from it.
     */
    public final j navArgs = new j(Reflection.getOrCreateKotlinClass(ConnectDeviceFragmentArgs.class), new LazyDependencyFactory(0, this));
    /**
     * Created in onCreateView before it is handed to the binding; onPause and onResume throw if
     * they run before that.
     */
    public ScanAnimator animation;
    public final Object componentLock = new Object();

    public ConnectDeviceViewModel viewModel;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The cast checks the generated component's type; the flag keeps the request to the first
        // attach.
        if (!injected) {
            injected = true;
            ((ConnectDeviceComponent) generatedComponent()).getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Passes on a first attach or when the existing wrapper belongs to this same activity.
        android.support.v4.media.session.a_2.j(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ConnectDeviceComponent) generatedComponent()).getClass();
        }
    }

    /**
     * Both values come from super.getContext() because the overridden getContext returns the
     * wrapper made here.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fallbackFlag = android.support.v4.media.session.a_2.L(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is still missing.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attach unless fallbackFlag was recorded true; otherwise returns the
        // wrapper.
        if (super.getContext() == null && !fallbackFlag) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // This screen also uses UserAgreementTheme, and darkMode is resolved against it.
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(this.getContext(), R.style.UserAgreementTheme));
        TypedValue typedValue = new TypedValue();
        ThemeUtils.resolveAttribute(themedInflater, R.attr.darkMode, typedValue, true);
        BindingAdapters.setThemed(this, typedValue.data != 0);
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
        j viewModelProvider = new j(viewModelStore, factory, creationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ConnectDeviceViewModel.class);
        String canonicalName = ClassNames.canonicalName(modelClass);
        // Local and anonymous classes have no canonical name and so no key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        ConnectDeviceViewModel model = (ConnectDeviceViewModel) viewModelProvider.n(modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        this.viewModel = model;

        // Both arguments must be non-null; a missing one throws before any connection work starts.
        String devices = ((ConnectDeviceFragmentArgs) this.navArgs.getValue()).getDevices();
        Intrinsics.checkNotNullExpressionValue(devices, "getDevices(...)");
        String target = ((ConnectDeviceFragmentArgs) this.navArgs.getValue()).getTarget();
        Intrinsics.checkNotNullExpressionValue(target, "getTarget(...)");

        // A new listener bound to this fragment; clearing pendingResult drops any result left from
        // a previous view so it is not delivered to this one.
        model.resultCallback = new ScanDeviceListener(new ActionRunner(2, this));
        model.pendingResult = null;

        ScannedDevice.Companion.getClass();
        ArrayList parsedDevices = DeviceJsonCodec.parseDevices(devices);

        // Collect model names from discovered devices
        ArrayList modelNames = new ArrayList<>();
        // Devices without a model name are skipped; e.g. three parsed devices, one of them lacking
        // a model, give two candidate names.
        for (ScannedDevice item : (ArrayList<ScannedDevice>) parsedDevices) {
            String modelName = item.getModelName();
            if (modelName != null) {
                modelNames.add(modelName);
            }
        }
        model.candidateNames = modelNames;
        ScannedDevice.Companion.getClass();
        // If fromJson returns null, name and endpoint both stay null, which takes the no-device
        // branch below.
        ScannedDevice scannedDevice = (ScannedDevice) new JsonContext().fromJson(ScannedDevice.class, target);

        String name;
        if (scannedDevice != null) {
            name = scannedDevice.getName();
        } else {
            name = null;
        }
        String endpoint;
        if (scannedDevice != null) {
            endpoint = scannedDevice.getAddress();
        } else {
            endpoint = null;
        }
        // Installed on the manager before the attempt starts, so even the immediate failure below
        // goes through the handler bound to the model.
        CallbackHandler deviceCallbackHandler = new CallbackHandler(6, model);
        DeviceConnectionManager conn = model.deviceConnection;
        conn.getClass();
        conn.resultCallback = deviceCallbackHandler;
        // Without an address the attempt completes at once as Failed with DEVICE_NOT_FOUND, and
        // nothing is posted.
        if (endpoint == null) {
            Log.w(ClassNames.tagOf(conn), "no device.");
            conn.complete(new ConnectResult.Failed(null, BluetoothStatus.DEVICE_NOT_FOUND));
        } else {
            Context context2 = android.support.v4.media.session.a_2.a_3;
            Intrinsics.checkNotNull(context2);
            DeviceManager connectionRepository = conn.connectionRepository;
            // An existing connection is dealt with first: a task is posted and the application,
            // when it is an AppProvider, is marked user-disconnected; with no current device only
            // a log line is written.
            if (connectionRepository.getCurrentDevice() == null) {
                Log.i("ConnectionRepository", "[disconnect] no connected device");
            } else {
                EventChannel channel = EventBus.getInstance();
                connectionRepository.handler.post(new TaskRunnable(channel, 8, context2));
                Context applicationContext = context2.getApplicationContext();
                if (applicationContext instanceof AppProvider) {
                    ((HpConApp) (AppProvider) applicationContext).setUserDisconnected(true);
                }
            }
            HpConApp app2 = android.support.v4.media.session.a_2.a_3;
            Intrinsics.checkNotNull(app2);
            DeviceInfo deviceInfo = new DeviceInfo(name == null ? "" : name, endpoint);
            ObservableValue previousValue = new ObservableValue();
            // Posted to the same handler after any task posted above, so it runs after that task;
            // a missing name becomes an empty string, while the endpoint is always present in this
            // branch.
            connectionRepository.handler.post(new ConnectRunnable(connectionRepository, app2, deviceInfo, previousValue, 1));
            // The manager keeps the value the connect task reports into and observes it with
            // onConnectionStateChange through the adapter.
            conn.connectionLiveData = previousValue;
            FunctionIndexAdapter cb = new FunctionIndexAdapter(1, conn, DeviceConnectionManager.class, "onConnectionStateChange",
                    "onConnectionStateChange(Lcom/qualcomm/qti/gaiaclient/repository/Result;)V", 0, 6);
            previousValue.observe(new LambdaObserver(7, cb));
        }

        // Made after the attempt starts and before the binding, which receives it below.
        this.animation = new ScanAnimator();

        int flags = BaseConnectDeviceBinding.DEFAULT_FLAGS;

        DataBinderMapperImpl constantList = b0.d_2.a;
        // attachToParent is false because the fragment attaches the returned root itself.
        BaseConnectDeviceBinding inflateBinding = (BaseConnectDeviceBinding) b0.h_2.inflateInternal(themedInflater, R.layout.fragment_device_connect, container, false, null);
        this.binding = inflateBinding;
        Intrinsics.checkNotNull(inflateBinding);
        inflateBinding.setLifecycleOwner(this.getViewLifecycleOwner());

        BaseConnectDeviceBinding deviceBinding = this.binding;
        Intrinsics.checkNotNull(deviceBinding);
        ConnectDeviceViewModel connectDeviceViewModel3 = this.viewModel;
        if (connectDeviceViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ConnectDeviceBinding modelBinding = (ConnectDeviceBinding) deviceBinding;
        modelBinding.viewModel = connectDeviceViewModel3;
        // The model's dirty bit is set under the binding's lock before the property is notified
        // and a rebind is requested.
        synchronized (modelBinding) {
            modelBinding.mDirtyFlags |= 8;
        }
        modelBinding.notifyPropertyChanged(8);
        modelBinding.requestRebind();

        BaseConnectDeviceBinding statusBinding = this.binding;
        Intrinsics.checkNotNull(statusBinding);
        ScanAnimator scanAnim = this.animation;
        if (scanAnim == null) {
            Intrinsics.throwUninitializedPropertyAccessException("anim");
            throw null;
        }
        // The animator becomes the binding's deviceStatus variable, with its own dirty bit and
        // notified property.
        ConnectDeviceBinding animBinding = (ConnectDeviceBinding) statusBinding;
        animBinding.deviceStatus = scanAnim;
        synchronized (animBinding) {
            animBinding.mDirtyFlags |= 4;
        }
        animBinding.notifyPropertyChanged(1);
        animBinding.requestRebind();

        ViewDataBinding rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        ConnectDeviceViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Drops the fragment-bound listener and any held result and resets candidateNames to the
        // constructor's initial value; with no listener, deliverResult returns early.
        viewModel.resultCallback = null;
        viewModel.pendingResult = null;
        viewModel.candidateNames = X5.q.n;
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = getLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        ConnectDeviceViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ScanDeviceListener callback = viewModel3.resultCallback;
        if (callback != null) {
            // A disabled listener makes deliverResult return without consuming pendingResult, so a
            // result set while paused stays held.
            callback.enabled = false;
        }
        ScanAnimator animator = this.animation;
        if (animator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("anim");
            throw null;
        }
        // Removes the pending scan runnable from the animator's view; onResume posts it again.
        animator.view.removeCallbacks(animator.scanRunnable);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        ConnectDeviceViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ScanDeviceListener callback = viewModel2.resultCallback;
        if (callback != null) {
            callback.enabled = true;
        }
        // Runs only after the listener is re-enabled, so a result held during the pause is
        // delivered now; with nothing held it does nothing.
        viewModel2.deliverResult();
        ScanAnimator animator = this.animation;
        if (animator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("anim");
            throw null;
        }
        animator.view.post(animator.scanRunnable);
    }
}
