package app.property;

import androidx.lifecycle.D_2;

import kotlin.jvm.functions.Function0;

/**
 * One option button of a dashboard feature (a sound mode, a listening mode, an EQ preset): its
 * label and text colour, the icon shown when it is selected (primary) or not (secondary), whether
 * it is selected, and what a tap does.
 */
public class PropertyValue {
    public final D_2 label;
    public final D_2 textColor;
    public final D_2 primaryColor;
    public final D_2 secondaryColor;
    public final D_2 selected = new D_2(Boolean.FALSE);
    public final Function0 action;
    /** selected and label, under the names the mode selection (observer TaskRunnable kinds 10 to 12) reads them by. */
    public final D_2 selectedData = selected;
    public final D_2 valueData;

    public PropertyValue(String label, int textColor, int selectedIconRes, int unselectedIconRes, Function0 action) {
        this.label = new D_2(label);
        this.textColor = new D_2(textColor);
        this.primaryColor = new D_2(selectedIconRes);
        this.secondaryColor = new D_2(unselectedIconRes);
        this.action = action;
        this.valueData = this.label;
    }

    /** What choosing this option does; the EQ preset buttons choose their preset instead. */
    public void onSelect() {
        this.action.invoke();
    }

    public final void performClick() {
        onSelect();
    }
}
