/*
 * Binds an image button and its label to a PropertyValue. The model's selected state, two colors,
 * text color and label are each observed in their own slot. Observed changes and bindViewModel set
 * bits in dirtyFlags. executeBindings takes and clears those bits, re-reads only the groups whose
 * mask matches, and pushes the values to the views. A click on either view calls performClick on
 * the model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import app.compat2.AndroidCompatUtils;
import app.property.PropertyValue;

public final class ImageTextButtonBindingImpl extends ImageTextButtonBinding implements ClickHandler {

   /**
    * Maps one layout view id to slot 3 of the view array built in the constructor.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Both listeners lead to the same performClick call; ids 1 and 2 only tell onClick which view
    * was tapped.
    */
   public final EnumClickListener backListener;
   public final EnumClickListener nextListener;
   /**
    * Bit 1 is selected, 2 the secondary color, 4 the primary color, 8 the text color, 16 the
    * label, 32 a replaced model and 64 a full rebind. It starts with all bits set until
    * invalidateAll sets it to 64.
    */
   public long dirtyFlags = -1L;


   public ImageTextButtonBindingImpl(View root) {
      // mapBindings fills a four-slot view array, using sViewsWithIds for slot 3.
      this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
   }

   private ImageTextButtonBindingImpl(View root, Object[] bindings) {
      super(null, root, (ImageButton)bindings[1], (TextView)bindings[2]);
      TextView hintText = (TextView)bindings[3];
      // Clears the tags the views were found by, then tags the root with this binding.
      this.actionButton.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.labelText.setTag(null);
      this.setRootTag(root);
      this.backListener = new EnumClickListener(this, 2);
      this.nextListener = new EnumClickListener(this, 1);
      this.invalidateAll();
   }


   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PropertyValue viewModel = this.viewModel;
      int primaryColor;
      String label;
      int secondaryColor;
      boolean selected;
      int textColor;
      // 0x7f is the union of all seven bits. When none is set, the values stay false, 0 and null
      // and no setter below runs.
      if((0x7fL & dirty) != 0L) {
         // 0x67 = 64 | 32 | 4 | 2 | 1. The three values that applyToggleStyle uses together are
         // re-read when any of them changes, when the model is replaced, or on a full rebind.
         if((dirty & 0x67L) != 0L) {
            androidx.lifecycle.D_2 selectedData;
            androidx.lifecycle.D_2 secondaryColorData;
            androidx.lifecycle.D_2 primaryColorData;
            if(viewModel != null) {
               selectedData = viewModel.selected;
               secondaryColorData = viewModel.secondaryColor;
               primaryColorData = viewModel.primaryColor;
            } else {
               selectedData = null;
               primaryColorData = null;
               secondaryColorData = null;
            }

            // Registration moves to the current model's observables; passing null drops the old
            // registration, so a replaced model stops driving these views.
            this.updateLiveDataRegistration(0, selectedData);
            this.updateLiveDataRegistration(1, secondaryColorData);
            this.updateLiveDataRegistration(2, primaryColorData);
            Boolean selectedValue = selectedData != null ? (Boolean)selectedData.d() : null;
            Integer secondaryColorValue = secondaryColorData != null ? (Integer)secondaryColorData.d() : null;
            Integer primaryColorValue = primaryColorData != null ? (Integer)primaryColorData.d() : null;
            // safeUnbox turns null into false or 0, so an observable with no value gives an
            // unselected style with zero colors.
            selected = ViewDataBinding.safeUnbox(selectedValue);
            secondaryColor = ViewDataBinding.safeUnbox(secondaryColorValue);
            primaryColor = ViewDataBinding.safeUnbox(primaryColorValue);
         } else {
            selected = false;
            secondaryColor = 0;
            primaryColor = 0;
         }

         // 0x68 = 64 | 32 | 8; the text color is refreshed separately from the style group.
         if((dirty & 0x68L) != 0L) {
            androidx.lifecycle.D_2 textColorData;
            if(viewModel != null) {
               textColorData = viewModel.textColor;
            } else {
               textColorData = null;
            }

            this.updateLiveDataRegistration(3, textColorData);
            textColor = ViewDataBinding.safeUnbox(textColorData != null ? (Integer)textColorData.d() : null);
         } else {
            textColor = 0;
         }

         // 0x70 = 64 | 32 | 16. For example, a label change alone gives dirty 16; 16 & 0x67 and 16
         // & 0x68 are both 0, so only the label is re-read and set.
         if((dirty & 0x70L) != 0L) {
            androidx.lifecycle.D_2 labelData;
            if(viewModel != null) {
               labelData = viewModel.label;
            } else {
               labelData = null;
            }

            this.updateLiveDataRegistration(4, labelData);
            if(labelData != null) {
               label = (String)labelData.d();
            } else {
               label = null;
            }
         } else {
            label = null;
         }
      } else {
         secondaryColor = 0;
         textColor = 0;
         label = null;
         selected = false;
         primaryColor = 0;
      }

      // Listeners are attached only on a full rebind; onClick reads viewModel at click time, so a
      // new model needs no new listener.
      if((0x40L & dirty) != 0L) {
         this.actionButton.setOnClickListener(this.nextListener);
         this.labelText.setOnClickListener(this.backListener);
      }

      // The same selected state and colors go to both views.
      if((dirty & 0x67L) != 0L) {
         AndroidCompatUtils.applyToggleStyle(this.actionButton, selected, primaryColor, secondaryColor);
         AndroidCompatUtils.applyToggleStyle(this.labelText, selected, primaryColor, secondaryColor);
      }

      if((0x68L & dirty) != 0L) {
         this.labelText.setTextColor(textColor);
      }

      if((dirty & 0x70L) != 0L) {
         android.support.v4.media.session.a_2.Z(this.labelText, label);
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
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }


   @Override
   public final void onClick(int sourceId) {
      PropertyValue viewModel;
      // A click while no model is bound, or a click with any other id, is ignored.
      if(sourceId != 1) {
         if(sourceId == 2) {
            viewModel = this.viewModel;
            if(viewModel != null) {
               viewModel.performClick();
            }
         }
      } else {
         viewModel = this.viewModel;
         if(viewModel != null) {
            viewModel.performClick();
         }
      }

   }


   /**
    * For slots 0 to 4 with fieldId 0, sets dirty bit 1 << slot and returns true. Any other fieldId
    * or slot returns false and leaves the bits unchanged. No rebind is requested here.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled = false;
      androidx.lifecycle.D_2 liveData;
      boolean isValueChange;
      switch(localFieldId) {
      case 0:
         liveData = (androidx.lifecycle.D_2)object;
         if(fieldId == 0) {
            isValueChange = true;
         } else {
            isValueChange = false;
         }

         if(isValueChange) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               handled = true;
            }
         }

         return handled;
      case 1:
         liveData = (androidx.lifecycle.D_2)object;
         if(fieldId == 0) {
            isValueChange = true;
         } else {
            isValueChange = false;
         }

         if(isValueChange) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               handled = true;
            }
         }

         return handled;
      case 2:
         liveData = (androidx.lifecycle.D_2)object;
         if(fieldId == 0) {
            isValueChange = true;
         } else {
            isValueChange = false;
         }

         if(isValueChange) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
               handled = true;
            }
         }

         return handled;
      case 3:
         liveData = (androidx.lifecycle.D_2)object;
         if(fieldId == 0) {
            isValueChange = true;
         } else {
            isValueChange = false;
         }

         if(isValueChange) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
               handled = true;
            }
         }

         return handled;
      case 4:
         liveData = (androidx.lifecycle.D_2)object;
         if(fieldId == 0) {
            isValueChange = true;
         } else {
            isValueChange = false;
         }

         if(isValueChange) {
            synchronized(this) {
               this.dirtyFlags |= 16L;
               handled = true;
            }
         }

         return handled;
      default:
         return false;
      }
   }


   /**
    * Bit 32 is in every mask, so the next pass re-reads all values and moves every registration to
    * the new model. Property id 3 is announced before the rebind is requested.
    */
   @Override
   public final void bindViewModel(PropertyValue viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(2131296938, 3);
   }
}
