package com.dalratix.hs.hpctrl.ui;

import app.observer.StateObserver;
import app.observer.ObserverWrapper;

import app.device.control.ActionRunner;

import app.activity.MainDialogListener;

import androidx.appcompat.app.AlertDialog;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dalratix.hs.hpctrl.HpConApp;

import coroutines.ContextHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the activity that MainActivity sets in onCreate and clears in onDestroy.
 */
public final class MainActivityViewModel extends ViewModel {

  public MainActivity activity;

  public MainActivityViewModel(Application application) {
    super();
  }

  private final void onUpdateModelInitialized(Boolean result) {
    LiveData appState;
    StateObserver reference;
    // Any non-null result unregisters this observer, so only the first non-null value is handled.
    // A null value leaves it registered.
    if (result != null) {
      HpConApp hpConApp = (HpConApp) ContextHolder.context;
      Intrinsics.checkNotNull(hpConApp);
      appState = hpConApp.appState;
      if (appState != null) {
        reference = new StateObserver(1, this, MainActivityViewModel.class, "onUpdateModelInitialized",
                "onUpdateModelInitialized(Ljava/lang/Boolean;)V", 0, 27);
        appState.removeObserver(new ObserverWrapper(8, reference));
      }
    }

    if (Intrinsics.areEqual(result, false)) {
      Context context = (Context)this.activity;
      // The dialog needs an attached activity. Without one, false is dropped, because the observer
      // has already been removed.
      if (context != null) {
        MainDialogListener dialogListener = new MainDialogListener(0, new ActionRunner(1, this));
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        int confirmId = 2131886140;
        String text = context.getString(confirmId);
        AlertDialog.Builder alertParams = builder;
        alertParams.setMessage(text);
        confirmId = 2131886086;
        text = context.getString(confirmId);
        alertParams.setPositiveButton(text, dialogListener);
        alertParams.setCancelable(false);
        builder.create().show();
      }

    }
  }

  /**
   * Static entry point that forwards to the private handler.
   */
  public static final void onUpdateModelInitialized2(MainActivityViewModel viewModel, Boolean result) {
    viewModel.onUpdateModelInitialized(result);
  }
}
