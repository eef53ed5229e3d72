/*
 * Holds the data binding whose root view became this row, so the adapter can set its item later.
 */
package app.devices2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewDataBinding;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;

    public DeviceViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.binding = viewDataBinding;
    }
}
