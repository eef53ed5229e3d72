/*
 * Binds a layout holding three included property_item bindings to a SoundModeViewModel, handing
 * its ancButton, offButton and hearThroughButton values to the first, second and third include. It
 * observes nothing itself: setItem sets a dirty bit and requests a rebind, and executeBindings
 * pushes the three values down and then flushes each child's pending bindings. Invalidation,
 * pending checks and the lifecycle owner are forwarded to all three children, so they rebind and
 * observe along with the parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.dashboard.SoundModeViewModel;
import app.property.PropertyValue;

import com.dalratix.hs.hpctrl.ui.parts.TextViewExt;

public final class PropertyListBinding extends PropertyItemBinding {
   /**
    * Declares three includes of the same property_item layout inside the layout in slot 1, filling
    * binding slots 2, 3 and 4.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 means the item changed and bit 2 a full rebind; both fall inside mask 3.
    */
   public long mDirtyFlags = -1L;
   public final ImageTextButtonBinding mboundView2;
   public final ImageTextButtonBinding mboundView3;
   public final ImageTextButtonBinding mboundView4;

   static {
      sIncludes = new ViewDataBinding.IncludedLayouts(8);
      sIncludes.setIncludes(1, new String[]{"property_item", "property_item", "property_item"}, new int[]{2, 3, 4}, new int[]{2131493045, 2131493045, 2131493045});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131296778, 5);
      sViewsWithIds.put(2131296780, 6);
      sViewsWithIds.put(2131296777, 7);
   }

   public PropertyListBinding(View view) {
      // Zero local fields, because this binding registers no observers of its own.
      super((Object)null, view, 0);
      Object[] bindings = mapBindings(view, 8, sIncludes, sViewsWithIds);
      AppCompatTextView textView = (AppCompatTextView)bindings[7];
      ImageView imageView = (ImageView)bindings[5];
      TextViewExt textViewExt = (TextViewExt)bindings[6];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ((LinearLayout)bindings[1]).setTag((Object)null);
      ImageTextButtonBinding included = (ImageTextButtonBinding)bindings[2];
      this.mboundView2 = included;
      // setContainedBinding ties each child to this parent so that the child's rebind requests go
      // through the parent.
      if(this.mboundView2 != null) {
         setContainedBinding(this.mboundView2);
      }

      included = (ImageTextButtonBinding)bindings[3];
      this.mboundView3 = included;
      if(this.mboundView3 != null) {
         setContainedBinding(this.mboundView3);
      }

      included = (ImageTextButtonBinding)bindings[4];
      this.mboundView4 = included;
      if(this.mboundView4 != null) {
         setContainedBinding(this.mboundView4);
      }

      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SoundModeViewModel item = this.mItem;
      PropertyValue hearThroughButton = null;
      PropertyValue offButton = null;
      PropertyValue ancButton = null;
      // A null item leaves all three values null, so the children are cleared instead of keeping
      // the previous item's values.
      if((3L & dirtyFlags) != 0L && item != null) {
         hearThroughButton = (PropertyValue)item.hearThroughButton;
         offButton = (PropertyValue)item.offButton;
         ancButton = (PropertyValue)item.ancButton;
      }

      if((dirtyFlags & 3L) != 0L) {
         // The order fixes the mapping: ancButton goes to slot 2, offButton to slot 3 and
         // hearThroughButton to slot 4.
         this.mboundView2.setItem(ancButton);
         this.mboundView3.setItem(offButton);
         this.mboundView4.setItem(hearThroughButton);
      }

      // Children are flushed on every pass, even when no parent bit was set, so their own pending
      // changes are applied with the parent's.
      this.mboundView2.executePendingBindings();
      this.mboundView3.executePendingBindings();
      this.mboundView4.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // A pending child counts as pending for the parent, so a change in a child alone still
      // drives a parent pass.
      if(this.mboundView2.hasPendingBindings()) {
         return true;
      }

      if(this.mboundView3.hasPendingBindings()) {
         return true;
      }

      if(this.mboundView4.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 passes mask 3, and the children are invalidated too so that they also rebind
         // fully.
         this.mDirtyFlags = 2L;
      }

      this.mboundView2.invalidateAll();
      this.mboundView3.invalidateAll();
      this.mboundView4.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Each child gets the same owner so that its own observers follow the parent's lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.mboundView2.setLifecycleOwner(lifecycleOwner);
      this.mboundView3.setLifecycleOwner(lifecycleOwner);
      this.mboundView4.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setItem(SoundModeViewModel item) {
      this.mItem = item;
      synchronized(this) {
         // Bit 1 limits the pass to re-pushing the three button values into the children.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }
}
