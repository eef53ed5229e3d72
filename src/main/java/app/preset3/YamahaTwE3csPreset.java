/*
 * Builds the AppConfig for one model preset at class initialization. Unlike the two-stop presets,
 * it uses a three-stop gradient resolved from color resources, two GradientCurve objects in the
 * theme and six equalizer presets. Each equalizer preset is an id, a localized name, an icon
 * resource and five band values, and the array order fixes the order handed to AppConfig.
 */
package app.preset3;

import app.command.ExtCommand;
import app.command.RawCommand;
import app.command.ReplyCommand;
import app.compat2.AndroidCompatUtils;
import config.AppConfig;
import app.devices.DashboardPage;
import app.eq.EqPresetId;
import app.eq.EqSetting;
import app.theme.ThemeConfig;
import app.touch.GradientCurve;
import app.utils.ArrayUtilsKt;

import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlin.reflect.KClass;
import j6.q;

public abstract class YamahaTwE3csPreset {
    public static final AppConfig profile;

    static {
        Object defaults = AppConfig.Companion;
        String modelName = DashboardPage.profile.modelName;
        // The stops sit at 0, 0.4844 and 1, so the middle color falls just before the midpoint.
        Pair[] colorStops = new Pair[3];
        Float startPosition = 0.0f;
        Integer startColor = AndroidCompatUtils.getColorCompat(2131034185);
        colorStops[0] = new Pair(startPosition, startColor);
        Float middlePosition = 0.4844f;
        Integer middleColor = AndroidCompatUtils.getColorCompat(2131034186);
        colorStops[1] = new Pair(middlePosition, middleColor);
        Float endPosition = 1.0f;
        Integer endColor = AndroidCompatUtils.getColorCompat(2131034187);
        colorStops[2] = new Pair(endPosition, endColor);
        // The two curves are fresh instances, whereas the two-stop presets pass null for both.
        GradientCurve firstCurve = new GradientCurve();
        GradientCurve secondCurve = new GradientCurve();
        ThemeConfig theme = new ThemeConfig(2131952454, colorStops, firstCurve, secondCurve);
        // Every preset carries exactly five integer bands; Off is all zeros, and the others range
        // from -3 to 4.
        EqSetting[] eqSettings = new EqSetting[6];
        eqSettings[0] = ArrayUtilsKt.createEqSetting(new EqPresetId("Off"), AndroidCompatUtils.getStringCompat(2131886110), 2131165408, new Integer[]{0, 0, 0, 0, 0});
        eqSettings[1] = ArrayUtilsKt.createEqSetting(new EqPresetId("Wind"), AndroidCompatUtils.getStringCompat(2131886116), 2131165417, new Integer[]{2, 0, 2, 3, 3});
        eqSettings[2] = ArrayUtilsKt.createEqSetting(new EqPresetId("Energy"), AndroidCompatUtils.getStringCompat(2131886107), 2131165403, new Integer[]{3, 3, 0, 2, 2});
        // Gentle, Vocal and Openness are built first and then stored in slots 3 to 5, after Off,
        // Wind and Energy.
        EqSetting gentle = ArrayUtilsKt.createEqSetting(new EqPresetId("Gentle"), AndroidCompatUtils.getStringCompat(2131886108), 2131165405, new Integer[]{1, 2, -2, -1, -3});
        EqSetting vocal = ArrayUtilsKt.createEqSetting(new EqPresetId("Vocal"), AndroidCompatUtils.getStringCompat(2131886115), 2131165416, new Integer[]{-2, 0, 3, 2, 1});
        EqSetting openness = ArrayUtilsKt.createEqSetting(new EqPresetId("Openness"), AndroidCompatUtils.getStringCompat(2131886111), 2131165410, new Integer[]{0, -2, 1, 3, 4});
        eqSettings[3] = gentle;
        eqSettings[4] = vocal;
        eqSettings[5] = openness;
        Integer iconRes = 2131165497;
        String label = AndroidCompatUtils.getStringCompat(2131886161);
        String description = AndroidCompatUtils.getStringCompat(2131886156);
        String[] labels = {AndroidCompatUtils.getStringCompat(2131886172), AndroidCompatUtils.getStringCompat(2131886173)};
        String[] stringCompat2 = {AndroidCompatUtils.getStringCompat(2131886166), AndroidCompatUtils.getStringCompat(2131886167)};
        String summary = AndroidCompatUtils.getStringCompat(2131886314);
        String note = AndroidCompatUtils.getStringCompat(2131886297);
        KClass[] commandTypes = {q.a(ExtCommand.class), q.a(ReplyCommand.class), q.a(RawCommand.class)};
        // The equalizer array is passed here where the two-stop presets pass null, and the flag is
        // still false.
        profile = new AppConfig(modelName, 2131165496, 2131165498, theme, eqSettings, "Relidx_Yamaha_TW-E3CS.json", iconRes, label, description, labels, stringCompat2, false, summary, note, commandTypes);
    }
}
