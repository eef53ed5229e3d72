/*
 * A binding with nothing to bind: executeBindings only clears the dirty flags, b0 ignores every
 * field change, and invalidateAll sets bit 0x1 so hasPendingBindings reports true until the next
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import databinding.BindingComponent;

public final class SimpleLinearLayoutBinding extends LinearLayoutBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /** The same map under the name the binder mapper reads it by. */
  public static final SparseIntArray viewsWithIds = sViewsWithIds;

  /**
   * Starts at 0, unlike the concrete bindings here that start at -1, and the constructor does not
   * call invalidateAll, so hasPendingBindings is false until invalidateAll runs.
   */
  public long mDirtyFlags;

  static {
    // One resource id is mapped to slot 1.
    sViewsWithIds.put(2131296965, 1);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean b0(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  public SimpleLinearLayoutBinding(final BindingComponent bindingComponent,
      final View root, final LinearLayout layout) {
    super(bindingComponent, root, layout);
  }
}
