/*
 * Holds the FragmentContainerView of a layout with nothing to bind: Y sets the single 0x2 bit, W
 * reports whether any bits remain, and T only clears them.
 */
package app.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import b0.c_2;
import b0.h_2;

public final class ContainerBinding extends h_2 {
  public static final int DEFAULT;

  /** DEFAULT under the name MainActivity reads it by. */
  public static final int NONE = 0;

  static {
    DEFAULT = 0;
  }

  public final FragmentContainerView container;

  /**
   * Unlike the other bindings here, it starts at 0 rather than -1 and the constructor does not
   * call Y, so W reports nothing pending until Y runs.
   */
  public long mDirtyFlags;

  public ContainerBinding(final c_2 bindingComponent_, final View root,
      final FragmentContainerView container) {
    super(bindingComponent_, root, 0);
    this.container = container;
  }

  @Override
  public final void Y() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    d0();
  }

  @Override
  public final boolean W() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean b0(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  @Override
  public final void T() {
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
