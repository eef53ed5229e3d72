/*
 * Builds the AppConfig for one model preset at class initialization, with the two-stop gradient
 * theme, no equalizer settings, a null icon and the flag set to true. Its command list is made of
 * ModeBaseFrame, DevicePacket and NameDevicePacket.
 */
package app.preset3;

import app.compat2.AndroidCompatUtils;
import config.AppConfig;
import app.frame.DevicePacket;
import app.frame.ModeBaseFrame;
import app.frame.NameDevicePacket;
import app.theme.ThemeConfig;

import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.reflect.KClass;
import j6.q;

public abstract class YamahaYhL700aPreset {
    public static final AppConfig profile;

    static {
        Object defaults = AppConfig.Companion;
        Pair[] colorStops = new Pair[2];
        Float startPosition = 0.0f;
        Integer startColor = -2139404334;
        colorStops[0] = new Pair(startPosition, startColor);
        Float endPosition = 1.0f;
        Integer endColor = -2131943815;
        colorStops[1] = new Pair(endPosition, endColor);
        ThemeConfig theme = new ThemeConfig(2131952453, colorStops, null, null);
        String label = AndroidCompatUtils.getStringCompat(2131886164);
        String description = AndroidCompatUtils.getStringCompat(2131886159);
        String[] labels = {AndroidCompatUtils.getStringCompat(2131886176)};
        // The second label array holds a string of its own rather than reusing the description.
        String secondLabel = AndroidCompatUtils.getStringCompat(2131886170);
        String[] altLabels = {secondLabel};
        String summary = AndroidCompatUtils.getStringCompat(2131886324);
        String note = AndroidCompatUtils.getStringCompat(2131886303);
        KClass[] commandTypes = {q.a(ModeBaseFrame.class), q.a(DevicePacket.class), q.a(NameDevicePacket.class)};
        // The model name is a string literal here, so no device profile class is initialized
        // first.
        profile = new AppConfig("YH-L700A", 2131165513, 2131165514, theme, null, "Relidx_Yamaha_YH-L700A.json", null, label, description, labels, altLabels, true, summary, note, commandTypes);
    }
}
