/*
 * Runs one of two main-activity jobs, chosen by the kind given at construction. Kind 0 shows an
 * alert whose positive button is wired to MainDialogListener kind 1, which opens the app's
 * settings page and then exits. Any other kind collects the Bluetooth permissions not yet granted
 * and requests them by blocking on a coroutine task when any are missing. It then clears
 * PermissionHolder.checkThread and posts the outcome to PermissionHolder.permissionState.
 */
package app.activity;

import android.os.Build;

import app.profile.ConfigProvider;

import appcompat.AlertParams;

import callbacks.ItemCallback;

import com.dalratix.hs.hpctrl.ui.MainActivity;

import content.PermissionCompat;

import coroutines.Builders;

import dialogs.AlertDialogBuilder;

import java.util.ArrayList;

import permission.PermissionRequestTask;
import status.PermissionHolder;

public final class MainActivityRunnable implements Runnable {

      public final MainActivity activity;

      public MainActivityRunnable(MainActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
      }

      public final int kind;

      @Override
      public final void run() {
          int i = kind;
          MainActivity activity = this.activity;
          switch (i) {
            case 0:
              ItemCallback callback = MainActivity.ITEM_CALLBACK;
                AlertDialogBuilder materialAlertDialogBuilder = new AlertDialogBuilder(activity);
                String message = activity.getString(2131886242);
                AlertParams params = (AlertParams) materialAlertDialogBuilder.params;
                params.message = message;
                params.positiveButtonText = activity.getString(2131886241);
                params.positiveButtonListener = new MainDialogListener(1, activity);
                // The dialog cannot be cancelled, so the user can only leave it through the
                // positive button, which leads to the settings screen and app exit.
                params.cancelable = false;
                materialAlertDialogBuilder.create().show();
              break;
            default:
                PermissionHolder provider = PermissionHolder.logOwner;
                ArrayList pending = new ArrayList();
                // Bluetooth runtime permissions exist only above API 30.
                if (Build.VERSION.SDK_INT > 30) {
                    if (PermissionCompat.checkSelfPermission(activity, "android.permission.BLUETOOTH_CONNECT") != 0) {
                        pending.add("android.permission.BLUETOOTH_CONNECT");
                    }
                    if (PermissionCompat.checkSelfPermission(activity, "android.permission.BLUETOOTH_SCAN") != 0) {
                        pending.add("android.permission.BLUETOOTH_SCAN");
                    }
                }
                String[] pending_v = (String[]) pending.toArray(new String[0]);
                // With nothing pending the result is true and no request is made. Otherwise
                // runBlocking holds the running thread until the request task returns its Boolean.
                boolean bl = pending_v.length == 0 ? true | false : ((Boolean) Builders.runBlocking(new PermissionRequestTask(activity, pending_v, null))).booleanValue();
                PermissionHolder.checkThread = null;
                PermissionHolder.permissionState.postValue(bl);
              break;
          }
      }
    }
