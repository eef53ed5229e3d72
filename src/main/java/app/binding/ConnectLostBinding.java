/*
 * Abstract base for the connection-lost screen binding. It holds the retry and user-guide buttons
 * and a public view model field, observes no local fields, and leaves the binding logic to
 * subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import com.dalratix.hs.hpctrl.ui.connect.lost.ConnectLostViewModel;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ConnectLostBinding extends ViewDataBinding {

   public static final int DEFAULT_FLAG = 0;
   /** The name the lost screen reads DEFAULT_FLAG by, before it inflates the layout. */
   public static final int initMarker = DEFAULT_FLAG;
   public final Button retryButton;
   public final Button userGuideButton;
   public ConnectLostViewModel viewModel;


   public ConnectLostBinding(DataBindingComponent bindingComponent, View root, Button retryButton, Button userGuideButton) {
      super(bindingComponent, root, 0);
      this.retryButton = retryButton;
      this.userGuideButton = userGuideButton;
   }

   /**
    * Returns false for every variable id, so the view model can only be set through the public
    * field.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

   @Override
   public void requestRebind() {
      super.requestRebind();
   }
}
