/*
 * Holds the theme picker layout's views, three radio buttons in one group plus two buttons, and
 * the view model that the generated subclass binds them to. Each button and the group sit under
 * two field names that point to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalratix.hs.hpctrl.ui.settings.apptheme.AppThemeSelectViewModel;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class AppThemeSelectBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public AppThemeSelectViewModel viewModel;
    public final Button leftButton;
    public final Button rightButton;
    public final RadioGroup themeGroup;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    /** leftButton, rightButton and themeGroup under the names the binder mapper clears their tags by. */
    public final Button firstButton;
    public final Button secondButton;
    public final RadioGroup radioGroup;

    static {
        DEFAULT_VALUE = 0;
    }

    public AppThemeSelectBinding(DataBindingComponent bindingComponent, View view, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, Button button, Button button2, RadioGroup radioGroup) {
        // One observed field slot, which the subclass uses for the view model's selectedTheme
        // holder.
        super(bindingComponent, view, 1);
        this.firstRadio = radioButton;
        this.secondRadio = radioButton2;
        this.thirdRadio = radioButton3;
        this.leftButton = button;
        this.rightButton = button2;
        this.themeGroup = radioGroup;
        this.firstButton = button;
        this.secondButton = button2;
        this.radioGroup = radioGroup;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model is assigned directly through the viewModel
        // field rather than by variable id.
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
