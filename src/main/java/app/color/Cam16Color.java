package app.color;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class Cam16Color {
    /**
     * astar and bstar are the Cartesian form of the log-compressed colorfulness at the hue angle,
     * so colours of equal hue lie on one ray; toArgb never reads them back.
     */
    public final float astar;
    public final float bstar;
    public final float chroma;
    public final float hue;
    public final float lightness;

    public final float saturation;

    /**
     * Values are stored without range checks, so a hue outside 0–360 or a negative lightness
     * reaches toArgb unchanged.
     */
    public Cam16Color(float hue, float chroma, float lightness, float saturation, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.saturation = saturation;
        this.astar = astar;
        this.bstar = bstar;
    }

    public static Cam16Color fromArgb(int i
    ) {
        // The forward path is fixed to ViewingConditions.DEFAULT, so a colour round-trips through
        // toArgb only when DEFAULT is passed back there.
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Color.red, green and blue pull each 0–255 channel out of the int, ignoring alpha, before
        // ColorMatrices.linearize is applied.
        float redLinear = ColorMatrices.linearize(Color.red(i));
        float greenLinear = ColorMatrices.linearize(Color.green(i));
        float blueLinear = ColorMatrices.linearize(Color.blue(i));

        float[][] rgbToXyz = ColorMatrices.rgbToXyz;
        float x = (rgbToXyz[0][0] * redLinear) + (rgbToXyz[0][1] * greenLinear) + (rgbToXyz[0][2] * blueLinear);
        float y = (rgbToXyz[1][0] * redLinear) + (rgbToXyz[1][1] * greenLinear) + (rgbToXyz[1][2] * blueLinear);
        float z = (redLinear * rgbToXyz[2][0]) + (greenLinear * rgbToXyz[2][1]) + (blueLinear * rgbToXyz[2][2]);

        // XYZ is mapped to cone responses, and each response is then scaled by its per-channel
        // adaptation factor in rgbD.
        float[][] xyzToCone = ColorMatrices.xyzToCone;
        float coneR = (xyzToCone[0][0] * x) + (xyzToCone[0][1] * y) + (xyzToCone[0][2] * z);
        float coneG = (xyzToCone[1][0] * x) + (xyzToCone[1][1] * y) + (xyzToCone[1][2] * z);
        float coneB = (x * xyzToCone[2][0]) + (y * xyzToCone[2][1]) + (z * xyzToCone[2][2]);
        float[] rgbD = viewingConditions.rgbD;
        float rD = rgbD[0] * coneR;
        float gD = rgbD[1] * coneG;
        float bD = rgbD[2] * coneB;

        float fl = viewingConditions.fl;
        // Compression works on the magnitude so pow never sees a negative base, and the sign is
        // restored with Math.signum in the next step. The response 400·f/(f+27.13) stays below 400
        // in magnitude; for example, f = 27.13 gives 200.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);

        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);

        double bAWide = bA;
        // redGreen and yellowBlue are the opponent signals, u is the term that later divides t,
        // and p2 is the achromatic response. Only bA is widened to double before the sums are
        // narrowed back to float.
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + bAWide) / 11.0F;
        float yellowBlue = (float) (rA + gA - bAWide * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;

        // atan2 yields degrees in (-180, 180], so negative hues are wrapped; for example, -30
        // becomes 330, which keeps hue in [0, 360).
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;

        float ac = p2 * viewingConditions.nbb;
        float aw = viewingConditions.aw;
        float c = viewingConditions.c;
        // Lightness is (ac/aw)^(c·z)·100, so an achromatic response equal to the white's aw gives
        // exactly 100, and a response of zero gives 0.
        float lightness = (float) Math.pow(ac / aw, viewingConditions.z * c) * 100.0F;
        Math.sqrt(lightness / 100.0F);
        float fourPlusAw = aw + 4.0F;
        // t grows with the magnitude of the opponent signals and is divided by u + 0.305; the
        // factor cos(h + 2) + 3.8 makes it vary with hue.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305F);
        // alpha is t^0.9 scaled by a factor built from n, and chroma is alpha·sqrt(J/100); for
        // example, alpha 50 at lightness 64 gives 50·0.8 = 40.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        float colorfulness = viewingConditions.flRoot * chroma;
        Math.sqrt(alpha * c / fourPlusAw);
        // Colorfulness M = flRoot·chroma is log-compressed as ln(1 + 0.0228·M)·43.86, then split
        // by the hue angle into astar and bstar.
        float mstar = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansWide = hueRadians;
        float astar = mstar * (float) Math.cos(hueRadiansWide);
        float bstar = mstar * (float) Math.sin(hueRadiansWide);
        // The saturation slot receives 1.7·J/(0.007·J + 1) of the lightness; for example, J = 50
        // gives 85/1.35 ≈ 62.96.
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    /**
     * Takes lightness, chroma and hue as given, without the forward pipeline or range checks. Only
     * astar, bstar and the saturation slot are derived, using the same formulas and DEFAULT
     * conditions as fromArgb.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float c = viewingConditions.c;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float fourPlusAw = viewingConditions.aw + 4.0F;
        float colorfulness = viewingConditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * c / fourPlusAw);

        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        double lightnessWide;
        float alpha;
        // A chroma or lightness of zero gives alpha 0, and so a grey; without this guard,
        // lightness 0 would divide by sqrt(0). For example, chroma 40 at lightness 64 gives alpha
        // 40/0.8 = 50.
        if (chroma != 0.0 && (lightnessWide = lightness) != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightnessWide / 100.0);
        } else {
            alpha = 0.0F;
        }
        // Undoes the forward alpha = factor·t^0.9 by dividing out the factor and raising the
        // result to 1/0.9 ≈ 1.111.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // ratio inverts lightness = (ac/aw)^(c·z)·100; for example, lightness 100 gives ratio 1,
        // so ac equals aw.
        float ratio = (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float ac = viewingConditions.aw * ratio;
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma is the opponent magnitude solved from p2, t and the hue term. Splitting it by the
        // hue's cosine and sine gives redGreen and yellowBlue, which are mixed with p2 back into
        // the three compressed responses.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float redGreen = hueCos * gamma;
        float yellowBlue = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        float rA = (288.0F * yellowBlue + (451.0F * redGreen + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * redGreen - 261.0F * yellowBlue) / 1403.0F;
        float bA = (p2Scaled - redGreen * 220.0F - yellowBlue * 6300.0F) / 1403.0F;

        // Each channel's compression is inverted with exponent 1/0.42 ≈ 2.381. A response beyond
        // 400 in magnitude makes the quotient negative, and Math.max clamps it to 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float flFactor = 100.0F / viewingConditions.fl;
        float rC = signum * flFactor * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flFactor * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flFactor * (float) Math.pow(bCBase, 2.380952380952381);

        // Dividing by rgbD undoes the adaptation, coneToXyz maps the cone values back to XYZ, and
        // ColorUtils.XYZToColor turns that into a colour int.
        float[] rgbD = viewingConditions.rgbD;
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] coneToXyz = ColorMatrices.coneToXyz;
        float x = (coneToXyz[0][0] * rF) + (coneToXyz[0][1] * gF) + (coneToXyz[0][2] * bF);
        float y = (coneToXyz[1][0] * rF) + (coneToXyz[1][1] * gF) + (coneToXyz[1][2] * bF);
        float z = (rF * coneToXyz[2][0]) + (gF * coneToXyz[2][1]) + (bF * coneToXyz[2][2]);
        return ColorUtils.XYZToColor(x, y, z);
    }
}
