/*
 * Binds a main-menu row to a MenuEntry: the label follows the entry's observed label holder, and a
 * tap runs the entry's action as a SettingMainItemAction. A change to that holder reaches b0 as
 * slot 0 and sets bit 0x1, Y sets the full-rebind bit 0x4, and T reads and clears the bits before
 * writing the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.A_2;
import androidx.lifecycle.D_2;

import b0.h_2;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import com.dalratix.hs.hpctrl.R;
import menu.MenuEntry;
import app.settings.SettingMainItemAction;

public final class ItemLabelBinding extends AbstractItemLabelBinding implements ClickHandler {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.icon, 2);
  }

  public final ConstraintLayout mboundView0;

  public final EnumClickListener mCallback0;

  /**
   * -1 leaves all bits dirty until Y, called at the end of construction, sets 0x4.
   */
  public long mDirtyFlags = -1L;

  public ItemLabelBinding(final View root) {
    this(root, h_2.a0(root, 3, null, sViewIds));
  }

  private ItemLabelBinding(final View root, final Object[] bindings) {
    super(null, root, (TextView) bindings[1]);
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
      mDirtyFlags = 4L;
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
    switch (localFieldId) {
      case 0 :
        return onChangeItemLabel((A_2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemLabel(A_2 ItemLabel, int fieldId) {
    // field id 0 stands for a change of the whole observed value
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void T() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    D_2 itemLabel = null;
    String itemLabelGet = null;
    MenuEntry item = mItem;

    // 0x7 covers the label change 0x1, bit 0x2 and the full rebind 0x4. The holder is looked up
    // again on each pass and handed to j0 as slot 0, the slot b0 routes to onChangeItemLabel; a
    // null entry gives null text.
    if ((dirtyFlags & 0x7L) != 0) {

        if (item != null) {
          itemLabel = (D_2) item.label;
        }
        j0(0, itemLabel);

        if (itemLabel != null) {
          itemLabelGet = (String) itemLabel.d();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      android.support.v4.media.session.a_2.Z(this.label, itemLabelGet);
    }
    // Only the full rebind attaches the listener; label changes through 0x1 leave it in place.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback0);
    }
  }

  @Override
  public final void onClick(int id) {
    final MenuEntry item = this.mItem;
    if (item != null) {
      final SettingMainItemAction onClick = (SettingMainItemAction) item.action;
      onClick.invoke();
    }
  }
}
