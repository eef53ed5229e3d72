/*
 * Abstract base for a binding that shows one setting row. It keeps the title TextView handed in by
 * its subclass, and a public SettingItemViewModel field that the subclass reads when it binds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import settingitem.SettingItemViewModel;

public abstract class BasePrivacyPolicyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public SettingItemViewModel mViewModel;
    public final TextView mTitleText;
    public BasePrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, TextView titleText) {
        super(bindingComponent, root, 0);
        this.mTitleText = titleText;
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
