package s;

/**
 * CardView's RoundRectDrawableWithShadow (package-private in androidx.cardview.widget) under its shrunken
 * name, with its two static padding sums written out as the library has them: a = calculateHorizontalPadding,
 * b = calculateVerticalPadding, called as (maxShadowSize, cornerRadius, addPaddingForCorners).
 */
public final class b_2 {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    private static final float SHADOW_MULTIPLIER = 1.5f;

    private b_2() {
    }

    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }

    public static float b(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }
}
