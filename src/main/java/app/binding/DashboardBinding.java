package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dalratix.hs.hpctrl.ui.dashboard.DashboardViewModel;
import com.dalratix.hs.hpctrl.ui.parts.SkinBackground;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the dashboard layout. It holds the included item bindings and the row
 * containers.
 */
public abstract class DashboardBinding extends ViewDataBinding {

   public static final int DEFAULT_FLAG = 0;
   public final TextItemBindingBase titleItem;
   public final LinearLayout dividerRow;
   public final LinearLayout row2;
   public final LinearLayout row3;
   public final TextExtBindingBase textItem;
   public final LinearLayout row4;
   public final LinearLayout row5;
   public final LinearLayout row6;
   public final PropertyItemBinding propertyItem;
   public final LinearLayout row1;
   public final ScrollView scrollView;
   public final SettingSwitchBinding switchItem1;
   public final SettingSwitchBinding switchItem2;
   public final SettingSwitchBinding switchItem3;
   public final SettingSwitchBinding switchItem4;
   public final SettingSwitchBinding switchItem5;
   public final SkinBackground background;
   public final TextViewBinding textView;
   public DashboardViewModel viewModel;


   public DashboardBinding(DataBindingComponent bindingComponent, View root, TextItemBindingBase titleItem, LinearLayout row1, LinearLayout row2, ScrollView scrollView, LinearLayout row3, TextExtBindingBase textItem, SettingSwitchBinding switchItem1, SettingSwitchBinding switchItem2, SettingSwitchBinding switchItem3, SettingSwitchBinding switchItem4, SettingSwitchBinding switchItem5, LinearLayout row4, LinearLayout row5, LinearLayout row6, SkinBackground background, TextViewBinding textView, PropertyItemBinding propertyItem, LinearLayout dividerRow) {
      // Fifteen observed field slots. The constructor only stores references and binds nothing.
      super(bindingComponent, root, 15);
      this.titleItem = titleItem;
      this.row1 = row1;
      this.row2 = row2;
      this.scrollView = scrollView;
      this.row3 = row3;
      this.textItem = textItem;
      this.switchItem1 = switchItem1;
      this.switchItem2 = switchItem2;
      this.switchItem3 = switchItem3;
      this.switchItem4 = switchItem4;
      this.switchItem5 = switchItem5;
      this.row4 = row4;
      this.row5 = row5;
      this.row6 = row6;
      this.background = background;
      this.textView = textView;
      this.propertyItem = propertyItem;
      this.dividerRow = dividerRow;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
