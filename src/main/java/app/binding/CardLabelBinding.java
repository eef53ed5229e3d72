/*
 * Binds a device-list card to a DeviceItem: the label shows the item's display name, and a tap on
 * the card passes the item's device to its deviceListener. Y marks everything dirty, T takes and
 * clears the dirty bits under the object lock before writing the views, and W reports whether any
 * bits remain.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import b0.h_2;
import app.click.ClickHandler;
import app.click.EnumClickListener;
import com.dalratix.hs.hpctrl.R;
import app.devices2.DeviceItem;

public final class CardLabelBinding extends AbstractLabelBinding implements ClickHandler {
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.icn, 2);
  }

  public final CardView mboundView0;

  public final EnumClickListener mCallback0;

  /**
   * Starts at -1 so every bit counts as dirty until the constructor's call to Y replaces it with
   * 2, the full-rebind bit.
   */
  public long mDirtyFlags = -1L;

  public CardLabelBinding(final View root) {
    this(root, h_2.a0(root, 3, null, sViewIds));
  }

  private CardLabelBinding(final View root, final Object[] bindings) {
    super(null, root, (TextView) bindings[1]);
    this.label.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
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
    DeviceItem item = mItem;
    String itemDisplayName = null;

    // Mask 0x3 covers bit 0x1 and the full-rebind bit 0x2, so the label is written on the first
    // pass even while mItem is still null, which leaves the text null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          itemDisplayName = item.getDisplayName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      android.support.v4.media.session.a_2.Z(this.label, itemDisplayName);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView0.setOnClickListener(mCallback0);
    }
  }

  @Override
  public final void onClick(int id) {
    final DeviceItem mItem = this.mItem;
    if (mItem != null) {
      mItem.deviceListener.invoke(mItem.device);
    }
  }
}
