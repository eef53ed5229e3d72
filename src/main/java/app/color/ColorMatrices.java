package app.color;

/**
 * Constants and conversions of the CAM16 color model: sRGB to XYZ, XYZ to the CAM16 cone space and
 * back, the D65 white point, and the sRGB and L* curves.
 */
public final class ColorMatrices {
    public static final float[][] xyzToCone = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f}
    };

    public static final float[][] coneToXyz = {
        {1.8620678f, -1.0112547f, 0.14918678f},
        {0.38752654f, 0.62144744f, -0.00897398f},
        {-0.0158415f, -0.03412294f, 1.0499644f}
    };

    public static final float[] whitePointD65 = {95.047f, 100.0f, 108.883f};

    public static final float[][] rgbToXyz = {
        {0.41233894f, 0.35762063f, 0.18051042f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.01932141f, 0.11916382f, 0.9503448f}
    };

    private ColorMatrices() {
    }

    /**
     * Linear light of one 0..255 sRGB component, scaled to 0..100.
     */
    public static float linearize(int component) {
        float normalized = component / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /**
     * Relative luminance Y (0..100) for a lightness L*.
     */
    public static float yFromLStar(float lStar) {
        if (lStar > 8.0f) {
            return (float) Math.pow((lStar + 16.0) / 116.0, 3.0) * 100.0f;
        }
        return lStar / 903.2963f * 100.0f;
    }

    public static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }
}
