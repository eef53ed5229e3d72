/*
 * Builds the AppConfig for one model preset at class initialization, with the two-stop gradient
 * theme and no equalizer settings. Unlike the presets that set an icon id, it passes null for the
 * icon and true for the boolean flag.
 */
package app.preset3;

import app.command.ByteCommand;
import app.command.ExtCommand;
import app.command.RawCommand;
import app.command.ReplyCommand;
import app.compat2.AndroidCompatUtils;
import config.AppConfig;
import app.devices.HeadphonePresetE700B;
import app.theme.ThemeConfig;

import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.reflect.KClass;
import j6.q;

public abstract class YamahaYhE700bPreset {
    public static final AppConfig profile;

    static {
        Object defaults = AppConfig.Companion;
        // Reading the preset's model name initializes that class first.
        String modelName = HeadphonePresetE700B.preset.modelName;
        Pair[] colorStops = new Pair[2];
        Float startPosition = 0.0f;
        Integer startColor = -2139404334;
        colorStops[0] = new Pair(startPosition, startColor);
        Float endPosition = 1.0f;
        Integer endColor = -2131943815;
        colorStops[1] = new Pair(endPosition, endColor);
        ThemeConfig theme = new ThemeConfig(2131952453, colorStops, null, null);
        String label = AndroidCompatUtils.getStringCompat(2131886162);
        String description = AndroidCompatUtils.getStringCompat(2131886157);
        String[] labels = {AndroidCompatUtils.getStringCompat(2131886174)};
        // The second label array holds a string of its own rather than reusing the description.
        String secondLabel = AndroidCompatUtils.getStringCompat(2131886168);
        String[] altLabels = {secondLabel};
        String summary = AndroidCompatUtils.getStringCompat(2131886322);
        String note = AndroidCompatUtils.getStringCompat(2131886301);
        KClass[] commandTypes = {q.a(ExtCommand.class), q.a(ReplyCommand.class), q.a(ByteCommand.class), q.a(RawCommand.class)};
        // Null replaces the icon id that other presets pass after the file name, and the flag is
        // true.
        profile = new AppConfig(modelName, 2131165509, 2131165510, theme, null, "Relidx_Yamaha_YH-E700B.json", null, label, description, labels, altLabels, true, summary, note, commandTypes);
    }
}
