/*
 * Binds the firmware download screen, where a progress bar and two text views follow the view
 * model's progress percent, its progress text and the plain firmwareIndex and deviceKey fields.
 * Two LiveData observers set dirty bits through onFieldChange, and invalidateAll sets the
 * full-rebind bit. executeBindings takes and clears the bits under the lock, then touches only the
 * views whose mask matches. The LiveData holders are re-registered on each matching pass, so
 * swapping the view model moves the observers to the new holders.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalratix.hs.hpctrl.ui.upgrade.downloading.FirmwareDownloadingViewModel;

public final class FirmwareDownloadingBindingImpl extends FirmwareDownloadingBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 means progressText changed, bit 2 progressPercent, and bit 8 a full rebind. Starting at
    * -1 marks everything dirty until the constructor's invalidateAll narrows it to 8.
    */
   public long mDirtyFlags = -1L;
   public final ProgressBar mboundView1;
   public final TextView mboundView2;
   public final TextView mboundView3;

   static {
      // Views located by id rather than by binding go into slots 4 to 6 of the array that
      // mapBindings returns.
      sViewsWithIds.put(2131296574, 4);
      sViewsWithIds.put(2131296575, 5);
      sViewsWithIds.put(2131296773, 6);
   }

   public FirmwareDownloadingBindingImpl(View view) {
      // A local field count of 2 reserves the two observer slots, 0 and 1, used by
      // updateLiveDataRegistration.
      super((DataBindingComponent)null, view, 2);
      // The 7-slot array holds the root in slot 0, the bound views in slots 1 to 3 and the
      // id-mapped views in slots 4 to 6.
      Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, sViewsWithIds);
      Guideline guideline = (Guideline)bindings[4];
      Guideline guideline1 = (Guideline)bindings[5];
      ConstraintLayout layout = (ConstraintLayout)bindings[6];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.mboundView1 = (ProgressBar)bindings[1];
      this.mboundView1.setTag((Object)null);
      this.mboundView2 = (TextView)bindings[2];
      this.mboundView2.setTag((Object)null);
      this.mboundView3 = (TextView)bindings[3];
      this.mboundView3.setTag((Object)null);
      this.setRootTag(view);
      // Makes the first pass bind every view once the rebind runs.
      this.invalidateAll();
   }

   // Field id 0 means that every property of the observable changed.
   private boolean onChangeViewModelProgressPercent(LiveData<Integer> progressPercent, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            // Bit 2 selects only the progress bar update, through mask 14.
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelProgressText(LiveData<String> progressText, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            // Bit 1 selects only the progress text update, through mask 13.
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
         // Swapping the flags out under the lock means a change arriving during this pass sets a
         // fresh bit for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      FirmwareDownloadingViewModel viewModel = this.mViewModel;
      int firmwareIndex;
      String progressText;
      int progressPercent;
      String deviceKey;
      // Mask 13 is bits 1, 4 and 8 for the text, 14 is bits 2, 4 and 8 for the bar, and 12 is bits
      // 4 and 8 for the plain fields. For example, a progressText change sets bit 1, matches only
      // 13, and updates mboundView2 alone.
      if((15L & dirtyFlags) != 0L) {
         if((13L & dirtyFlags) != 0L) {
            MutableLiveData progressTextData;
            if(viewModel != null) {
               progressTextData = viewModel.progressText;
            } else {
               progressTextData = null;
            }

            // Registration happens before the read, with null when there is no model, so slot 0
            // follows the current model's holder.
            this.updateLiveDataRegistration(0, progressTextData);
            if(progressTextData != null) {
               progressText = (String)progressTextData.getValue();
            } else {
               progressText = null;
            }
         } else {
            progressText = null;
         }

         if((dirtyFlags & 12L) != 0L && viewModel != null) {
            firmwareIndex = viewModel.firmwareIndex;
            deviceKey = viewModel.deviceKey;
         } else {
            deviceKey = null;
            firmwareIndex = 0;
         }

         if((14L & dirtyFlags) != 0L) {
            MutableLiveData progressPercentData;
            if(viewModel != null) {
               progressPercentData = viewModel.progressPercent;
            } else {
               progressPercentData = null;
            }

            this.updateLiveDataRegistration(1, progressPercentData);
            // safeUnbox turns a null or unset percent into 0, so the bar resets instead of
            // throwing.
            progressPercent = ViewDataBinding.safeUnbox(progressPercentData != null ? (Integer)progressPercentData.getValue() : null);
         } else {
            progressPercent = 0;
         }
      } else {
         deviceKey = null;
         progressPercent = 0;
         progressText = null;
         firmwareIndex = 0;
      }

      // Each write uses the same mask as its read above, so a value left at its default is never
      // written.
      if((14L & dirtyFlags) != 0L) {
         this.mboundView1.setProgress(progressPercent);
      }

      if((dirtyFlags & 13L) != 0L) {
         android.support.v4.media.session.a_2.Z(this.mboundView2, progressText);
      }

      if((dirtyFlags & 12L) != 0L) {
         this.mboundView3.setVisibility(firmwareIndex);
         android.support.v4.media.session.a_2.Z(this.mboundView3, deviceKey);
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
         // The value is assigned rather than ORed because bit 8 alone already passes every mask in
         // executeBindings.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field ids match the registration slots: 0 for progressText and 1 for
      // progressPercent; any other id is ignored.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelProgressText((LiveData)object, fieldId);
      case 1:
         return this.onChangeViewModelProgressPercent((LiveData)object, fieldId);
      default:
         return false;
      }
   }
}
