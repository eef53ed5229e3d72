/*
 * Backs a theme picker. A fixed map pairs each AppThemeOption (Dark, Light, Auto) with an int id,
 * selectedTheme is created with -1, and themeChangeListener starts as a UnitProvider that callers
 * may replace. findThemeByResourceId turns an id back into its option.
 */
package com.dalratix.hs.hpctrl.ui.settings.apptheme;

import app.unit.UnitProvider;

import kotlin.Pair;

import X5.h_2;
import X5.u_2;

import app.theme.AppThemeOption;

import android.app.Application;

import androidx.lifecycle.D_2;
import androidx.lifecycle.a_2;

import j6.i;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class AppThemeSelectViewModel extends a_2 {
    public final Object themeOptionMap;
    public final D_2 selectedTheme;
    public i6.a_2 themeChangeListener;

    public AppThemeSelectViewModel(Application application) {
        i.e(application, "application");
        this.themeOptionMap = u_2.U(
                new Pair[]{
                        new Pair(AppThemeOption.Dark, 2131296376),
                        new Pair(AppThemeOption.Light, 2131296377),
                        new Pair(AppThemeOption.Auto, 2131296375)
                }
        );
        this.selectedTheme = new D_2(-1);
        this.themeChangeListener = new UnitProvider();
    }

    /**
     * Scans every entry for an id equal to num. A null num matches nothing, so CollectionsKt.Y receives an
     * empty set.
     */
    public final AppThemeOption findThemeByResourceId(Integer num) {
        // The field is declared Object and read as a Map here.
        Map themeOptionMap = (Map) this.themeOptionMap;
        Map linkedHashMap = new LinkedHashMap();
        // Example: num 2131296377 matches only the Light entry, so the key set passed to h_2.Y is
        // {Light}; an id not in the map leaves it empty.
        for (Map.Entry entry : (Set<Map.Entry>) themeOptionMap.entrySet()) {
            int intValue = ((Number) entry.getValue()).intValue();
            if (num != null && intValue == num.intValue()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return (AppThemeOption) h_2.Y(linkedHashMap.keySet());
    }
}
