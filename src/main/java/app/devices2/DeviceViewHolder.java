package app.devices2;

import app.recycler.ItemViewHolder;

import app.databinding.ViewDataBinding;

public final class DeviceViewHolder extends ItemViewHolder {

    public final ViewDataBinding binding;

    /**
     * The binding's root view becomes the item view, and the binding is kept for rebinding.
     */
    public DeviceViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.root);
        this.binding = viewDataBinding;
    }
}
