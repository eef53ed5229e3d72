/*
 * View model that reacts to results from the application's appState, which MainActivity routes to
 * onUpdateModelInitialized. On the first non-null result it hands appState a StateObserver for the
 * same method through i. A false result builds and shows a dialog on the attached activity.
 * MainActivity sets and clears activity.
 */
package com.dalratix.hs.hpctrl.ui;

import app.observer.StateObserver;
import app.observer.ObserverWrapper;

import app.device.control.ActionRunner;

import app.activity.MainDialogListener;

import N.h_2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.A_2;
import androidx.lifecycle.a_2;

import com.dalratix.hs.hpctrl.HpConApp;

import h.b_2;

import j6.i;

public final class MainActivityViewModel extends a_2 {

  public MainActivity activity;

  public MainActivityViewModel(Application application) {
    super();
  }

  private final void onUpdateModelInitialized(Boolean result) {
    A_2 appState;
    StateObserver reference;
    // Any non-null result, true or false, leads to the i call on appState. A null result skips it.
    if (result != null) {
      HpConApp hpConApp = android.support.v4.media.session.a_2.a_3;
      i.b(hpConApp);
      appState = hpConApp.appState;
      if (appState != null) {
        reference = new StateObserver(1, this, MainActivityViewModel.class, "onUpdateModelInitialized",
                "onUpdateModelInitialized(Ljava/lang/Boolean;)V", 0, 27);
        appState.i(new ObserverWrapper(8, reference));
      }
    }

    // Only false shows the dialog, and only while an activity is attached. True and null show
    // nothing.
    if (i.a(result, false)) {
      Context context = (Context)this.activity;
      if (context != null) {
        // The listener wraps an ActionRunner bound to this view model. Fields f and g of builder.o
        // receive strings 2131886140 and 2131886086, h receives the listener and i receives false,
        // before e() builds the dialog that is shown.
        MainDialogListener dialogListener = new MainDialogListener(0, new ActionRunner(1, this));
        h_2 builder = new h_2(context);
        int confirmId = 2131886140;
        String text = context.getString(confirmId);
        b_2 alertParams = (b_2) builder.o;
        alertParams.f = text;
        confirmId = 2131886086;
        text = context.getString(confirmId);
        alertParams.g = text;
        alertParams.h = dialogListener;
        alertParams.i = false;
        builder.e().show();
      }

    }
  }

  /** The name StateObserver (kinds 26 to 28) calls onUpdateModelInitialized2 by. */
  public static final void onUpdateModelChanged(MainActivityViewModel viewModel, Boolean result) {
    onUpdateModelInitialized2(viewModel, result);
  }

  /**
   * Static bridge to the private handler. onUpdateModelChanged reaches it as well.
   */
  public static final void onUpdateModelInitialized2(MainActivityViewModel viewModel, Boolean result) {
    viewModel.onUpdateModelInitialized(result);
  }
}
