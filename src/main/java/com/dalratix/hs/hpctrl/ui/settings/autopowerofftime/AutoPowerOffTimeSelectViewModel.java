/*
 * Backs an auto power-off time picker. A fixed map pairs each AutoPowerOff value (Disable, Min5,
 * Min30, Hour1, Hour3) with an int id, selectedTime is created with -1, and timeChangeListener
 * starts as a UnitProvider. findTimeByResourceId maps an id back to its value.
 */
package com.dalratix.hs.hpctrl.ui.settings.autopowerofftime;

import analytics.DeviceServiceSolver;

import app.unit.UnitProvider;

import kotlin.Pair;

import X5.h_2;
import X5.u_2;

import data.types.AutoPowerOff;

import android.app.Application;

import androidx.lifecycle.D_2;
import androidx.lifecycle.a_2;

import j6.i;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class AutoPowerOffTimeSelectViewModel extends a_2 {
    public final DeviceServiceSolver propertyService;
    public final Object timeOptionMap;
    public final D_2 selectedTime;
    public i6.a_2 timeChangeListener;

    public AutoPowerOffTimeSelectViewModel(Application application, DeviceServiceSolver propertyService) {
        i.e(propertyService, "hpepPropertyService");
        this.propertyService = propertyService;
        this.timeOptionMap = u_2.U(
                new Pair[]
                {
                        new Pair(AutoPowerOff.Disable, 2131296391),
                        new Pair(AutoPowerOff.Min5, 2131296390),
                        new Pair(AutoPowerOff.Min30, 2131296388),
                        new Pair(AutoPowerOff.Hour1, 2131296387),
                        new Pair(AutoPowerOff.Hour3, 2131296389)
                }
        );
        this.selectedTime = new D_2(-1);
        this.timeChangeListener = new UnitProvider();
    }

    /**
     * Scans the whole map for an id equal to num. A null num never matches, and then CollectionsKt.Y
     * receives an empty set. If two values shared an id, both would be collected.
     */
    public final AutoPowerOff findTimeByResourceId(Integer num) {
        // Declared Object and cast to Map on each call; nothing in this class changes the map
        // after the constructor.
        Map timeOptionMap = (Map) this.timeOptionMap;
        java.util.Map linkedHashMap = new LinkedHashMap();
        // Example: num 2131296388 matches only the Min30 entry, so h_2.Y gets {Min30}; num
        // 2131296391 gives {Disable}.
        for (java.util.Map.Entry entry : (Set<Map.Entry>) timeOptionMap.entrySet()) {
            // Every value is read through Number, so the ids are compared as plain ints against
            // num.
            int intValue = ((Number) entry.getValue()).intValue();
            if (num != null && intValue == num.intValue()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return (AutoPowerOff) h_2.Y(linkedHashMap.keySet());
    }
}
