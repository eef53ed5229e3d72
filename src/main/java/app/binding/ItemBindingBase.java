/*
 * Base for bindings driven by one EqualizerController held in item. Subclasses such as
 * PropertyItemsBinding implement setItem to store the controller and mark themselves dirty.
 * setVariable accepts no variable, so setItem is the way to supply one.
 */
package app.binding;

import android.view.View;

import app.equalizer.EqualizerController;

public abstract class ItemBindingBase extends b0.h_2 {
    public EqualizerController item;

    public ItemBindingBase(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public abstract void setItem(EqualizerController equalizerController);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
