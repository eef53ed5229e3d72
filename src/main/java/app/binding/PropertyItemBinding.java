package app.binding;

import android.view.View;

import databinding.ViewDataBinding;

import app.dashboard.SoundModeViewModel;

/**
 * Base for item bindings. The subclass stores the SoundModeViewModel passed to setItem in mItem.
 */
public abstract class PropertyItemBinding extends ViewDataBinding {
   public SoundModeViewModel mItem;

   public PropertyItemBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setItem(SoundModeViewModel item);

   /** setItem under the name the dashboard binding calls it by (it holds the view model as a SelectableProperty). */
   public final void setProperty(app.dashboard.SelectableProperty item) {
      setItem((SoundModeViewModel) item);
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
