/*
 * Builds the AppConfig for one model preset at class initialization. Like the other two-stop
 * presets, it has no equalizer settings, and its command list adds ByteCommand between
 * ReplyCommand and RawCommand.
 */
package app.preset3;

import app.command.ByteCommand;
import app.command.ExtCommand;
import app.command.RawCommand;
import app.command.ReplyCommand;
import app.compat2.AndroidCompatUtils;
import config.AppConfig;
import app.devices.YamahaTwE7bProfile;
import app.theme.ThemeConfig;

import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.reflect.KClass;
import j6.q;

public abstract class YamahaTwE7bPreset {
    public static final AppConfig profile;

    static {
        Object defaults = AppConfig.Companion;
        // Reading the profile's model name initializes that profile class first.
        String modelName = YamahaTwE7bProfile.profile.modelName;
        Pair[] colorStops = new Pair[2];
        Float startPosition = 0.0f;
        Integer startColor = -2139404334;
        colorStops[0] = new Pair(startPosition, startColor);
        Float endPosition = 1.0f;
        Integer endColor = -2131943815;
        colorStops[1] = new Pair(endPosition, endColor);
        ThemeConfig theme = new ThemeConfig(2131952453, colorStops, null, null);
        Integer iconRes = 2131165503;
        String label = AndroidCompatUtils.getStringCompat(2131886160);
        String description = AndroidCompatUtils.getStringCompat(2131886247);
        String[] labels = {AndroidCompatUtils.getStringCompat(2131886171)};
        // The second array reuses the description string resource rather than a separate label.
        String[] stringCompat2 = {AndroidCompatUtils.getStringCompat(2131886247)};
        String summary = AndroidCompatUtils.getStringCompat(2131886318);
        String note = AndroidCompatUtils.getStringCompat(2131886299);
        // There are four command classes here, one more than in the presets that omit ByteCommand.
        KClass[] commandTypes = {q.a(ExtCommand.class), q.a(ReplyCommand.class), q.a(ByteCommand.class), q.a(RawCommand.class)};
        profile = new AppConfig(modelName, 2131165502, 2131165504, theme, null, "Relidx_Yamaha_TW-E7B.json", iconRes, label, description, labels, stringCompat2, false, summary, note, commandTypes);
    }
}
