/*
 * Main screen of the app. The constructor registers two MainActivityTask instances, builds two
 * MainObserver instances and registers a permission launcher. onCreate shows the splash, inflates
 * the container binding and obtains MainActivityViewModel through the injected component. It then
 * passes the view model's onUpdateModelInitialized to the application's appState, hands the
 * observers to the foreground and permission states, and starts a permission check thread unless
 * one is stored. Each object handed over through e or f in onCreate is handed to the matching i
 * call in onDestroy. onRequestPermissionsResult records request code 1 and unlocks a shared mutex.
 */
package com.dalratix.hs.hpctrl.ui;

import app.firmware.CallbackHandler;

import pages.DashboardPage;

import L0.j;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.A_2;
import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import b0.d_2;
import b0.h_2;

import com.google.android.gms.internal.measurement.K1;
import com.dalratix.hs.hpctrl.HpConApp;

import app.result2.e_2;

import h.f_2;

import adapters.BindingAdapters;

import app.activity.MainActivityTask;
import app.activity.MainObserver;
import app.activity.PermissionContract;
import app.activity.MainActivityRunnable;

import app.binding.ContainerBinding;

import di.DiComponent;

import app.compat2.AndroidCompatUtils;

import j6.i;
import j6.q;

import java.util.ArrayList;

import app.profile.d0_2;
import app.profile.z_2;

import app.observer.StateObserver;
import app.observer.ObserverWrapper;

import callbacks.ItemDiffCallback;
import callbacks.ProfileCallback;

import status.ActivityEvents;
import status.ForegroundMonitor;
import status.PermissionHolder;

