package app.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a FragmentContainerView and binds no data, so T only clears the flags.
 */
public final class ContainerBinding extends ViewDataBinding {
  public static final int DEFAULT;

  static {
    DEFAULT = 0;
  }

  public final FragmentContainerView container;

  /**
   * Unlike the other bindings, this starts at 0 and the constructor never calls Y, so W returns
   * false until Y runs.
   */
  public long mDirtyFlags;

  public ContainerBinding(final DataBindingComponent bindingComponent_, final View root,
      final FragmentContainerView container) {
    super(bindingComponent_, root, 0);
    this.container = container;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
