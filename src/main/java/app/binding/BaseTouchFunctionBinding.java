/*
 * Abstract base holding the views of the touch-function settings screen: a close button, two radio
 * groups with two radio buttons each, a switch, an action button and the included device-list
 * binding. The subclass takes each view from its binding array and passes it to this constructor.
 * It then reads these final fields, and the public mViewModel, when it binds data and handles
 * clicks.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;

import com.dalratix.hs.hpctrl.ui.settings.touchfunction.SettingTouchFunctionViewModel;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class BaseTouchFunctionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /** As DEFAULT_VALUE, under the name a fragment reads it by. */
    public static final int INIT_MARKER = DEFAULT_VALUE;
    /**
     * Set directly by callers and read by the subclass on every bind and click; while it is null,
     * the bound views get zero, false or null values.
     */
    public SettingTouchFunctionViewModel mViewModel;
    public final AppCompatImageButton mCloseButton;
    public final RadioButton mRadioLeft;
    public final RadioButton mRadioRight;
    public final DualLinearBinding mDeviceList;
    public final RadioGroup mGroupLeft;
    public final RadioButton mRadioLeftAlt;
    public final RadioButton mRadioRightAlt;
    public final RadioGroup mGroupRight;
    public final SwitchCompat mSwitch;
    public final Button mActionButton;
    public BaseTouchFunctionBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton closeButton, RadioButton radioLeft,
                                       RadioButton radioRight, DualLinearBinding deviceList,
                                       RadioGroup groupLeft, RadioButton radioLeftAlt,
                                       RadioButton radioRightAlt, RadioGroup groupRight, SwitchCompat mSwitch, Button actionButton) {
        // 8 matches the eight observed LiveData fields, cases 0 to 7, that the subclass's
        // onFieldChange handles.
        super(bindingComponent, root, 8);
        this.mCloseButton = closeButton;
        this.mRadioLeft = radioLeft;
        this.mRadioRight = radioRight;
        this.mDeviceList = deviceList;
        this.mGroupLeft = groupLeft;
        this.mRadioLeftAlt = radioLeftAlt;
        this.mRadioRightAlt = radioRightAlt;
        this.mGroupRight = groupRight;
        this.mSwitch = mSwitch;
        this.mActionButton = actionButton;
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
