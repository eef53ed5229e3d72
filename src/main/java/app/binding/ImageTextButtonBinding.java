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
}
