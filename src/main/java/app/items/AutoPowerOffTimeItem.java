package app.items;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Observer;

import actions.ActionRunner;

import app.property.binding.BaseProperty;

import com.dalratix.hs.hpctrl.R;

import data.types.AutoPowerOff;

import i6.l_2;

import kotlin.jvm.functions.Function1;

/**
 * The auto-power-off item of the settings screen: it shows the device's current auto-power-off time
 * (summaryData, the text of the value of property, or null while there is none) and, when tapped, tells selection
 * the current value and opens the time picker through the screen's fragment that host hands out. start/stop
 * follow the property while the screen is shown.
 */
public class AutoPowerOffTimeItem {
    public final BaseProperty property;
    public final ActionRunner host;
    public final l_2 selection;
    public final D_2 summaryData = new D_2();
    private final Observer valueObserver = value -> this.summaryData.j(summaryOf((AutoPowerOff) value));

    public AutoPowerOffTimeItem(BaseProperty property, ActionRunner host, Function1 selection) {
        this.property = property;
        this.host = host;
        this.selection = selection instanceof l_2 ? (l_2) selection : selection::invoke;
    }

    public final void start() {
        if (this.property != null) {
            this.property.getValueData().observeForever(this.valueObserver);
        }
    }

    public final void stop() {
        if (this.property != null) {
            this.property.getValueData().removeObserver(this.valueObserver);
        }
    }

    /** The text of an auto-power-off time, or null for none. */
    public static String summaryOf(AutoPowerOff value) {
        if (value == null) {
            return null;
        }
        int stringRes;
        switch (value) {
            case Min5:
                stringRes = R.string.auto_power_off_5min;
                break;
            case Min30:
                stringRes = R.string.auto_power_off_30min;
                break;
            case Hour1:
                stringRes = R.string.auto_power_off_1h;
                break;
            case Hour3:
                stringRes = R.string.auto_power_off_3h;
                break;
            default:
                stringRes = R.string.auto_power_off_disable;
                break;
        }
        return android.support.v4.media.session.a_2.a_3.getString(stringRes);
    }
}
