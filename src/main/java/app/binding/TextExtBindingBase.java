/*
 * Base binding for a row made of an image button, a nested ItemBindingBase, a TextViewExt and a
 * ConstraintLayout root. It keeps the passed-in views and an EqualizerController click handler in
 * fields for a concrete subclass to use.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import b0.DataBindingComponent;
import b0.ViewDataBinding;
import app.dashboard.EqualizerController;

import com.dalratix.hs.hpctrl.ui.parts.TextViewExt;

public abstract class TextExtBindingBase extends ViewDataBinding {
    public final AppCompatImageButton button;
    public final ItemBindingBase innerBinding;
    public final ConstraintLayout rootLayout;
    public final TextViewExt textView;

    /**
     * Public and non-final, with no setter declared here, so it is assigned directly.
     */
    public EqualizerController clickHandler;

    public TextExtBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageButton button, ItemBindingBase innerBinding, TextViewExt textView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 3);
        this.button = button;
        this.innerBinding = innerBinding;
        this.textView = textView;
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, so no value can be set through setVariable.
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
