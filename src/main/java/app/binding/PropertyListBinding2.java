/*
 * Binds eight ImageTextButtonBinding items, held in two LinearLayout groups of four, to the eight
 * PropertyValue fields of the ListeningModeViewModel inherited from ScopedBinding. The constructor
 * registers each item with setContainedBinding. executeBindings takes and clears dirtyFlags, hands
 * each item its value when bit 1 or 2 is set, then runs every item's pending bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner fan out to all eight items.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import app.dashboard.ListeningModeViewModel;
import app.property.PropertyValue;
import databinding.ViewDataBinding;

public final class PropertyListBinding2 extends ScopedBinding {
    /**
     * Parent slots 1 and 2 each include property_item four times, filling slots 3 to 6 and 7 to
     * 10. The constructor reads these as the first to fourth and the fifth to eighth items.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(11);
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    public final ImageTextButtonBinding firstItem;
    public final ImageTextButtonBinding secondItem;
    public final ImageTextButtonBinding thirdItem;
    public final ImageTextButtonBinding fourthItem;
    public final ImageTextButtonBinding fifthItem;
    public final ImageTextButtonBinding sixthItem;
    public final ImageTextButtonBinding seventhItem;
    public final ImageTextButtonBinding eighthItem;

    static {
        INCLUDES.setIncludes(1, new String[]{"property_item", "property_item", "property_item", "property_item"}, new int[]{3, 4, 5, 6},
                new int[]{2131493045, 2131493045, 2131493045, 2131493045});
        INCLUDES.setIncludes(2, new String[]{"property_item", "property_item", "property_item", "property_item"}, new int[]{7, 8, 9, 10},
                new int[]{2131493045, 2131493045, 2131493045, 2131493045});
    }

    public PropertyListBinding2(View view) {
        // Eleven slots: the root and two group layouts at 0 to 2, then the eight items; no extra
        // view ids are mapped.
        this(view, ViewDataBinding.a0(view, 11, INCLUDES, null));
    }

    private PropertyListBinding2(View view, Object[] bindings) {
        super(null, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        firstItem = (ImageTextButtonBinding) bindings[3];
        if (firstItem != null) {
            // setContainedBinding links each item to this binding. The null checks allow a missing
            // slot, but the later methods call every item directly, so all eight must be present.
            setContainedBinding(firstItem);
        }
        secondItem = (ImageTextButtonBinding) bindings[4];
        if (secondItem != null) {
            setContainedBinding(secondItem);
        }
        thirdItem = (ImageTextButtonBinding) bindings[5];
        if (thirdItem != null) {
            setContainedBinding(thirdItem);
        }
        fourthItem = (ImageTextButtonBinding) bindings[6];
        if (fourthItem != null) {
            setContainedBinding(fourthItem);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        fifthItem = (ImageTextButtonBinding) bindings[7];
        if (fifthItem != null) {
            setContainedBinding(fifthItem);
        }
        sixthItem = (ImageTextButtonBinding) bindings[8];
        if (sixthItem != null) {
            setContainedBinding(sixthItem);
        }
        seventhItem = (ImageTextButtonBinding) bindings[9];
        if (seventhItem != null) {
            setContainedBinding(seventhItem);
        }
        eighthItem = (ImageTextButtonBinding) bindings[10];
        if (eighthItem != null) {
            setContainedBinding(eighthItem);
        }
        setRootTag(view);
        // Runs after all eight item fields are assigned, because it invalidates each item.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once so all eight values come from the same view model.
        ListeningModeViewModel model = this.viewModel;
        long boundFlags = flags & 3L;
        PropertyValue eighthValue;
        PropertyValue firstValue;
        PropertyValue fifthValue;
        PropertyValue thirdValue;
        PropertyValue fourthValue;
        PropertyValue seventhValue;
        PropertyValue sixthValue;
        PropertyValue secondValue;
        // With bit 1 or 2 set and no model, every item is given null. b0 observes nothing, so a
        // new value in one of these fields reaches its item only on a later pass with bit 1 or 2
        // set.
        if (boundFlags != 0L && model != null) {
            eighthValue = model.eighthValue;
            firstValue = model.firstValue;
            fifthValue = model.fifthValue;
            thirdValue = model.thirdValue;
            fourthValue = model.fourthValue;
            seventhValue = model.seventhValue;
            sixthValue = model.sixthValue;
            secondValue = model.secondValue;
        } else {
            eighthValue = null;
            firstValue = null;
            fifthValue = null;
            secondValue = null;
            thirdValue = null;
            fourthValue = null;
            seventhValue = null;
            sixthValue = null;
        }
        if (boundFlags != 0L) {
            firstItem.setValue(firstValue);
            secondItem.setValue(secondValue);
            thirdItem.setValue(thirdValue);
            fourthItem.setValue(fourthValue);
            fifthItem.setValue(fifthValue);
            sixthItem.setValue(sixthValue);
            seventhItem.setValue(seventhValue);
            eighthItem.setValue(eighthValue);
        }
        // Runs on every pass, after the values are set, so any work the items have pending runs
        // within this same pass.
        firstItem.executePendingBindings();
        secondItem.executePendingBindings();
        thirdItem.executePendingBindings();
        fourthItem.executePendingBindings();
        fifthItem.executePendingBindings();
        sixthItem.executePendingBindings();
        seventhItem.executePendingBindings();
        eighthItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True if this binding or any of the eight items has pending work, checked in item order.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (fifthItem.hasPendingBindings()) {
            return true;
        }
        if (sixthItem.hasPendingBindings()) {
            return true;
        }
        if (seventhItem.hasPendingBindings()) {
            return true;
        }
        if (eighthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, which lies in the mask 3, so the next pass pushes all eight values
            // again.
            dirtyFlags = 2L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();
        fifthItem.invalidateAll();
        sixthItem.invalidateAll();
        seventhItem.invalidateAll();
        eighthItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean b0(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so every change report returns false.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        firstItem.setLifecycleOwner(owner);
        secondItem.setLifecycleOwner(owner);
        thirdItem.setLifecycleOwner(owner);
        fourthItem.setLifecycleOwner(owner);
        fifthItem.setLifecycleOwner(owner);
        sixthItem.setLifecycleOwner(owner);
        seventhItem.setLifecycleOwner(owner);
        eighthItem.setLifecycleOwner(owner);
    }
}