public final class MainActivity extends f_2 implements ActivityEvents,
    T5.b_2 {

  public static final ItemDiffCallback ITEM_CALLBACK = new ItemDiffCallback(3);
  public boolean injected;
  /**
   * Double-checked creation: the volatile read skips the lock once it is set, and the second check
   * inside synchronized lets only one R5.b_2 be created when threads race.
   */
  public volatile R5.b_2 componentManager;
  public final Object lock;
  public CallbackHandler pendingWork;
  public MainActivityViewModel viewModel;
  public ContainerBinding binding;
  public final MainObserver permissionObserver;
  public final MainObserver updateObserver;
  public final e_2 permissionLauncher;

  public MainActivity() {
    super();
    r.b.c("androidx:appcompat", new C0.a_2(this));
    this.n(new MainActivityTask(this, 1));
    this.lock = new Object();
    this.injected = false;
    this.n(new MainActivityTask(this, 0));
    this.permissionObserver = new MainObserver(0, this);
    this.updateObserver = new MainObserver(1, this);
    PermissionContract contract = new PermissionContract(0);
    ProfileCallback callback = new ProfileCallback(2, this);
    int number = x.getAndIncrement();
    // The key is "activity_rq#" followed by the next value taken from x.
    String key = "activity_rq#" + number;
    this.permissionLauncher = y.c(key, this, contract, callback);
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      Object lockObject = this.lock;
      synchronized(lockObject) {
        if (this.componentManager == null) {
          this.componentManager = new R5.b_2(this);
        }
      }
    }

    return this.componentManager.generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Static reference to the running activity. onDestroy clears it only when viewModel is set.
    BindingAdapters.currentActivity = this;
    K1 splash;
    // API 31 and later use O.c_2, and earlier releases use K1. Both then get the same s and F
    // calls, with a DashboardPage(6) passed to F.
    if (Build.VERSION.SDK_INT >= 31) {
      splash = new O.c_2(this);
    } else {
      splash = new K1(this);
    }

    splash.s();
    DashboardPage keepCondition = new DashboardPage(6);
    splash.F(keepCondition);
    LayoutInflater inflater = this.getLayoutInflater();
    int bindingNone = ContainerBinding.NONE;
    DataBinderMapperImpl mapper = d_2.a;
    // Inflates layout resource 2131492892 with no parent and sets its root h as the content view.
    // The binding is kept for the checks further down.
    ContainerBinding inflated = (ContainerBinding) h_2.X(inflater, 2131492892, null, false, null);
    this.setContentView(inflated.h);
    this.binding = inflated;
    ViewModelStore storeOwner = this.getViewModelStore();
    // t is built once from the application, this activity and the launching intent's extras (null
    // when there is no intent), then reused.
    if (this.t == null) {
      Application app = this.getApplication();
      Bundle bundle = null;
      if (this.getIntent() != null) {
        bundle = this.getIntent().getExtras();
      }
      this.t = new U_2(app, this, bundle);
    }

    U_2 factory = this.t;
    // The injected component supplies p and o. Two j instances are chained: the first over owner,
    // factory and control, and the second over the view-model store, that first j and the default
    // creation extras. n on the second one yields the view model.
    K1 holder = ((DiComponent) (Q5.a_2) AndroidCompatUtils.unwrapComponent(this, Q5.a_2.class)).a();
    d0_2 control = (d0_2) holder.p;
    W1.f_2 owner = (W1.f_2) holder.o;
    j hiltFactory = new j(owner, factory, control);
    CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
    j provider = new j(storeOwner, hiltFactory, creationExtras);
    kotlin.reflect.KClass modelClass = q.a(MainActivityViewModel.class);
    String className = AndroidCompatUtils.getQualifiedName(modelClass);
    // A class without a qualified name, such as a local or anonymous one, is rejected before the
    // lookup key is built.
    if (className == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    MainActivityViewModel model = (MainActivityViewModel) provider.n(modelClass,
        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
    this.viewModel = model;
    // The view model uses this reference as the Context for its dialog. onDestroy sets it back to
    // null.
    model.activity = this;

    HpConApp hpConApp = android.support.v4.media.session.a_2.a_3;
    i.b(hpConApp);
    A_2 appState = hpConApp.appState;
    // When appState is null, the view model never gets onUpdateModelInitialized calls from this
    // activity.
    if (appState != null) {
      StateObserver observer = new StateObserver(
          1,
          model,
          MainActivityViewModel.class,
          "onUpdateModelInitialized",
          "onUpdateModelInitialized(Ljava/lang/Boolean;)V",
          0, 28);

      appState.f(new ObserverWrapper(8, observer));
    }

    h_2 rootBinding = this.binding;
    if (rootBinding != null) {
      rootBinding.h0(this);
      if (this.binding != null) {
        if (this.viewModel == null) {
          i.i("viewModel");
          throw null;
        } else {
          ForegroundMonitor.foregroundState.e(this, this.updateObserver);
          z_2 logOwner = PermissionHolder.logOwner;
          PermissionHolder.permissionState.e(this, this.permissionObserver);
          // checkThread is shared static state. When one is already stored, only a warning is
          // logged and no second thread starts.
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
        i.i("binding");
        throw null;
      }
    } else {
      i.i("binding");
      throw null;
    }
  }

  @Override
  public void onDestroy() {
    // Reverses onCreate's hookups. It passes appState a StateObserver naming the same method
    // through i and passes both MainObservers to i. A null viewModel throws through i.i instead.
    super.onDestroy();
    MainActivityViewModel model = this.viewModel;
    if (model != null) {
      model.activity = null;
      HpConApp hpConApp = android.support.v4.media.session.a_2.a_3;
      i.b(hpConApp);
      A_2 appState = hpConApp.appState;
      if (appState != null) {
        StateObserver observer = new StateObserver(
            1,
            model,
            MainActivityViewModel.class,
            "onUpdateModelInitialized",
            "onUpdateModelInitialized(Ljava/lang/Boolean;)V",
            0, 26);

        appState.i(new ObserverWrapper(8, observer));
      }

      PermissionHolder.permissionState.i(this.permissionObserver);
      ForegroundMonitor.foregroundState.i(this.updateObserver);
      BindingAdapters.currentActivity = null;
    } else {
      i.i("viewModel");
      throw null;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only request code 1 is handled. The loop collects names whose grantResults entry is not 0,
    // where 0 is PackageManager.PERMISSION_GRANTED. Example: permissions [A, B] with results [0,
    // -1] store [B] in grantedPermissions.
    if (requestCode == 1) {
      z_2 logOwner = PermissionHolder.logOwner;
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
      kotlinx.coroutines.sync.Mutex request = PermissionHolder.permissionRequest;
      // Unlocking the shared Mutex, when one is set, lets a coroutine suspended in lock on it
      // continue.
      if (request != null) {
        request.unlock(null);
      }

    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // When permissionState's d() equals true, this activity is passed to
    // ForegroundMonitor.instance.i on every resume.
    if (i.a(PermissionHolder.permissionState.d(), true)) {
      ForegroundMonitor.instance.i(this);
    }
  }

  public void exitApp() {
    // Finishes, moves the task to the back, removes it from recents, then kills the current
    // process, so nothing after this call can be relied on.
    this.finish();
    this.moveTaskToBack(true);
    this.finishAndRemoveTask();
    android.os.Process.killProcess(android.os.Process.myPid());
  }
}
