/*
 * Binds eight included property_item layouts, split four and four between two LinearLayout
 * containers, to the eight PresetButton slots of an EqualizerController. setItem stores the
 * controller, sets bit 1 and calls G(3) and d0. T then hands slot1 to slot8 to the eight child
 * bindings in order and calls U on every child. Y sets bit 2 and forwards Y to every child, and W
 * is true when this object or any child has pending flags. h0 passes the lifecycle owner to the
 * superclass and then to every child, so the parent and its children stay in step.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.equalizer.EqualizerController;
import app.equalizer.PresetButton;

public final class PropertyItemsBinding extends ItemBindingBase {
    /**
     * Built for 11 slots and filled in the static block. Each u call records, for container slot 1
     * or 2, the included layout names, the slots they occupy, and one layout number per include.
     */
    public static final L0.j sIncludes = new L0.j(11);
    /**
     * Bit 1 is set by setItem and bit 2 by Y, and T tests mask 3 for both. Starting at -1 marks
     * every bit pending until Y overwrites it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Children 1 to 4 come from slots 3 to 6 (first container) and children 5 to 8 from slots 7 to
     * 10 (second container). Child mboundViewN receives slotN in T.
     */
    public final ImageTextButtonBinding mboundView1;
    public final ImageTextButtonBinding mboundView2;
    public final ImageTextButtonBinding mboundView3;
    public final ImageTextButtonBinding mboundView4;
    public final ImageTextButtonBinding mboundView5;
    public final ImageTextButtonBinding mboundView6;
    public final ImageTextButtonBinding mboundView7;
    public final ImageTextButtonBinding mboundView8;

    static {
        // Each of the two containers includes four property_item layouts.
        sIncludes.u(1, new String[]{"property_item", "property_item", "property_item", "property_item"}, new int[]{3, 4, 5, 6}, new int[]{2131493045, 2131493045, 2131493045, 2131493045});
        sIncludes.u(2, new String[]{"property_item", "property_item", "property_item", "property_item"}, new int[]{7, 8, 9, 10}, new int[]{2131493045, 2131493045, 2131493045, 2131493045});
    }

    public PropertyItemsBinding(View view) {
        this(view, b0.h_2.a0(view, 11, sIncludes, null));
    }

    private PropertyItemsBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // T, W, Y and h0 dereference every child without a null check, so each of slots 3 to 10
        // has to yield a binding.
        this.mboundView1 = (ImageTextButtonBinding) bindings[3];
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        this.mboundView2 = (ImageTextButtonBinding) bindings[4];
        if (this.mboundView2 != null) {
            setContainedBinding(this.mboundView2);
        }
        this.mboundView3 = (ImageTextButtonBinding) bindings[5];
        if (this.mboundView3 != null) {
            setContainedBinding(this.mboundView3);
        }
        this.mboundView4 = (ImageTextButtonBinding) bindings[6];
        if (this.mboundView4 != null) {
            setContainedBinding(this.mboundView4);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        this.mboundView5 = (ImageTextButtonBinding) bindings[7];
        if (this.mboundView5 != null) {
            setContainedBinding(this.mboundView5);
        }
        this.mboundView6 = (ImageTextButtonBinding) bindings[8];
        if (this.mboundView6 != null) {
            setContainedBinding(this.mboundView6);
        }
        this.mboundView7 = (ImageTextButtonBinding) bindings[9];
        if (this.mboundView7 != null) {
            setContainedBinding(this.mboundView7);
        }
        this.mboundView8 = (ImageTextButtonBinding) bindings[10];
        if (this.mboundView8 != null) {
            setContainedBinding(this.mboundView8);
        }
        i0(view);
        Y();
    }

    @Override
    public final void T() {
        long dirtyFlags;
        PresetButton slot1;
        PresetButton slot2;
        PresetButton slot3;
        PresetButton slot4;
        PresetButton slot5;
        PresetButton slot6;
        PresetButton slot7;
        PresetButton slot8;
        // Reads and clears the flags under the lock that setItem and Y set them with, so no
        // concurrent bit is lost between the read and the clear.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EqualizerController equalizerController = this.item;
        // If neither bit is set, or there is no controller, all eight slots are null. Bit 2 from Y
        // still pushes those nulls to the children.
        if ((3 & dirtyFlags) == 0 || equalizerController == null) {
            slot1 = null;
            slot2 = null;
            slot3 = null;
            slot4 = null;
            slot5 = null;
            slot6 = null;
            slot7 = null;
            slot8 = null;
        } else {
            // The slots are read in a mixed order, but each one goes to the child with the same
            // number below.
            slot2 = equalizerController.slot2;
            slot3 = equalizerController.slot3;
            slot1 = equalizerController.slot1;
            slot7 = equalizerController.slot7;
            slot6 = equalizerController.slot6;
            slot4 = equalizerController.slot4;
            slot5 = equalizerController.slot5;
            slot8 = equalizerController.slot8;
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.bindViewModel(slot1);
            this.mboundView2.bindViewModel(slot2);
            this.mboundView3.bindViewModel(slot3);
            this.mboundView4.bindViewModel(slot4);
            this.mboundView5.bindViewModel(slot5);
            this.mboundView6.bindViewModel(slot6);
            this.mboundView7.bindViewModel(slot7);
            this.mboundView8.bindViewModel(slot8);
        }
        // U is called on every child on every pass, whether or not this binding's own flags were
        // set.
        this.mboundView1.U();
        this.mboundView2.U();
        this.mboundView3.U();
        this.mboundView4.U();
        this.mboundView5.U();
        this.mboundView6.U();
        this.mboundView7.U();
        this.mboundView8.U();
    }

    @Override
    public final boolean W() {
        // Checks its own flags first, under the lock, then the children in order, stopping at the
        // first that reports pending work. Example: a clean parent and a dirty mboundView3 give
        // true after three child checks.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.W()) {
            return true;
        }
        if (this.mboundView2.W()) {
            return true;
        }
        if (this.mboundView3.W()) {
            return true;
        }
        if (this.mboundView4.W()) {
            return true;
        }
        if (this.mboundView5.W()) {
            return true;
        }
        if (this.mboundView6.W()) {
            return true;
        }
        if (this.mboundView7.W()) {
            return true;
        }
        return this.mboundView8.W();
    }

    @Override
    public final void Y() {
        synchronized (this) {
            // Assigned, not ORed, so a pending setItem bit (1) is replaced; T still rebinds
            // because mask 3 includes bit 2. Every child is then reset the same way before d0.
            this.mDirtyFlags = 2L;
        }
        this.mboundView1.Y();
        this.mboundView2.Y();
        this.mboundView3.Y();
        this.mboundView4.Y();
        this.mboundView5.Y();
        this.mboundView6.Y();
        this.mboundView7.Y();
        this.mboundView8.Y();
        d0();
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void h0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass call comes first, then each child gets the same owner in order 1 to 8.
        super.h0(lifecycleOwner);
        this.mboundView1.h0(lifecycleOwner);
        this.mboundView2.h0(lifecycleOwner);
        this.mboundView3.h0(lifecycleOwner);
        this.mboundView4.h0(lifecycleOwner);
        this.mboundView5.h0(lifecycleOwner);
        this.mboundView6.h0(lifecycleOwner);
        this.mboundView7.h0(lifecycleOwner);
        this.mboundView8.h0(lifecycleOwner);
    }

    @Override // app.binding.ItemBindingBase
    public final void setItem(EqualizerController equalizerController) {
        this.item = equalizerController;
        // ORs bit 1 in, so a pending bit 2 from Y survives and the next pass does both.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        G(3);
        d0();
    }
}
