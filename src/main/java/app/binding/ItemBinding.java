/*
 * Binds a settings row to a SettingItem: the label shows the item's title through
 * AndroidCompatUtils.getStringCompat, and a tap on the row calls the item's action as a Supplier.
 * setItem stores the item and sets bit 0x1, Y sets the full-rebind bit 0x2, and T takes, clears
 * and applies them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import action.Supplier;
import b0.h_2;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import items.SettingItem;
import app.compat2.AndroidCompatUtils;

public final class ItemBinding extends h_2 implements ClickHandler {
  public SettingItem mItem;

  public final TextView label;

  public final ConstraintLayout mboundView0;

  public final EnumClickListener mCallback0;

  /**
   * -1 keeps every bit dirty until the constructor's Y call replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ItemBinding(final View root) {
    this(root, h_2.a0(root, 2, null, null));
  }

  private ItemBinding(final View root, final Object[] bindings) {
    super(null, root, 0);
    this.label = (TextView) bindings[1];
    this.label.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.i0(root);
    this.mCallback0 = new EnumClickListener(this, 1);
    Y();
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

  public final void setItem(final SettingItem item) {
    // The item is assigned before bit 0x1 is set, so T, which reads mItem after taking the bits,
    // picks up the new value.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    G(2);
    d0();
  }

  @Override
  public final boolean b0(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  @Override
  public final void T() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemNameStringValue = null;
    SettingItem item = mItem;

    // Mask 0x3 covers setItem's 0x1 and the full-rebind 0x2; with no item, the label is set to
    // null text.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          itemNameStringValue = AndroidCompatUtils.getStringCompat(item.title);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      android.support.v4.media.session.a_2.Z(this.label, itemNameStringValue);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView0.setOnClickListener(mCallback0);
    }
  }

  @Override
  public final void onClick(int id) {
    final SettingItem item = this.mItem;
    if (item != null) {
      final Supplier onClick = (Supplier) item.action;
      onClick.get();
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
