/*
 * Builds the AppConfig for one model preset, once, at class initialization. It combines a two-stop
 * gradient theme, fixed icon and string resources, two-entry label arrays and the command classes
 * for this model, with no equalizer settings.
 */
package app.preset3;

import app.command.ExtCommand;
import app.command.RawCommand;
import app.command.ReplyCommand;
import app.compat2.AndroidCompatUtils;
import config.AppConfig;
import app.devices.YamahaTwE3cProfiles;
import app.theme.ThemeConfig;

import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.reflect.KClass;
import j6.q;

public abstract class YamahaTwE3cPreset {
    public static final AppConfig profile;

    static {
        Object defaults = AppConfig.Companion;
        // Reading the profile's static field initializes that class first, so any cycle back to
        // this class would see profile still null.
        String modelName = YamahaTwE3cProfiles.profile.modelName;
        // Each gradient stop pairs a position from 0 to 1 with a fixed color value.
        Pair[] colorStops = new Pair[2];
        Float startPosition = 0.0f;
        Integer startColor = -2139404334;
        colorStops[0] = new Pair(startPosition, startColor);
        Float endPosition = 1.0f;
        Integer endColor = -2131943815;
        colorStops[1] = new Pair(endPosition, endColor);
        ThemeConfig theme = new ThemeConfig(2131952453, colorStops, null, null);
        Integer iconRes = 2131165494;
        String label = AndroidCompatUtils.getStringCompat(2131886161);
        String description = AndroidCompatUtils.getStringCompat(2131886156);
        String[] labels = {AndroidCompatUtils.getStringCompat(2131886172), AndroidCompatUtils.getStringCompat(2131886173)};
        String[] stringCompat2 = {AndroidCompatUtils.getStringCompat(2131886166), AndroidCompatUtils.getStringCompat(2131886167)};
        String summary = AndroidCompatUtils.getStringCompat(2131886313);
        String note = AndroidCompatUtils.getStringCompat(2131886296);
        KClass[] commandTypes = {q.a(ExtCommand.class), q.a(ReplyCommand.class), q.a(RawCommand.class)};
        // This preset passes null in the equalizer slot and false in the flag slot, which are the
        // slots where other presets differ.
        profile = new AppConfig(modelName, 2131165493, 2131165495, theme, null, "Relidx_Yamaha_TW-E3C.json", iconRes, label, description, labels, stringCompat2, false, summary, note, commandTypes);
    }
}
