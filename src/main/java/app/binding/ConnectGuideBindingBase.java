/*
 * Holds the two buttons and the ConnectGuideViewModel that ConnectGuideBinding reads, and passes
 * its component and view with the count 0 to the h_2 constructor. setVariable accepts no variable
 * and returns false, so viewModel changes only through direct assignment to the field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import com.dalratix.hs.hpctrl.ui.connect.guide.ConnectGuideViewModel;

public abstract class ConnectGuideBindingBase extends b0.h_2 {
    public static final int defaultIndex = 0;
    /** The name the guide screen reads defaultIndex by, before it inflates the layout. */
    public static final int initMarker = defaultIndex;
    public final Button firstButton;
    public final Button secondButton;
    public ConnectGuideViewModel viewModel;

    public ConnectGuideBindingBase(b0.c_2 component, View view, Button firstButton, Button secondButton) {
        super(component, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

 @Override
 public boolean setVariable(int variableId, Object variable) {
  return false;
 }

 @Override
 public void requestRebind() {
  super.requestRebind();
 }
}
