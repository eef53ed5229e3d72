/*
 * Binds the connection-lost screen. The constructor collects the views, creates click listeners
 * with source ids 1 and 2, and requests a full rebind. executeBindings copies the title's
 * visibility and text from the view model and attaches the listeners. onClick logs an analytics
 * event, then either opens the user guide or passes a RetryEvent to the model's callback. Pending
 * work is tracked in dirtyFlags, which is read and written under the binding's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalratix.hs.hpctrl.ui.connect.lost.ConnectLostViewModel;
import com.dalratix.hs.hpctrl.ui.parts.BulletsTextView;

import app.analytics2.AnalyticsLogger;
import app.analytics2.DeviceSelectType;
import databinding.ViewDataBinding;
import defaults.DefaultCallback;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import event.RetryEvent;
import guide.UserGuide;
import kotlin.jvm.functions.Function1;

public final class ConnectLostDetailBinding extends ConnectLostBinding implements ClickHandler {

   /**
    * Maps layout view ids to slots in the view array. The static initializer fills it once, and
    * the public constructor passes it to a0.
    */
   public static final SparseIntArray sViewsWithIds;
   public final TextView titleText;
   public final EnumClickListener retryListener;
   public final EnumClickListener userGuideListener;
   /**
    * Starts with all bits set; the constructor's invalidateAll then overwrites it with 2, the
    * value that marks a full rebind.
    */
   public long dirtyFlags = -1L;


   public ConnectLostDetailBinding(View root) {
      // Builds an eight-slot view array and delegates. Going by the casts below, slots 0 to 3 hold
      // the root, the user-guide button, the retry button and the title.
      this(root, ViewDataBinding.a0(root, 8, null, sViewsWithIds));
   }

   private ConnectLostDetailBinding(View root, Object[] bindings) {
      super(null, root, (Button)bindings[2], (Button)bindings[1]);
      LinearLayout layout = (LinearLayout)bindings[7];
      BulletsTextView bulletsText = (BulletsTextView)bindings[6];
      ImageView image = (ImageView)bindings[5];
      TextView headerText = (TextView)bindings[4];
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.titleText = (TextView)bindings[3];
      this.titleText.setTag(null);
      this.retryButton.setTag(null);
      this.userGuideButton.setTag(null);
      this.setRootTag(root);
      // Source id 1 reaches the user-guide branch of onClick, and id 2 reaches the retry branch.
      this.retryListener = new EnumClickListener(this, 1);
      this.userGuideListener = new EnumClickListener(this, 2);
      // Queues the first full bind; no view is filled until executeBindings runs.
      this.invalidateAll();
   }


   @Override
   public final void executeBindings() {
      long dirty;
      // The bits are read and cleared under the lock, so bits set while views are being updated
      // are kept for the next pass instead of being lost.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ConnectLostViewModel viewModel = this.viewModel;
      // Mask 3 covers bits 1 and 2. Because invalidateAll sets 2, every full rebind refreshes the
      // title: dirty 2 gives 3 & 2 = 2.
      long viewModelDirty = 3L & dirty;
      int titleVisibility;
      String title;
      // With no view model the title still gets visibility 0 and null text; it is not left
      // unchanged.
      if(viewModelDirty != 0L && viewModel != null) {
         titleVisibility = viewModel.sessionId;
         title = viewModel.appIdentifier;
      } else {
         titleVisibility = 0;
         title = null;
      }

      if(viewModelDirty != 0L) {
         this.titleText.setVisibility(titleVisibility);
         android.support.v4.media.session.a_2.Z(this.titleText, title);
      }

      // Listeners are attached only on a full rebind. retryButton gets the id 2 listener, so it
      // retries; userGuideButton gets the id 1 listener, so it opens the guide.
      if((dirty & 2L) != 0L) {
         this.retryButton.setOnClickListener(this.userGuideListener);
         this.userGuideButton.setOnClickListener(this.retryListener);
      }

   }


   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }


   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }


   @Override
   public final void onClick(int sourceId) {
      ConnectLostViewModel viewModel;
      // Ids other than 1 and 2 do nothing, and so does any click while viewModel is null.
      if(sourceId != 1) {
         if(sourceId == 2) {
            viewModel = this.viewModel;
            if(viewModel != null) {
               DeviceSelectType retryType = DeviceSelectType.Retry;
               String deviceName = viewModel.navigationArg;
               AnalyticsLogger logger = viewModel.analyticsService;
               // Both branches log the same event name, with the selection type's label and the
               // device name from navigationArg.
               logger.logEvent("device_disconnect", retryType.getLabel(), deviceName);
               Function1 onRetry = viewModel.completionCallback;
               // The stored callback is replaced before it is invoked, so a repeated click reaches
               // the replacement instead of running the original again.
               viewModel.completionCallback = new DefaultCallback(17);
               String retryDeviceName = viewModel.navigationArg;
               onRetry.invoke(new RetryEvent(retryDeviceName));
            }
         }
      } else {
         viewModel = this.viewModel;
         if(viewModel != null) {
            DeviceSelectType guideType = DeviceSelectType.UserGuide;
            String deviceName = viewModel.navigationArg;
            AnalyticsLogger logger = viewModel.analyticsService;
            logger.logEvent("device_disconnect", guideType.getLabel(), deviceName);
            UserGuide.open();
         }
      }

   }


   /**
    * No local fields are observed, so every change report is declined.
    */
   @Override
   public final boolean b0(int localFieldId, int fieldId, Object object) {
      return false;
   }

   static {
      // Registers four view ids so that they land in slots 4 to 7 of the constructor's view array.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(2131296937, 4);
      sViewsWithIds.put(2131296784, 5);
      sViewsWithIds.put(2131296660, 6);
      sViewsWithIds.put(2131296411, 7);
   }
}
