/*
 * Binds the upgrade-failed screen to an UpgradeFailedViewModel. Eight LiveData holders fill the
 * texts, the icon and the choice of which of two button rows shows, while two plain fields set one
 * more text view and its visibility. Each holder change reaches onFieldChange, which ORs in one
 * dirty bit, and invalidateAll sets bit 0x200. executeBindings clears the bits under the lock and
 * updates only the views whose mask matches. Three buttons use this object as ClickHandler, and
 * onClick turns their ids into either a dismissal result or a status notice on the view model's
 * listenerHolder.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.click.ClickHandler;
import app.click.EnumClickListener;

import com.dalratix.hs.hpctrl.ui.upgrade.FirmwareUpdateAlert;
import com.dalratix.hs.hpctrl.ui.upgrade.result.UpgradeFailedViewModel;

public final class UpgradeFailedBinding2 extends UpgradeFailedBinding implements ClickHandler {
   /**
    * Views located only by id go into slots 13 to 16; they receive no data.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final Button mboundView10;
   public final LinearLayout mboundView11;
   public final Button mboundView12;
   public final LinearLayout mboundView8;
   public final Button mboundView9;
   /**
    * These are built with ids 1, 2 and 3 and attached to mboundView9, mboundView10 and
    * mboundView12; onClick switches on the same ids.
    */
   public final EnumClickListener mcallback3;
   public final EnumClickListener mcallback4;
   public final EnumClickListener mcallback5;
   /**
    * Bits per holder: 1 title, 2 detail, 4 subtitle, 8 showRetry, 16 iconScaleType, 32 hint, 64
    * iconRes and 128 message, with 0x200 set by invalidateAll. Starting at -1 keeps everything
    * dirty until the constructor narrows it.
    */
   public long mDirtyFlags = -1L;
   public final TextView messageText;

   static {
      sViewsWithIds.put(2131296569, 13);
      sViewsWithIds.put(2131296570, 14);
      sViewsWithIds.put(2131296450, 15);
      sViewsWithIds.put(2131296411, 16);
   }

   public UpgradeFailedBinding2(View view) {
      // The 17-slot array is built first because Java requires the super call to come first, and
      // the private constructor must pass six of its views to the superclass.
      this(view, mapBindings(view, 17, null, sViewsWithIds));
   }

   private UpgradeFailedBinding2(View view, Object[] bindings) {
      // The superclass takes slots 4, 6, 3, 5, 7 and 2, in that order.
      super((DataBindingComponent)null, view, (TextView)bindings[4], (TextView)bindings[6], (ImageView)bindings[3], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[2]);
      ConstraintLayout layout = (ConstraintLayout)bindings[16];
      ScrollView scrollView = (ScrollView)bindings[15];
      Guideline guideline = (Guideline)bindings[13];
      Guideline guideline1 = (Guideline)bindings[14];
      ConstraintLayout root = (ConstraintLayout)bindings[0];
      this.messageText = (TextView)bindings[1];
      this.mboundView10 = (Button)bindings[10];
      this.mboundView11 = (LinearLayout)bindings[11];
      this.mboundView12 = (Button)bindings[12];
      this.mboundView8 = (LinearLayout)bindings[8];
      this.mboundView9 = (Button)bindings[9];
      this.mActionView.setTag((Object)null);
      this.mCloseView.setTag((Object)null);
      this.mIconView.setTag((Object)null);
      root.setTag((Object)null);
      this.messageText.setTag((Object)null);
      this.mboundView10.setTag((Object)null);
      this.mboundView11.setTag((Object)null);
      this.mboundView12.setTag((Object)null);
      this.mboundView8.setTag((Object)null);
      this.mboundView9.setTag((Object)null);
      this.mMessageView.setTag((Object)null);
      this.mRetryView.setTag((Object)null);
      this.mTitleView.setTag((Object)null);
      this.setRootTag(view);
      // The listeners are created once and reused, and they are attached only when bit 0x200 is
      // set.
      this.mcallback4 = new EnumClickListener(this, 2);
      this.mcallback3 = new EnumClickListener(this, 1);
      this.mcallback5 = new EnumClickListener(this, 3);
      // Sets bit 0x200 so that the first pass binds every view and attaches the click listeners.
      this.invalidateAll();
   }

   // Field id 0 means that every property of the observable changed.
   private boolean onChangeViewModelAppName(LiveData<String> appName, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            // The subtitle holder sits in slot 2, so its bit 4 re-runs only the mRetryView text,
            // under mask 0x304.
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelDetail(LiveData<String> detail, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            // Bit 2 re-runs only the mMessageView text, under mask 0x302.
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelHint(LiveData<String> hint, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            // Bit 32 re-runs only the mCloseView text, under mask 0x320.
            this.mDirtyFlags |= 32L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelIconRes(LiveData<Integer> iconRes, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            // Bit 64 re-runs only setImageResource, under mask 0x340.
            this.mDirtyFlags |= 64L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelIconScaleType(LiveData<ImageView.ScaleType> iconScaleType, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            // Bit 16 re-runs only setScaleType, under mask 0x310.
            this.mDirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelMessage(LiveData<String> message, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            // Bit 128 re-runs only the mActionView text, under mask 0x380.
            this.mDirtyFlags |= 128L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelShowRetry(LiveData<Boolean> showRetry, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            // Bit 8 re-runs both row visibilities, under mask 0x308.
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelTitle(LiveData<String> title, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            // Bit 1 re-runs only the mTitleView text, under mask 0x301.
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and zeroing the flags under the lock means a holder change during this pass sets
         // a fresh bit and leads to another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      UpgradeFailedViewModel viewModel = this.mViewModel;
      String appName;
      int sessionId;
      String infoText;
      int mboundView11Visibility;
      int mboundView8Visibility;
      String hint;
      String detail;
      String title;
      String message;
      ImageView.ScaleType iconScaleType;
      int iconRes;
      // Mask 0x3ff covers every bit. Each per-field mask is that field's bit plus 0x300, and each
      // write below repeats its read mask. For example, after a title change the flags are 0x001,
      // so only the title block runs; the other values stay null or 0, but their views are
      // skipped.
      if((0x3ffL & dirtyFlags) != 0L) {
         if((dirtyFlags & 0x301L) != 0L) {
            MutableLiveData titleData;
            if(viewModel != null) {
               titleData = viewModel.title;
            } else {
               titleData = null;
            }

            // Registration happens before the read, with null when there is no model, so slot 0's
            // observer follows the current model's title holder.
            this.updateLiveDataRegistration(0, titleData);
            if(titleData != null) {
               title = (String)titleData.getValue();
            } else {
               title = null;
            }
         } else {
            title = null;
         }

         if((dirtyFlags & 0x302L) != 0L) {
            MutableLiveData detailData;
            if(viewModel != null) {
               detailData = viewModel.detail;
            } else {
               detailData = null;
            }

            this.updateLiveDataRegistration(1, detailData);
            if(detailData != null) {
               detail = (String)detailData.getValue();
            } else {
               detail = null;
            }
         } else {
            detail = null;
         }

         if((dirtyFlags & 0x304L) != 0L) {
            MutableLiveData appNameData;
            if(viewModel != null) {
               // The view model's subtitle holder fills slot 2, and its value ends up on
               // mRetryView.
               appNameData = viewModel.subtitle;
            } else {
               appNameData = null;
            }

            this.updateLiveDataRegistration(2, appNameData);
            if(appNameData != null) {
               appName = (String)appNameData.getValue();
            } else {
               appName = null;
            }
         } else {
            appName = null;
         }

         // sessionId and appName are plain fields with no observer, so they are re-read only when
         // bit 0x100 or 0x200 is set, never on a holder change.
         if((dirtyFlags & 0x300L) != 0L && viewModel != null) {
            sessionId = viewModel.sessionId;
            infoText = viewModel.appName;
         } else {
            sessionId = 0;
            infoText = null;
         }

         long showRetryFlags = dirtyFlags & 0x308L;
         if(showRetryFlags != 0L) {
            MutableLiveData showRetryData;
            if(viewModel != null) {
               showRetryData = viewModel.showRetry;
            } else {
               showRetryData = null;
            }

            this.updateLiveDataRegistration(3, showRetryData);
            // A null or unset showRetry unboxes to false.
            boolean showRetry = ViewDataBinding.safeUnbox(showRetryData != null ? (Boolean)showRetryData.getValue() : null);
            if(showRetryFlags != 0L) {
               dirtyFlags |= showRetry ? 10240L : 5120L;
            }

            // 8 and 0 are View.GONE and View.VISIBLE. With showRetry true, mboundView8 shows and
            // mboundView11 hides; with false it is the reverse, which is also the case with no
            // model.
            mboundView11Visibility = showRetry ? 8 : 0;
            mboundView8Visibility = showRetry ? 0 : 8;
         } else {
            mboundView11Visibility = 0;
            mboundView8Visibility = 0;
         }

         if((dirtyFlags & 0x310L) != 0L) {
            MutableLiveData iconScaleTypeData;
            if(viewModel != null) {
               iconScaleTypeData = viewModel.iconScaleType;
            } else {
               iconScaleTypeData = null;
            }

            this.updateLiveDataRegistration(4, iconScaleTypeData);
            if(iconScaleTypeData != null) {
               iconScaleType = (ImageView.ScaleType)iconScaleTypeData.getValue();
            } else {
               iconScaleType = null;
            }
         } else {
            iconScaleType = null;
         }

         if((dirtyFlags & 0x320L) != 0L) {
            MutableLiveData hintData;
            if(viewModel != null) {
               hintData = viewModel.hint;
            } else {
               hintData = null;
            }

            this.updateLiveDataRegistration(5, hintData);
            if(hintData != null) {
               hint = (String)hintData.getValue();
            } else {
               hint = null;
            }
         } else {
            hint = null;
         }

         if((dirtyFlags & 0x340L) != 0L) {
            MutableLiveData iconResData;
            if(viewModel != null) {
               iconResData = viewModel.iconRes;
            } else {
               iconResData = null;
            }

            this.updateLiveDataRegistration(6, iconResData);
            // safeUnbox maps a null icon to 0, and that 0 is passed on to setImageResource.
            iconRes = ViewDataBinding.safeUnbox(iconResData != null ? (Integer)iconResData.getValue() : null);
         } else {
            iconRes = 0;
         }

         if((dirtyFlags & 0x380L) != 0L) {
            MutableLiveData messageData;
            if(viewModel != null) {
               messageData = viewModel.message;
            } else {
               messageData = null;
            }

            this.updateLiveDataRegistration(7, messageData);
            if(messageData != null) {
               message = (String)messageData.getValue();
            } else {
               message = null;
            }
         } else {
            message = null;
         }
      } else {
         iconScaleType = null;
         mboundView11Visibility = 0;
         mboundView8Visibility = 0;
         detail = null;
         iconRes = 0;
         message = null;
         appName = null;
         sessionId = 0;
         infoText = null;
         hint = null;
         title = null;
      }

      if((0x380L & dirtyFlags) != 0L) {
         android.support.v4.media.session.a_2.Z(this.mActionView, message);
      }

      if((0x320L & dirtyFlags) != 0L) {
         android.support.v4.media.session.a_2.Z(this.mCloseView, hint);
      }

      if((0x310L & dirtyFlags) != 0L) {
         // Scale type and image have separate masks, so a scale change does not reload the image
         // resource.
         this.mIconView.setScaleType(iconScaleType);
      }

      if((0x340L & dirtyFlags) != 0L) {
         this.mIconView.setImageResource(iconRes);
      }

      if((dirtyFlags & 0x300L) != 0L) {
         this.messageText.setVisibility(sessionId);
         android.support.v4.media.session.a_2.Z(this.messageText, infoText);
      }

      // Click listeners are attached only on a full rebind; they are fixed objects, so later
      // passes need not touch them.
      if((0x200L & dirtyFlags) != 0L) {
         this.mboundView10.setOnClickListener(this.mcallback4);
         this.mboundView12.setOnClickListener(this.mcallback5);
         this.mboundView9.setOnClickListener(this.mcallback3);
      }

      // Both rows are set together from the one showRetry value, so exactly one row is visible
      // after this block.
      if((0x308L & dirtyFlags) != 0L) {
         this.mboundView11.setVisibility(mboundView11Visibility);
         this.mboundView8.setVisibility(mboundView8Visibility);
      }

      if((dirtyFlags & 0x302L) != 0L) {
         android.support.v4.media.session.a_2.Z(this.mMessageView, detail);
      }

      if((dirtyFlags & 0x304L) != 0L) {
         android.support.v4.media.session.a_2.Z(this.mRetryView, appName);
      }

      if((dirtyFlags & 0x301L) != 0L) {
         android.support.v4.media.session.a_2.Z(this.mTitleView, title);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The value is assigned, not ORed, because 0x200 alone passes every mask in
         // executeBindings.
         this.mDirtyFlags = 512L;
      }

      this.requestRebind();
   }

   @Override
   public final void onClick(int id) {
      UpgradeFailedViewModel viewModel;
      // With a null view model every id does nothing. Ids 1 and 3 both dismiss with the model's
      // exitCode, falling back to Canceled when it is null. Id 2 sends a status notice through
      // listenerHolder instead.
      switch(id) {
      case 1:
         viewModel = this.mViewModel;
         if(viewModel != null) {
            FirmwareUpdateAlert.ExitCode exitCode = viewModel.exitCode;
            FirmwareUpdateAlert.ExitCode code = exitCode == null ? FirmwareUpdateAlert.ExitCode.Canceled : exitCode;
            viewModel.listenerHolder.dismissWithResult(code);
         }
         break;
      case 2:
         viewModel = this.mViewModel;
         if(viewModel != null) {
            viewModel.listenerHolder.notifyStatus(2131296355);
            return;
         }
         break;
      case 3:
         viewModel = this.mViewModel;
         if(viewModel != null) {
            FirmwareUpdateAlert.ExitCode exitCode = viewModel.exitCode;
            FirmwareUpdateAlert.ExitCode code = exitCode == null ? FirmwareUpdateAlert.ExitCode.Canceled : exitCode;
            viewModel.listenerHolder.dismissWithResult(code);
            return;
         }
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field ids equal the updateLiveDataRegistration slots 0 to 7 used in executeBindings,
      // and the cast to LiveData relies on that pairing.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelTitle((LiveData)object, fieldId);
      case 1:
         return this.onChangeViewModelDetail((LiveData)object, fieldId);
      case 2:
         return this.onChangeViewModelAppName((LiveData)object, fieldId);
      case 3:
         return this.onChangeViewModelShowRetry((LiveData)object, fieldId);
      case 4:
         return this.onChangeViewModelIconScaleType((LiveData)object, fieldId);
      case 5:
         return this.onChangeViewModelHint((LiveData)object, fieldId);
      case 6:
         return this.onChangeViewModelIconRes((LiveData)object, fieldId);
      case 7:
         return this.onChangeViewModelMessage((LiveData)object, fieldId);
      default:
         return false;
      }
   }
}
