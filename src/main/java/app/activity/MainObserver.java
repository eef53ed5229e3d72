/*
 * LiveData observer whose kind picks how a change is handled. Kind 0 reacts to a Boolean: false
 * posts the kind-0 MainActivityRunnable alert onto the main looper, while true starts the
 * permission request through PermissionRequester. Kind 1 exits the app when the Boolean is false.
 * Any other kind maps an AppThemeOption to a display string and stores it in the layout's
 * themeName LiveData.
 */
package app.activity;

import android.os.Handler;
import android.os.Looper;

import app.livedata.MutableLiveData;
import androidx.lifecycle.Observer;

import app.compat2.AndroidCompatUtils;

import callbacks.ItemCallback;

import com.dalratix.hs.hpctrl.ui.MainActivity;

import layouts.IncludedLayouts;

import permission.PermissionRequester;

import switchmaps.AppThemeOptionSwitchMap;

import app.theme.AppThemeOption;

public final class MainObserver implements Observer {

    public final int kind;
    public final Object target;

    public MainObserver(int i, Object obj) {
      this.kind = i;
      this.target = obj;
    }

    @Override
    public final void onChanged(Object d) {
        Object obj = target;
        int i = kind;
        switch (i) {
          case 0:
            boolean booleanValue = ((Boolean) d).booleanValue();
            ItemCallback callback = MainActivity.ITEM_CALLBACK;
            MainActivity activity = (MainActivity) obj;
            if (!booleanValue) {
                // Posting through a main-looper Handler runs the dialog on the UI thread, after
                // the current change has been delivered.
                new Handler(Looper.getMainLooper()).post(new MainActivityRunnable(activity, 0));
            } else {
                PermissionRequester.INSTANCE.requestPermissions(activity);
            }
            break;
          case 1:
            boolean booleanValue_ = ((Boolean) d).booleanValue();
            ItemCallback callback_ = MainActivity.ITEM_CALLBACK;
            if (!booleanValue_) {
                ((MainActivity) obj).exitApp();
            }
            break;
          default: // IncludedLayouts
            AppThemeOption option = (AppThemeOption) d;
            MutableLiveData liveData = (MutableLiveData) ((IncludedLayouts) obj).themeName;
            // A null option gives -1, and any index other than 1, 2 or 3 falls through to an empty
            // string, so a null option stores "".
            int i_ = option == null ? -1 : AppThemeOptionSwitchMap.$SwitchMap$theme$AppThemeOption[option.ordinal()];
            liveData.setValue(i_ != 1 ? (i_ != 2 ? (i_ != 3 ? "" : AndroidCompatUtils.getStringCompat(2131886202)) : AndroidCompatUtils.getStringCompat(2131886201)) : AndroidCompatUtils.getStringCompat(2131886199));
            break;
        }
    }
  }
