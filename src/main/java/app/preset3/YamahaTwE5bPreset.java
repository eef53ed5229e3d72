/*
 * Builds the AppConfig for one model preset at class initialization. It uses the shared two-stop
 * gradient theme, has no equalizer settings and uses single-entry label arrays.
 */
package app.preset3;

import app.command.ExtCommand;
import app.command.RawCommand;
import app.command.ReplyCommand;
import app.compat2.AndroidCompatUtils;
import config.AppConfig;
import app.devices.YamahaTwE5bProfile;
import app.theme.ThemeConfig;

import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.reflect.KClass;
import j6.q;

public abstract class YamahaTwE5bPreset {
    public static final AppConfig profile;

    static {
        Object defaults = AppConfig.Companion;
        // Reading the profile's model name initializes that profile class first.
        String modelName = YamahaTwE5bProfile.profile.modelName;
        Pair[] colorStops = new Pair[2];
        Float startPosition = 0.0f;
        Integer startColor = -2139404334;
        colorStops[0] = new Pair(startPosition, startColor);
        Float endPosition = 1.0f;
        Integer endColor = -2131943815;
        colorStops[1] = new Pair(endPosition, endColor);
        // The curve slots are null, so the theme consists only of the resource id and the two
        // color stops.
        ThemeConfig theme = new ThemeConfig(2131952453, colorStops, null, null);
        Integer iconRes = 2131165500;
        String label = AndroidCompatUtils.getStringCompat(2131886160);
        String description = AndroidCompatUtils.getStringCompat(2131886246);
        String[] labels = {AndroidCompatUtils.getStringCompat(2131886171)};
        // The second array reuses the description string resource rather than a separate label.
        String[] stringCompat2 = {AndroidCompatUtils.getStringCompat(2131886246)};
        String summary = AndroidCompatUtils.getStringCompat(2131886316);
        String note = AndroidCompatUtils.getStringCompat(2131886298);
        KClass[] commandTypes = {q.a(ExtCommand.class), q.a(ReplyCommand.class), q.a(RawCommand.class)};
        profile = new AppConfig(modelName, 2131165499, 2131165501, theme, null, "Relidx_Yamaha_TW-E5B.json", iconRes, label, description, labels, stringCompat2, false, summary, note, commandTypes);
    }
}
