/*
 * Abstract binding base that holds a public listening-mode view model field, passes its local
 * field count to the base class, and returns false from setVariable for every id.
 */
package app.binding;

import android.view.View;

import databinding.ViewDataBinding;
import app.dashboard.ListeningModeViewModel;

public abstract class ScopedBinding extends ViewDataBinding {

   public ListeningModeViewModel viewModel;


   public ScopedBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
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
