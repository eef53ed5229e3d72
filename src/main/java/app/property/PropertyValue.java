package app.property;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * One option button of a dashboard feature (a sound mode, a listening mode, an EQ preset): its
 * label and text colour, the icon shown when it is selected (primary) or not (secondary), whether
 * it is selected, and what a tap does.
 */
public class PropertyValue {
    public final MutableLiveData label;
    public final MutableLiveData textColor;
    public final MutableLiveData primaryColor;
    public final MutableLiveData secondaryColor;
    public final MutableLiveData selected = new MutableLiveData(Boolean.FALSE);
    public final Function0 action;

    public PropertyValue(String label, int textColor, int selectedIconRes, int unselectedIconRes, Function0 action) {
        this.label = new MutableLiveData(label);
        this.textColor = new MutableLiveData(textColor);
        this.primaryColor = new MutableLiveData(selectedIconRes);
        this.secondaryColor = new MutableLiveData(unselectedIconRes);
        this.action = action;
    }

    /** What choosing this option does; the EQ preset buttons choose their preset instead. */
    public void onSelect() {
        this.action.invoke();
    }

    public final void performClick() {
        onSelect();
    }
}
