/*
 * Holds the dashboard's observable values and turns a per-earbud battery map into display text, a
 * minimum level and one of three battery icon values. updateBatteryLevels writes the two texts
 * first, then the smaller known level, then the icon chosen by that level. The icons are resolved
 * through theme, which is public and null after construction; while it is null, fixed fallback
 * values are used.
 */
package app.dashboard;

import com.dalratix.hs.hpctrl.R;
import android.content.res.Resources;

import androidx.lifecycle.D_2;

import analytics.DeviceServiceSolver;

import app.battery.ComponentHolder;

import app.client.HiltViewModelFactoryHelper;

import app.compat2.AndroidCompatUtils;

import card.BatteryCardModel;

import intrinsics.Intrinsics;

import java.util.Map;

import position.DevicePosition;

public final class DashboardViewModel2 implements BatteryState {
    public final BatteryCardModel batteryCardModel;
    public final D_2 batteryLive;
    /**
     * While this is null, updateBatteryLevels passes its fixed fallback value for each icon
     * instead of resolving a theme attribute.
     */
    public Resources.Theme theme;
    public final D_2 leftBatteryText;
    public final D_2 rightBatteryText;
    public final D_2 minBattery;
    public final D_2 ancLive;
    public final D_2 modeLive;
    public final D_2 equalizerLive;
    /**
     * modeLive (the left battery indicator's visibility, 0 VISIBLE or 8 GONE, which the battery
     * binding shows) under the name DashboardViewModel sets it by.
     */
    public final D_2 batteryTile;

    public DashboardViewModel2(DeviceServiceSolver hpepPropertyService, ComponentHolder batteryRepository) {
        Intrinsics.checkNotNull(hpepPropertyService, "hpepPropertyService");
        Intrinsics.checkNotNull(batteryRepository, "batteryRepository");
        this.batteryLive = new D_2();
        this.ancLive = new D_2();
        this.modeLive = new D_2();
        this.batteryTile = this.modeLive;
        this.equalizerLive = new D_2();
        this.leftBatteryText = new D_2();
        this.rightBatteryText = new D_2();
        this.minBattery = new D_2();
        this.batteryCardModel = new BatteryCardModel(hpepPropertyService, batteryRepository);
    }

    public static final void updateBatteryLevels(DashboardViewModel2 viewModel, Map map) {
        // Throws NullPointerException when viewModel is null, before any field is touched; a null
        // map is instead treated as having no readings.
        viewModel.getClass();
        Integer left = map != null ? (Integer) map.get(DevicePosition.LEFT_DEVICE) : null;
        Integer right = map != null ? (Integer) map.get(DevicePosition.RIGHT_DEVICE) : null;
        // The right side falls back to the SINGLE_DEVICE entry only when the map exists and has no
        // RIGHT_DEVICE entry, so {SINGLE_DEVICE: 70} gives single = 70 and left = null.
        Integer single = (right != null || map == null) ? right : (Integer) map.get(DevicePosition.SINGLE_DEVICE);
        String leftUnavailable = AndroidCompatUtils.getStringCompat(2131886244);
        // A known level is shown as the number plus " %", so 57 becomes "57 %"; a missing level on
        // either side gets the same unavailable string.
        viewModel.leftBatteryText.k(left != null ? String.valueOf(left) + " %" : leftUnavailable);
        String rightUnavailable = AndroidCompatUtils.getStringCompat(2131886244);
        viewModel.rightBatteryText.k(single != null ? String.valueOf(single) + " %" : rightUnavailable);

        // absMin is the smaller known level, or whichever one is known: left 45 and single 30 give
        // 30, left null and single 30 give 30, and both null give null.
        Integer absMin = left;
        if (left == null) {
            absMin = single;
        }
        else if (single != null) {
            absMin = Math.min(left, single);
        }
        viewModel.minBattery.k(absMin);

        D_2 batteryIcon = viewModel.batteryLive;
        int i = 2131165310;
        // A null minimum counts as low. The bands are below 20 low, above 80 high, and 20 through
        // 80 inclusive middle, so 20 and 80 both give the middle icon.
        if (absMin == null || absMin < 20) {
            Resources.Theme theme = viewModel.theme;
            if (theme != null) {
                Integer num2 = HiltViewModelFactoryHelper.resolveAttr(theme, R.attr.batteryIconLow);
                if (num2 != null) {
                    i = num2;
                }
            }
            batteryIcon.j(i);
            return;
        }
        if (absMin > 80) {
            Resources.Theme theme = viewModel.theme;
            int i2 = 2131165312;
            if (theme != null) {
                Integer num3 = HiltViewModelFactoryHelper.resolveAttr(theme, R.attr.batteryIconHigh);
                if (num3 != null) {
                    i2 = num3;
                }
            }
            batteryIcon.j(i2);
        } else {
            Resources.Theme theme = viewModel.theme;
            int i3 = 2131165314;
            if (theme != null) {
                Integer num4 = HiltViewModelFactoryHelper.resolveAttr(theme, R.attr.batteryIconMiddle);
                if (num4 != null) {
                    i3 = num4;
                }
            }
            batteryIcon.j(i3);
        }
    }
}
