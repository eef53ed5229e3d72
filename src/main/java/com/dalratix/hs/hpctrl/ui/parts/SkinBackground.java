/*
 * Paints a solid background and, over it, horizontal lines stroked with a left-to-right gradient
 * taken from the builder, in groups of five down the view. The builder must be a GradientCurve,
 * since onDraw casts it; setBuilder stores it and invalidates so the next draw uses it, and with
 * no builder nothing is painted.
 */
package com.dalratix.hs.hpctrl.ui.parts;

import kotlin.Pair;

import X5.h_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.compat2.AndroidCompatUtils;

import app.touch.GradientCurve;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import skin.SkinBuilder;

public final class SkinBackground extends View {
    public SkinBuilder builder;

    public SkinBackground(Context context, AttributeSet attributeSet) {
        super((Context)context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final SkinBuilder getBuilder() {
        return builder;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (getVisibility() != VISIBLE) {
            return;
        }

        canvas.drawColor(Color.TRANSPARENT);
        if (builder != null) {
            GradientCurve trackingCurve = (GradientCurve) builder;
            Paint backgroundPaint = new Paint();
            backgroundPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setColor(AndroidCompatUtils.getColorCompat(2131034166));
            canvas.drawRect(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight(), backgroundPaint);
            backgroundPaint.setStyle(Paint.Style.STROKE);
            backgroundPaint.setStrokeWidth(AndroidCompatUtils.dipToPixels(1));
            backgroundPaint.setDither(true);

            float lineStart = (float)AndroidCompatUtils.dipToPixels(16);
            float lineHeight = (float)AndroidCompatUtils.dipToPixels(59);
            float linePitch = (float)AndroidCompatUtils.dipToPixels(48);
            float lineGap = (float)AndroidCompatUtils.dipToPixels(8);

            float lineEnd = (float)canvas.getWidth() - lineStart;
            // Each stop pairs a position (first) with a color (second); both arrays are built from
            // the same stops, so they have the same length, as LinearGradient requires.
            Pair[] stops = trackingCurve.stops;
            ArrayList<Integer> colors = new ArrayList<>(stops.length);
            for (Pair stop : stops) {
                colors.add(Integer.valueOf(((Number) stop.getSecond()).intValue()));
            }
            int[] colorArray = h_2.k0(colors);
            ArrayList<Float> positions = new ArrayList<>(stops.length);
            for (Pair stop : stops) {
                positions.add(Float.valueOf(((Number) stop.getFirst()).floatValue()));
            }
            float[] positionArray = h_2.j0(positions);
            // The gradient runs from x = 16 dp to 16 dp before the right edge at one fixed y, so a
            // pixel's color depends only on x and every line shares it; CLAMP repeats the end
            // colors outside that span.
            Shader gradient = new LinearGradient(lineStart, lineHeight, lineEnd, lineHeight, colorArray, positionArray, Shader.TileMode.CLAMP);

            backgroundPaint.setShader(gradient);

            // Groups of five lines, each group starting one pitch after the previous one
            for (float yPosition = lineHeight; yPosition < (float)canvas.getHeight(); yPosition += linePitch) {
                // With the dp values above, the first group draws at 59, 67, 75, 83 and 91 dp,
                // leaving yPosition at 91; the outer step adds 48, so the next group starts at
                // 139, 80 dp after the first.
                for (int spaceCount = 0; spaceCount < 5; spaceCount++) {
                    if (spaceCount > 0) {
                        yPosition += lineGap;
                    }
                    canvas.drawLine(lineStart, yPosition, lineEnd, yPosition, backgroundPaint);
                }
            }
        }
    }

    public final void setBuilder(SkinBuilder frontBuilder) {
        this.builder = frontBuilder;
        this.invalidate();
    }

}
