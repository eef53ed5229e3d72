package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.property.PropertyValue;

/**
 * Abstract base for an image button with a label. The subclass decides how clicks reach the model.
 */
public abstract class ImageTextButtonBinding extends ViewDataBinding {

   public final ImageButton actionButton;
   public final TextView labelText;
   public PropertyValue viewModel;


   public ImageTextButtonBinding(DataBindingComponent bindingComponent, View root, ImageButton actionButton, TextView labelText) {
      // Five observed LiveData slots, used as local ids 0 to 4.
      super(bindingComponent, root, 5);
      this.actionButton = actionButton;
      this.labelText = labelText;
   }


   /**
    * Implementations must store the model and schedule a rebind.
    */
   public abstract void bindViewModel(PropertyValue viewModel);

 @Override
 public boolean setVariable(int variableId, Object variable) {
  return false;
 }

 @Override
 public void requestRebind() {
  super.requestRebind();
 }

   /** The name the property list binding hands the model over by (as bindViewModel). */
   public void setItem(PropertyValue viewModel) {
      bindViewModel(viewModel);
   }

   /** bindViewModel under the name the listening-mode property list calls it by. */
   public void setValue(PropertyValue viewModel) {
      bindViewModel(viewModel);
   }

   /** R8's names by which an including binding drives this one: U = executePendingBindings. */
   public void U() {
      executePendingBindings();
   }

   /** W = hasPendingBindings. */
   public boolean W() {
      return hasPendingBindings();
   }

   /** Y = invalidateAll. */
   public void Y() {
      invalidateAll();
   }

   /** h0 = setLifecycleOwner. */
   public void h0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      setLifecycleOwner(lifecycleOwner);
   }
}
