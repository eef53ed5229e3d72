/*
 * Binds the firmware release-note screen: a note text chosen by device language, a status text
 * with the model name, and two buttons that reach onClick with ids 1 and 2. Button 1 cancels
 * through the view model. Button 2 checks the headset battery, then the phone battery and charging
 * state, then the download result. It ends by either navigating or posting a directions result
 * through the view model's FirmwareUpdateDialogController. Bit 1 marks the hasDevice LiveData, bit
 * 2 the view-model group and bit 4 a full rebind.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.analytics2.AnalyticsLogger;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import app.compat2.AndroidCompatUtils;
import app.databinding.ViewDataBinding;
import app.firmware.FirmwareData;
import app.firmware.dialog.FirmwareUpdateDialogController;
import app.kotlin.Intrinsics;
import app.navigation.Route;
import app.text.StringUtils;
import app.upgrade.directions.ReleaseNoteToLowBatteryDirections;
import app.upgrade.directions.ReleaseNoteToUpgradeFailedDirections;
import app.upgrade.routes.UpgradeRoutes;
import com.dalratix.hs.hpctrl.services.firmware.data.FirmwareAvailableInformation;
import com.dalratix.hs.hpctrl.services.firmware.data.ReleaseNote;
import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;
import com.dalratix.hs.hpctrl.ui.upgrade.releasenote.FirmwareReleaseNoteViewModel;
import connect.result.Succeeded;
import data.types.Version;

import java.util.Locale;

public final class FirmwareReleaseNoteBinding extends ReleaseNoteBinding implements ClickHandler {

  /**
   * Pairs three view ids with indexes 5, 6 and 7 of the eight-entry bindings array; the
   * constructor itself reads only indexes 0 to 4.
   */
  public static final SparseIntArray INCLUDED_VIEWS =  new SparseIntArray();

  public final Button firstButton;

  public final Button secondButton;

  public final EnumClickListener firstClickListener;

  public final TextView statusText;

  public final EnumClickListener secondClickListener;

  public long dirtyFlags;

  static {
    INCLUDED_VIEWS.put(2131296935,5);
    INCLUDED_VIEWS.put(2131296941,6);
    INCLUDED_VIEWS.put(2131296411,7);
  }


  public FirmwareReleaseNoteBinding(View view) {
    this(view, ViewDataBinding.a0(view,8,null, INCLUDED_VIEWS));
  }

  private FirmwareReleaseNoteBinding(View view, Object[] bindings) {
    // bindings[1] becomes the inherited noteText view, which receives the release-note text.
    super(null,view,(TextView) bindings[1]);

    // This all-ones value is overwritten with 4 by invalidateAll at the end of the constructor.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.firstButton = (Button) bindings[2];
    this.firstButton.setTag(null);
    this.secondButton = (Button) bindings[3];
    this.secondButton.setTag(null);
    this.statusText = (TextView)bindings[4];
    this.statusText.setTag(null);
    noteText.setTag(null);
    setRootTag(view);
    this.firstClickListener = new EnumClickListener(this,1);
    this.secondClickListener = new EnumClickListener(this,2);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long l2;
    FirmwareReleaseNoteViewModel viewModel;


    synchronized (this) {
      l2 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    viewModel = this.viewModel;


    boolean
        flag = false;

    int i = 0;
    String s1 = null;

    String s = null;


    // 0x7 covers all three bits; the note and status values below are read only on bits 2 or 4,
    // while hasDevice is read on any of them.
    if (((l2 & 0x7L)) != 0L) {

      if ((l2 & 0x6L) != 0L) {

        if (viewModel != null) {
          FirmwareAvailableInformation info = (FirmwareAvailableInformation) viewModel.firmwareInformationService.availableInformation.getValue();

          if (info != null) {
            // Only language codes are compared, so "ja" and "ja_JP" both select the Japanese note
            // and every other locale gets English. Literal backslash-n pairs in the note are then
            // turned into real line breaks.
            Locale jp = new Locale("ja");
            Locale current = Locale.getDefault();
            boolean isJp = current.getLanguage().equals(jp.getLanguage());
            ReleaseNote.ReleaseNoteText note = info.releaseNote;
            s1 = StringUtils.replace(isJp ? note.getJp() : note.getEn(), "\\n", "\n");
          }
          else {
            // With no firmware information available yet, the note is shown empty.
            s1 = "";
          }
          // modelId is applied as the status text's visibility value, and modelName as its text.
          i = viewModel.modelId;
          s = viewModel.modelName;
        }
      }

      androidx.lifecycle.D_2 stateLiveData = null;

      if (viewModel != null) {
        stateLiveData = viewModel.hasDevice;
      }
      // Slot 0 observes hasDevice; b0 turns its changes into bit 1, which re-runs only the
      // enabled-state update of the second button.
      updateLiveDataRegistration(0,stateLiveData);

      flag = ViewDataBinding.safeUnbox(stateLiveData != null ? ((Boolean)stateLiveData.getValue()) : null);
    }
    // Listeners never change, so they are attached only on a full rebind (bit 4).
    if ((l2 & 0x4L) != 0L)
    {
      this.firstButton.setOnClickListener(this.firstClickListener);

      this.secondButton.setOnClickListener(this.secondClickListener);
    }

    if((l2 & 0x7L) != 0L)
    {
      // The update button is enabled only while hasDevice holds true.
      this.secondButton.setEnabled(flag);
    }

    if((l2 & 0x6L) != 0L)
    {
      this.statusText.setVisibility(i);

      android.support.v4.media.session.a_2.Z(this.statusText,s);

      android.support.v4.media.session.a_2.Z(this.noteText,s1);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean b0(int index,int field,Object ref) {
    boolean rebindRequired = false;

    switch (index) {
      case 0:


        // Slot 0 is the only observed LiveData; any other slot returns false.
        rebindRequired = onFieldChangeImplViewModelHasDevice((LiveData<Boolean>)ref,field);

        return rebindRequired;
      default:

        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  private boolean onFieldChangeImplViewModelHasDevice(LiveData<Boolean> newViewModel,

      int fieldId) {
    switch (fieldId){
      case 0: {
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        return true;
      }
      default:{
        return false;
      }
    }
  }

  @Override
  public final void onClick(int viewId){

    FirmwareReleaseNoteViewModel viewModel = this.viewModel;

    switch (viewId)
    {
      case 1:

        if (viewModel != null)
        {
          viewModel.cancel();
        }
        break;
      case 2:

        if (viewModel != null) {
          Version fw4 = null;

          FirmwareAvailableInformation info2 = viewModel.firmwareInfo;
          if (info2 != null)
          {
            fw4 = info2.availableVersion;
          }
          AnalyticsLogger analytics = viewModel.analyticsEventService;
          AnalyticsLogger.logFirmwareUpdateSelect(analytics, fw4, "update");
          // A null deviceCode counts as 0, so it fails the check whenever maxRemain is positive.
          // For example, 20 against a maxRemain of 30 logs "hpep_batt_low" and posts low-battery
          // directions with argument 1.
          int battery = viewModel.deviceCode!= null ? viewModel.deviceCode : 0;
          int maxwRemain = viewModel.maxRemain;
          FirmwareUpdateDialogController controller8 = viewModel.exitEvents;

          if (battery < maxwRemain) {

            analytics.logFirmwareUpdateResult(info2 != null ? info2.availableVersion : null, "hpep_batt_low", null);
            Route route = UpgradeRoutes.route;
            controller8.notifyResult(new ReleaseNoteToLowBatteryDirections(1));
          }



          else {
            // Registering a null receiver for the sticky BATTERY_CHANGED broadcast returns the
            // last battery intent without subscribing. A status of -1 or no intent leaves status
            // null.
            IntentFilter filter2 = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            Context applicationContext = android.support.v4.media.session.a_2.a_3;
            Intrinsics.checkNotNull(applicationContext);
            Intent statusIntent2 = applicationContext.registerReceiver(null, filter2);
            Integer status = null;
            int statusExtra;
            if (statusIntent2 != null && (statusExtra = statusIntent2.getIntExtra("status", -1)) >= 0) {
              status = statusExtra;
            }
            IntentFilter intent2 = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            Context applicationContext2 = android.support.v4.media.session.a_2.a_3;
            Intrinsics.checkNotNull(applicationContext2);
            Intent statusIntent7 = applicationContext2.registerReceiver(null, intent2);
            Float levelF = null;
            int levelExtra;
            int scaleExtra;
            if (statusIntent7 != null && (levelExtra = statusIntent7.getIntExtra("level", -1)) >= 0
                && (scaleExtra = statusIntent7.getIntExtra("scale", -1)) >= 0) {
              // Level is a fraction of scale; for example, level 40 with scale 100 gives 0.4.
              // Missing extras leave levelF null, which is then treated as 0.
              levelF = (float) levelExtra / scaleExtra;
            }
            float batteryLevelF7 = levelF != null ? levelF.floatValue() : 0.0f;

            // Phone Battery Check
            if (!(batteryLevelF7 >= 0.5)
                && (status == null || status.intValue() != 2)
                && (status == null || status.intValue() != 5)) {
              analytics.logFirmwareUpdateResult(info2 != null ? info2.availableVersion : null, "phone_batt_low", null);
              Route route = UpgradeRoutes.route;
              controller8.notifyResult(new ReleaseNoteToLowBatteryDirections(0));
            }
            else {
              LiveData liveData16;
              FirmwareData value5 = null;

              // With firmware info present, a missing download result and a Succeeded result each
              // navigate to their own destination and return. Any other result, or no info at all,
              // is logged and ends in upgrade-failed directions.
              if (info2 != null && (liveData16 = info2.liveData) != null) {
                value5 = (FirmwareData) liveData16.getValue();
              }
              if (info2 != null) {
                if ((value5 != null ? value5.result : null) == null) {
                  controller8.navigate(2131296328);
                  return;
                }
                if (value5.result instanceof Succeeded) {
                  controller8.navigate(2131296331);
                  return;
                }
              }
              AnalyticsLogger.logDownloadResult(analytics, info2 != null ? info2.availableVersion : null, value5 != null ? value5.result : null);


              // The failure directions carry the model name (null when no information is
              // available), a string resource message, and ExitCode.Canceled.
              FirmwareAvailableInformation info5 = (FirmwareAvailableInformation) viewModel.firmwareInformationService.availableInformation.getValue();
              String localName = info5 != null ? info5.model.name : null;
              String message = AndroidCompatUtils.getStringCompat(2131886147);
              FirmwareUpdateAlert.ExitCode code = FirmwareUpdateAlert.ExitCode.Canceled;

              controller8.notifyResult(new ReleaseNoteToUpgradeFailedDirections(localName,message,code));
            }
          }
        }
        break;

    }
  }
}
