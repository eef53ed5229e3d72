/*
 * Abstract binding that holds the dashboard's containers, scroll view and background, the included
 * bindings for its switch rows, property items and text items, and a public view model field. It
 * passes 15 local fields to its base class and leaves all binding logic to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dalratix.hs.hpctrl.ui.dashboard.DashboardViewModel;
import com.dalratix.hs.hpctrl.ui.parts.SkinBackground;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class DashboardBinding extends ViewDataBinding {

   public static final int DEFAULT_FLAG = 0;
   public final TextItemBindingBase ambPropertyBinding;
   public final LinearLayout titleContainer;
   public final LinearLayout characterImageContainer;
   public final LinearLayout eqContainer;
   public final TextExtBindingBase eqPropertyBinding;
   public final LinearLayout modelImageContainer;
   public final LinearLayout soundFieldGroup;
   public final LinearLayout switchGroup;
   public final PropertyItemBinding soundFieldBinding;
   public final LinearLayout batteryLevelContainer;
   public final ScrollView scrollView;
   public final SettingSwitchBinding fourthSwitchBinding;
   public final SettingSwitchBinding soundFieldSwitchBinding;
   public final SettingSwitchBinding secondSwitchBinding;
   public final SettingSwitchBinding firstSwitchBinding;
   public final SettingSwitchBinding thirdSwitchBinding;
   public final SkinBackground backgroundView;
   public final TextViewBinding soundField3dBinding;
   /**
    * A plain field; assigning it starts no rebind here.
    */
   public DashboardViewModel viewModel;
   /** The containers the dashboard screen fills by code: the sound field group and the feature cards. */
   public final LinearLayout propertyContainer1;
   public final LinearLayout propertyContainer2;


   /**
    * Parameters are stored by position, not by name: titleItem goes to ambPropertyBinding and
    * dividerRow goes to titleContainer. row5 and row6 are also stored as propertyContainer1 and
    * propertyContainer2, so each of those pairs points at the same LinearLayout.
    */
   public DashboardBinding(DataBindingComponent bindingComponent, View root, TextItemBindingBase titleItem, LinearLayout row1, LinearLayout row2, ScrollView scrollView, LinearLayout row3, TextExtBindingBase textItem, SettingSwitchBinding switchItem1, SettingSwitchBinding switchItem2, SettingSwitchBinding switchItem3, SettingSwitchBinding switchItem4, SettingSwitchBinding switchItem5, LinearLayout row4, LinearLayout row5, LinearLayout row6, SkinBackground background, TextViewBinding textView, PropertyItemBinding propertyItem, LinearLayout dividerRow) {
      super(bindingComponent, root, 15);
      this.ambPropertyBinding = titleItem;
      this.batteryLevelContainer = row1;
      this.characterImageContainer = row2;
      this.scrollView = scrollView;
      this.eqContainer = row3;
      this.eqPropertyBinding = textItem;
      this.fourthSwitchBinding = switchItem1;
      this.soundFieldSwitchBinding = switchItem2;
      this.secondSwitchBinding = switchItem3;
      this.firstSwitchBinding = switchItem4;
      this.thirdSwitchBinding = switchItem5;
      this.modelImageContainer = row4;
      this.soundFieldGroup = row5;
      this.switchGroup = row6;
      this.backgroundView = background;
      this.soundField3dBinding = textView;
      this.soundFieldBinding = propertyItem;
      this.titleContainer = dividerRow;
      this.propertyContainer1 = row5;
      this.propertyContainer2 = row6;
   }

   /**
    * Returns false for every variable id, so the view model can only be supplied through the
    * field.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

   /**
    * Only forwards to the base class; this class adds nothing to scheduling.
    */
   @Override
   public void requestRebind() {
      super.requestRebind();
   }
}
