/*
 * Routes a compound button's checked change either to a SoundModeViewModel or into one of three
 * consent states on the user agreement view model. The type set at construction picks the route.
 * Types 0 and 1 call onSwitchChanged on target. The IndexedItem constructor sets type 2, and the
 * item's index then picks the eula, privacy or marketing check box.
 */
package app.binding;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import app.dashboard.SoundModeViewModel;

import com.dalratix.hs.hpctrl.ui.agreement.UserAgreementViewModel;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * Holds a SoundModeViewModel for types 0 and 1 and an IndexedItem for any other type; the int
    * constructor leaves it null, so it must be assigned before the first change arrives.
    */
   public Object target;
   public final int type;

   public CheckedChangeListener(int type) {
      this.type = type;
   }

   public CheckedChangeListener(IndexedItem target) {
      this.type = 2;
      this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      switch(this.type) {
      case 0:
         ((SoundModeViewModel)this.target).onSwitchChanged(button, isChecked);
         break;
      case 1:
         ((SoundModeViewModel)this.target).onSwitchChanged(button, isChecked);
         break;
      default:
         IndexedItem indexedItem = (IndexedItem)this.target;
         switch(indexedItem.index) {
         case 0: {
            UserAgreementBinding item = indexedItem.item;
            // The state is read from the binding's own check box, not from the button or isChecked
            // arguments.
            boolean checked = item.eulaCheckBox.isChecked();
            UserAgreementViewModel viewModel = item.viewModel;
            // A change that arrives before the view model or its state holder exists is dropped.
            if(viewModel != null) {
               androidx.lifecycle.D_2 regionState = viewModel.regionState;
               if(regionState != null) {
                  regionState.setValue(checked);
               }
            }
            break;
         }
         case 1: {
            UserAgreementBinding item = indexedItem.item;
            boolean checked = item.privacyCheckBox.isChecked();
            UserAgreementViewModel viewModel = item.viewModel;
            if(viewModel != null) {
               androidx.lifecycle.D_2 agreedState = viewModel.agreedState;
               if(agreedState != null) {
                  agreedState.setValue(checked);
               }
            }
            break;
         }
         // Any index other than 0 and 1 targets the marketing check box.
         default: {
            UserAgreementBinding item = indexedItem.item;
            boolean checked = item.marketingCheckBox.isChecked();
            UserAgreementViewModel viewModel = item.viewModel;
            if(viewModel != null) {
               androidx.lifecycle.D_2 checkedState = viewModel.checkedState;
               if(checkedState != null) {
                  checkedState.setValue(checked);
               }
            }
            break;
         }
         }
      }

   }
}
