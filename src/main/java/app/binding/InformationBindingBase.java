/*
 * Declares the views of the information settings screen (title, subtitle, a close button, and the
 * detail, status and footer texts) and the InformationViewModel that feeds them. It passes 5 up,
 * the same count as the observable indices 0 to 4 that InformationBindingImpl tracks. setVariable
 * refuses every id, so the view model is assigned through the field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import b0.c_2;
import b0.h_2;

import com.dalratix.hs.hpctrl.ui.settings.information.InformationViewModel;

public abstract class InformationBindingBase extends bindingcore.ViewDataBinding {
    public static final int NO_ID = 0;
    /** Read (and not used) where a fragment inflates this binding. */
    public static final int BINDING_ID = 0;

    public InformationBindingBase(c_2 bindingComponent, View view,
                                  TextView titleView, TextView subtitleView,
                                  AppCompatImageButton closeButton,
                                  TextView detailView, TextView statusView, TextView footerView) {
        super(bindingComponent, view, 5);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.closeButton = closeButton;
        this.detailView = detailView;
        this.statusView = statusView;
        this.footerView = footerView;
    }

    public final TextView titleView;
    public final TextView subtitleView;
    public final AppCompatImageButton closeButton;
    public final TextView detailView;
    public final TextView statusView;
    public final TextView footerView;
    public InformationViewModel viewModel;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
