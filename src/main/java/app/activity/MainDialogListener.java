/*
 * Dialog click handler whose behavior depends on kind. Kind 0 dismisses the dialog and invokes the
 * ActionRunner passed as target. Any other kind treats the target as MainActivity: it dismisses
 * the dialog, opens the system application-details settings screen for this package and then exits
 * the app.
 */
package app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.device.control.ActionRunner;

import callbacks.ItemCallback;

import com.dalratix.hs.hpctrl.ui.MainActivity;

public final class MainDialogListener implements DialogInterface.OnClickListener {

        public final int kind;
        public final Object target;

        public MainDialogListener(int i, Object obj) {
            this.kind = i;
            this.target = obj;
        }

        @Override
        public final void onClick(DialogInterface dialog, int id) {
            Object obj = target;
            int i = kind;
            switch (i) {
                case 0:
                    ItemCallback callback = MainActivity.ITEM_CALLBACK;
                    dialog.dismiss();
                    ((ActionRunner) obj).invoke();
                    break;
                default:
                    ItemCallback callback_ = MainActivity.ITEM_CALLBACK;
                    dialog.dismiss();
                    MainActivity mainActivity = (MainActivity) obj;
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + mainActivity.getPackageName()));
                    // The new-task flag starts the settings screen in its own task, so it is not
                    // tied to the activity that exitApp ends next.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainActivity.startActivity(intent);
                    mainActivity.exitApp();
                    break;
            }
        }
    }
