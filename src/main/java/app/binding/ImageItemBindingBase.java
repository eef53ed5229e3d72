package app.binding;

import android.view.View;
import android.widget.ImageView;

import b0.c_2;
import b0.h_2;

import presenters.ConnectivityViewModel;

/**
 * Base binding for a list row that shows one image and is driven by a ConnectivityViewModel. It
 * stores the image view passed by the subclass, and because setVariable returns false for every
 * id, the view model is set through the field.
 */
public abstract class ImageItemBindingBase extends h_2 {
    public ImageItemBindingBase(c_2 localFields, View rootView, ImageView imageView) {
        super(localFields, rootView, 2);
        this.imageView = imageView;
    }

    public final ImageView imageView;
    public ConnectivityViewModel viewModel;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
