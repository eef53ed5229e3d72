/*
 * Abstract base for the release note screen binding, holding the note text view and a
 * FirmwareReleaseNoteViewModel field. The constructor reserves one observer slot. setVariable
 * reports every variable as unhandled, so the view model is assigned to the field directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import com.dalratix.hs.hpctrl.ui.upgrade.releasenote.FirmwareReleaseNoteViewModel;

public abstract class ReleaseNoteBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAG = 0;
   public final TextView noteText;
   public FirmwareReleaseNoteViewModel viewModel;

   public ReleaseNoteBinding(DataBindingComponent bindingComponent, View root, TextView noteText) {
      super(bindingComponent, root, 1);
      this.noteText = noteText;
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
