/*
 * Builds the AppConfig for one model preset at class initialization, with the two-stop gradient
 * theme, no equalizer settings, a null icon and the flag set to true. Its command list is only
 * ReplyCommand and RawCommand.
 */
package app.preset3;

import app.command.RawCommand;
import app.command.ReplyCommand;
import app.compat2.AndroidCompatUtils;
import config.AppConfig;
import app.devices.HeadphonePresetL500A;
import app.theme.ThemeConfig;

import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.reflect.KClass;
import j6.q;

public abstract class YamahaYhL500aPreset {
    public static final AppConfig profile;

    static {
        Object defaults = AppConfig.Companion;
        // Reading the preset's model name initializes that class first.
        String modelName = HeadphonePresetL500A.preset.modelName;
        Pair[] colorStops = new Pair[2];
        Float startPosition = 0.0f;
        Integer startColor = -2139404334;
        colorStops[0] = new Pair(startPosition, startColor);
        Float endPosition = 1.0f;
        Integer endColor = -2131943815;
        colorStops[1] = new Pair(endPosition, endColor);
        ThemeConfig theme = new ThemeConfig(2131952453, colorStops, null, null);
        String label = AndroidCompatUtils.getStringCompat(2131886163);
        String description = AndroidCompatUtils.getStringCompat(2131886158);
        String[] labels = {AndroidCompatUtils.getStringCompat(2131886175)};
        // The second label array holds a string of its own rather than reusing the description.
        String secondLabel = AndroidCompatUtils.getStringCompat(2131886169);
        String[] altLabels = {secondLabel};
        String summary = AndroidCompatUtils.getStringCompat(2131886323);
        String note = AndroidCompatUtils.getStringCompat(2131886302);
        // With only two command classes, this is the shortest command list among these presets.
        KClass[] commandTypes = {q.a(ReplyCommand.class), q.a(RawCommand.class)};
        profile = new AppConfig(modelName, 2131165511, 2131165512, theme, null, "Relidx_Yamaha_YH-L500A.json", null, label, description, labels, altLabels, true, summary, note, commandTypes);
    }
}
