package presenters;

import actions.ActionRunner;

import app.property.binding.BaseProperty;

import kotlin.jvm.functions.Function1;

/**
 * The settings screen's auto-power-off item under the name SettingMainViewModel builds it by: the
 * binding reads the same object as {@link app.items.AutoPowerOffTimeItem} (the device property,
 * the screen's runner as host, the callback told the value chosen), which does the work.
 */
public class ConnectionStatePresenter extends app.items.AutoPowerOffTimeItem {
    public ConnectionStatePresenter(BaseProperty property, ActionRunner host, Function1 selection) {
        super(property, host, selection);
    }
}
