package app.theme;

import android.content.res.TypedArray;

import android.support.v4.media.session.a_2;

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
    /** styleRes under the name the screens read it by. */
    public final int themeResId;

    public ThemeConfig(int styleRes, Pair[] stops, SkinBuilder backgroundBuilder, SkinBuilder foregroundBuilder) {
        this.styleRes = styleRes;
        this.themeResId = styleRes;
        this.stops = stops;
        this.backgroundBuilder = backgroundBuilder;
        this.foregroundBuilder = foregroundBuilder;
    }

    /** The resource id (such as a colour) that the theme style gives the attribute attr, or null. */
    public final Integer attrValue(int attr) {
        TypedArray values = a_2.a_3.obtainStyledAttributes(this.styleRes, new int[]{attr});
        try {
            int resId = values.getResourceId(0, 0);
            return resId != 0 ? Integer.valueOf(resId) : null;
        } finally {
            values.recycle();
        }
    }
}
