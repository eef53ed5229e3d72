package config;

import app.eq.EqSetting;
import app.preset3.YamahaTwE3cPreset;
import app.preset3.YamahaTwE3csPreset;
import app.preset3.YamahaTwE5bPreset;
import app.preset3.YamahaTwE7bPreset;
import app.preset3.YamahaTwEs5aPreset;
import app.preset3.YamahaYhE700bPreset;
import app.preset3.YamahaYhL500aPreset;
import app.preset3.YamahaYhL700aPreset;
import app.theme.ThemeConfig;

import kotlin.reflect.KClass;

/**
 * What the screens show for one model: images, theme, built-in EQ presets, the firmware release
 * index file, the texts of the upgrade result screens, the links of the settings and the feature
 * cards of the dashboard.
 */
public final class AppConfig {
    public static final Companion Companion = new Companion();

    /** The configurations of all models the app has screens for. */
    public static final AppConfig[] VALUES = {
            YamahaTwE3cPreset.profile, YamahaTwE3csPreset.profile, YamahaTwEs5aPreset.profile,
            YamahaTwE5bPreset.profile, YamahaTwE7bPreset.profile, YamahaYhE700bPreset.profile,
            YamahaYhL500aPreset.profile, YamahaYhL700aPreset.profile};

    /** VALUES, under the name the features view model reads it by. */
    public static final AppConfig[] ALL = VALUES;

    /** VALUES, under the name the connectivity settings screen reads it by. */
    public static final AppConfig[] entries = VALUES;
    /** The name the EQ graph reads VALUES by. */
    public static final AppConfig[] configs = VALUES;

    public final String modelName;
    public final int imageResId;
    public final int iconResId;
    public final ThemeConfig theme;
    /** theme under the name the screens read it by. */
    public final ThemeConfig themeConfig;
    /** Built-in EQ presets, or null when the model has none. */
    public final EqSetting[] eqSettings;
    /** eqSettings, under the name the user-preset save (PresetResultListener) reads it by. */
    public final EqSetting[] presetKey;
    public final String releaseIndexFile;
    /** Icon of the upgrade result screens, or null for the default one. */
    public final Integer iconRes;
    public final String message;
    public final String detail;
    public final String[] messages;
    public final String[] details;
    public final boolean showRetry;
    public final String optionName;
    public final String movieUrl;
    /** The features whose cards the dashboard shows, in order. */
    public final KClass[] featureClasses;

    public AppConfig(String modelName, int imageResId, int iconResId, ThemeConfig theme, EqSetting[] eqSettings,
            String releaseIndexFile, Integer iconRes, String message, String detail, String[] messages,
            String[] details, boolean showRetry, String optionName, String movieUrl, KClass[] featureClasses) {
        this.modelName = modelName;
        this.imageResId = imageResId;
        this.iconResId = iconResId;
        this.theme = theme;
        this.themeConfig = theme;
        this.eqSettings = eqSettings;
        this.presetKey = eqSettings;
        this.releaseIndexFile = releaseIndexFile;
        this.iconRes = iconRes;
        this.message = message;
        this.detail = detail;
        this.messages = messages;
        this.details = details;
        this.showRetry = showRetry;
        this.optionName = optionName;
        this.movieUrl = movieUrl;
        this.featureClasses = featureClasses;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
