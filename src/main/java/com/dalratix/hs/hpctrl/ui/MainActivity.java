package com.dalratix.hs.hpctrl.ui;

import app.firmware.CallbackHandler;

import pages.DashboardPage;

import androidx.lifecycle.ViewModelProvider;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStore;

import coroutines.ContextHolder;
import androidx.databinding.ViewDataBinding;

import androidx.core.splashscreen.SplashScreen;
import com.dalratix.hs.hpctrl.HpConApp;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AppCompatActivity;

import app.enable.BluetoothEnableRequest;

import app.activity.MainActivityTask;
import app.activity.MainObserver;
import app.activity.PermissionContract;
import app.activity.MainActivityRunnable;

import app.binding.ContainerBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.compat2.AndroidCompatUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import app.property.binding.DispatchRunnable;
import app.enable.BluetoothEnabler;

import app.observer.StateObserver;
import app.observer.ObserverWrapper;

import callbacks.ItemCallback;
import app.enable.EnableResultCallback;

import kotlinx.coroutines.sync.Mutex;
import status.PermissionHolder;

/**
 * Single activity: sets up the splash screen, the view model, the app-state observer, and the
 * permission and foreground observers.
 */
public final class MainActivity extends AppCompatActivity implements BluetoothEnabler,
    dagger.hilt.internal.GeneratedComponentManager {

  public static final ItemCallback ITEM_CALLBACK = new ItemCallback(3);
  public static MainActivity currentActivity;
  public boolean injected;
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public SavedStateViewModelFactory defaultFactory;
  public final Object lock;
  public CallbackHandler pendingWork;
  public MainActivityViewModel viewModel;
  public ContainerBinding binding;
  public final MainObserver permissionObserver;
  public final MainObserver updateObserver;
  public final ActivityResultLauncher permissionLauncher;

  public MainActivity() {
    super();
    this.lock = new Object();
    this.injected = false;
    this.addOnContextAvailableListener(new MainActivityTask(this, 0));
    this.permissionObserver = new MainObserver(0, this);
    this.updateObserver = new MainObserver(1, this);
    PermissionContract contract = new PermissionContract(0);
    EnableResultCallback callback = new EnableResultCallback(this);
    this.permissionLauncher = registerForActivityResult(contract, callback);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The field is volatile, so it is created at most once and other
    // threads see it fully built.
    if (this.componentManager == null) {
      Object lockObject = this.lock;
      synchronized(lockObject) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }

    return this.componentManager.generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Static reference to this activity; onDestroy clears it.
    MainActivity.currentActivity = this;
    SplashScreen splash;
    // API 31 and up uses a different splash implementation.
    if (Build.VERSION.SDK_INT >= 31) {
      splash = SplashScreen.installSplashScreen(this);
    } else {
      splash = SplashScreen.installSplashScreen(this);
    }

    DashboardPage keepCondition = new DashboardPage(6);
    splash.setKeepOnScreenCondition(keepCondition);
    LayoutInflater inflater = this.getLayoutInflater();
    int bindingNone = ContainerBinding.DEFAULT;
    ContainerBinding inflated = (ContainerBinding) DataBindingUtil.inflate(inflater, 2131492892, null, false);
    this.setContentView(inflated.getRoot());
    this.binding = inflated;
    ViewModelStore storeOwner = this.getViewModelStore();
    // The factory is built once and reused. Intent extras are passed in only when an intent
    // exists.
    if (this.defaultFactory == null) {
      Application app = this.getApplication();
      Bundle bundle = null;
      if (this.getIntent() != null) {
        bundle = this.getIntent().getExtras();
      }
      this.defaultFactory = new SavedStateViewModelFactory(app, this, bundle);
    }

    SavedStateViewModelFactory factory = this.defaultFactory;
    ViewModelProvider.Factory hiltFactory = DefaultViewModelFactories.getActivityFactory(this, factory);
    androidx.lifecycle.viewmodel.CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
    ViewModelProvider provider = new ViewModelProvider(storeOwner, hiltFactory, creationExtras);
    kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(MainActivityViewModel.class);
    String className = AndroidCompatUtils.getCanonicalClassName(modelClass);
    if (className == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    // The key depends only on the class name, so a recreated activity asks for the same key.
    MainActivityViewModel model = (MainActivityViewModel) provider.get(
        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), MainActivityViewModel.class);
    this.viewModel = model;
    // Back-reference to this activity; onDestroy clears it so the view model does not keep a
    // destroyed activity.
    model.activity = this;

    HpConApp hpConApp = (HpConApp) ContextHolder.context;
    Intrinsics.checkNotNull(hpConApp);
    LiveData appState = hpConApp.appState;
    if (appState != null) {
      // onDestroy removes this with a freshly built observer that has the same target and method
      // name.
      StateObserver observer = new StateObserver(
          1,
          model,
          MainActivityViewModel.class,
          "onUpdateModelInitialized",
          "onUpdateModelInitialized(Ljava/lang/Boolean;)V",
          0, 28);

      appState.observeForever(new ObserverWrapper(8, observer));
    }

    ViewDataBinding rootBinding = this.binding;
    if (rootBinding != null) {
      rootBinding.setLifecycleOwner(this);
      if (this.binding != null) {
        if (this.viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        } else {
          BluetoothEnableRequest.result.observe(this, this.updateObserver);
          PermissionHolder logOwner = PermissionHolder.logOwner;
          PermissionHolder.permissionState.observe(this, this.permissionObserver);
          // Only one check thread is started. While the field is set, later calls only log, and
          // nothing here resets it.
          if (PermissionHolder.checkThread != null) {
            Log.w(AndroidCompatUtils.getClassDisplayName(logOwner), "checking now.");
          } else {
            MainActivityRunnable runnable = new MainActivityRunnable(this, 1);
            PermissionHolder.checkThread = new Thread(runnable);
            Thread checkThread = PermissionHolder.checkThread;
            checkThread.start();
          }

        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    MainActivityViewModel model = this.viewModel;
    if (model != null) {
      model.activity = null;
      HpConApp hpConApp = (HpConApp) ContextHolder.context;
      Intrinsics.checkNotNull(hpConApp);
      LiveData appState = hpConApp.appState;
      if (appState != null) {
        StateObserver observer = new StateObserver(
            1,
            model,
            MainActivityViewModel.class,
            "onUpdateModelInitialized",
            "onUpdateModelInitialized(Ljava/lang/Boolean;)V",
            0, 26);

        appState.removeObserver(new ObserverWrapper(8, observer));
      }

      // Undoes the two registrations made in onCreate.
      PermissionHolder.permissionState.removeObserver(this.permissionObserver);
      BluetoothEnableRequest.result.removeObserver(this.updateObserver);
      MainActivity.currentActivity = null;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // PERMISSION_GRANTED is 0, so this collects the denied permissions into grantedPermissions.
    // The loop assumes grantResults is at least as long as permissions.
    if (requestCode == 1) {
      PermissionHolder logOwner = PermissionHolder.logOwner;
      ArrayList permits = new ArrayList();
      int count = permissions.length;

      for (int index = 0; index < count; ++index) {
        int result = grantResults[index];
        if (result != 0) {
          String permit = permissions[index];
          permits.add(permit);
        }
      }

      logOwner = PermissionHolder.logOwner;
      PermissionHolder.grantedPermissions = (String[]) permits.toArray(new String[0]);
      Mutex request = PermissionHolder.permissionRequest;
      if (request != null) {
        // Notified only after the array is stored.
        request.unlock(null);
      }

    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs only when the permission state holds true, not false or null.
    if (Intrinsics.areEqual(PermissionHolder.permissionState.getValue(), true)) {
      BluetoothEnableRequest.checkNow(new DispatchRunnable(23, this));
    }
  }

  /**
   * Finishes, moves the task back and removes it, then kills the process; code after killProcess
   * cannot be relied on to run.
   */
  public void exitApp() {
    this.finish();
    this.moveTaskToBack(true);
    this.finishAndRemoveTask();
    android.os.Process.killProcess(android.os.Process.myPid());
  }
}
