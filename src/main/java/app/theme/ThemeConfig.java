package app.theme;

import kotlin.Pair;

import skin.SkinBuilder;

/**
 * The look of one model's screens: the theme style, the colour stops (position, colour) of its
 * gradient, and the builders of the dashboard background and foreground (null for none).
 */
public final class ThemeConfig {
    public final int styleRes;
    public final Pair[] stops;
    public final SkinBuilder backgroundBuilder;
    public final SkinBuilder foregroundBuilder;

    public ThemeConfig(int styleRes, Pair[] stops, SkinBuilder backgroundBuilder, SkinBuilder foregroundBuilder) {
        this.styleRes = styleRes;
        this.stops = stops;
        this.backgroundBuilder = backgroundBuilder;
        this.foregroundBuilder = foregroundBuilder;
    }
}
