/*
 * Base binding for the EQ edit screen. It holds the icon and save buttons, the nested graph and
 * preset bindings, and the view model that the generated subclass reads.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.dalratix.hs.hpctrl.ui.eq.EqEditViewModel;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class EqEditBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /** The name the EQ screen reads DEFAULT_VALUE by, before it inflates the layout. */
    public static final int UNSET = 0;
    public final EQGraphLayoutBinding graphBinding;
    public final AppCompatImageButton iconButton;
    public final ItemBindingBase presetBinding;
    public final AppCompatButton saveButton;
    public EqEditViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public EqEditBinding(DataBindingComponent bindingComponent, View view, AppCompatImageButton appCompatImageButton, EQGraphLayoutBinding eQGraphLayoutBinding, ItemBindingBase itemBindingBase, AppCompatButton appCompatButton) {
        // Two observed field slots: the subclass watches the graph binding as local field 0 and
        // the preset binding as local field 1.
        super(bindingComponent, view, 2);
        this.iconButton = appCompatImageButton;
        this.graphBinding = eQGraphLayoutBinding;
        this.presetBinding = itemBindingBase;
        this.saveButton = appCompatButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so viewModel is set directly on the field.
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
