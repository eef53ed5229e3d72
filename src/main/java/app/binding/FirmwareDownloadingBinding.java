/*
 * Abstract base for the firmware download screen binding: inflate builds it from the
 * fragment_upgrade_firmware_downloading layout, and setViewModel stores the model in mViewModel,
 * which the concrete binding reads on each pass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalratix.hs.hpctrl.ui.upgrade.downloading.FirmwareDownloadingViewModel;

public abstract class FirmwareDownloadingBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public FirmwareDownloadingViewModel mViewModel;

   public FirmwareDownloadingBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   /** Inflates fragment_upgrade_firmware_downloading and binds it (FirmwareDownloadingBindingImpl). */
   public static FirmwareDownloadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
         boolean attachToRoot) {
      return ViewDataBinding.inflateInternal(inflater, com.dalratix.hs.hpctrl.R.layout.fragment_upgrade_firmware_downloading,
            root, attachToRoot, null);
   }

   /** Sets the view model and rebinds everything. */
   public void setViewModel(FirmwareDownloadingViewModel viewModel) {
      this.mViewModel = viewModel;
      // invalidateAll marks every binding dirty and schedules a pass, so all views refresh from
      // the new model, including its plain non-LiveData fields.
      invalidateAll();
   }

 @Override
 public boolean setVariable(int variableId, Object variable) {
  return false;
 }

 @Override
 public void requestRebind() {
  super.requestRebind();
 }
}
