/*
 * Builds the AppConfig for one model preset at class initialization, with the two-stop gradient
 * theme, no equalizer settings and single-entry labels. Its command list is made of classes from
 * app.frame instead of app.command.
 */
package app.preset3;

import app.compat2.AndroidCompatUtils;
import config.AppConfig;
import app.devices.YamahaTwEs5aProfile;
import app.frame.BaseFrame;
import app.frame.DevicePacket;
import app.frame.ModeBaseFrame;
import app.theme.ThemeConfig;

import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.reflect.KClass;
import j6.q;

public abstract class YamahaTwEs5aPreset {
    public static final AppConfig profile;

    static {
        Object defaults = AppConfig.Companion;
        // Reading the profile's model name initializes that profile class first.
        String modelName = YamahaTwEs5aProfile.profile.modelName;
        Pair[] colorStops = new Pair[2];
        Float startPosition = 0.0f;
        Integer startColor = -2139404334;
        colorStops[0] = new Pair(startPosition, startColor);
        Float endPosition = 1.0f;
        Integer endColor = -2131943815;
        colorStops[1] = new Pair(endPosition, endColor);
        ThemeConfig theme = new ThemeConfig(2131952453, colorStops, null, null);
        Integer iconRes = 2131165506;
        String label = AndroidCompatUtils.getStringCompat(2131886160);
        String description = AndroidCompatUtils.getStringCompat(2131886248);
        String[] labels = {AndroidCompatUtils.getStringCompat(2131886171)};
        // The second array reuses the description string resource rather than a separate label.
        String[] stringCompat2 = {AndroidCompatUtils.getStringCompat(2131886248)};
        String summary = AndroidCompatUtils.getStringCompat(2131886319);
        String note = AndroidCompatUtils.getStringCompat(2131886300);
        // DevicePacket, ModeBaseFrame and BaseFrame take the place of the command classes that the
        // other presets list.
        KClass[] commandTypes = {q.a(DevicePacket.class), q.a(ModeBaseFrame.class), q.a(BaseFrame.class)};
        profile = new AppConfig(modelName, 2131165505, 2131165507, theme, null, "Relidx_Yamaha_TW-ES5A.json", iconRes, label, description, labels, stringCompat2, false, summary, note, commandTypes);
    }
}
