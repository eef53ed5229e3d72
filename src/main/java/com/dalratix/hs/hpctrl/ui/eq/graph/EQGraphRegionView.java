/*
 * Fills the area under a smooth gain curve with a horizontal gradient. setGains stores gains and
 * rebuilds curvePath from control points that getPoints collects through CollectPointsAction.
 * drawCurve joins neighbouring points with cosine-blended segments inside a closed path that
 * starts and ends at mid-height, then invalidates. onDraw fills that path with gradient stops from
 * the current session's theme, or from a built-in theme when there is none. During a drag,
 * moveControl moves one control point and rebuilds the path.
 */
package com.dalratix.hs.hpctrl.ui.eq.graph;

import eqgraph.CollectPointsAction;
import eqgraph.Dimens;

import kotlin.Pair;

import collections.CollectionUtilsKt;
import collections.ListUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v4.media.session.a_2;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import session.SessionManager;
import config.AppConfig;
import app.theme.ThemeConfig;

public final class EQGraphRegionView extends View {
    public Short[] gains = new Short[0];
    /**
     * Rebuilt by each drawCurve call and only filled in onDraw.
     */
    public final Path curvePath = new Path();
    public final Paint fillPaint = new Paint();

    /**
     * Starts from a new list on every call, so a point moved earlier by moveControl is not kept.
     */
    private final PointF[] getPoints() {
        ArrayList<PointF> list = new ArrayList<>();
        float lineWidth = Dimens.lineWidth;
        Rect gridRect = a_2.z(this);
        gridRect.inset(0, a_2.G() / 2);
        RectF gridBounds = new RectF(gridRect);
        a_2.v(gridBounds, new CollectPointsAction(this, gridBounds, list));
        return list.toArray(new PointF[0]);
    }

    /**
     * Out-of-range indexes, such as the -1 from syncRegionHandle, leave the path unchanged and
     * trigger no redraw.
     */
    public final void moveControl(int index, float y) {
        PointF[] points = this.getPoints();
        if (index >= 0 && index < points.length) {
            points[index].y = y;
            this.drawCurve(points);
        }
    }

    public final void drawCurve(PointF[] controls) {
        float lineWidth = Dimens.lineWidth;
        Rect gridRect = a_2.z(this);
        gridRect.inset(0, a_2.G() / 2);
        RectF gridBounds = new RectF(gridRect);
        Path path = this.curvePath;
        path.reset();
        float middleY = this.getHeight() / 2.0F;
        float lastX = 0.0F;
        path.moveTo(0.0F, middleY);
        int length = controls.length;
        if (length > 1) {
            float gridWidth = gridBounds.width();
            float gridHeight = gridBounds.height();
            float maxShift = 2;
            // A gain of 1 is the grid top and -1 the bottom. Example: height 240 and centerY 130
            // put y 70 at (130-70)/120 = 0.5.
            float gainRange = gridHeight / maxShift;
            float centerY = gridBounds.centerY();
            int segmentCount = length - 1;
            // Example: width 400 with 5 controls gives (400+5-2)/4 = 100.75, truncated to 100
            // table entries per segment.
            int pointsPerSegment = (int) ((gridWidth + length - maxShift) / segmentCount);
            // Half a cosine period per segment, used to blend smoothly from one control gain to the next.
            Float[] cosTable = new Float[pointsPerSegment];
            for (int i = 0; i < pointsPerSegment; i++) {
                // Runs from 1 at i 0 toward -1 at the end of the table.
                cosTable[i] = (float) Math.cos(i * 3.141592653589793 / pointsPerSegment);
            }
            int segment = 0;
            lastX = 0.0F;
            while (segment < segmentCount) {
                PointF start = controls[segment];
                float leftGain = (centerY - start.y) / gainRange;
                segment++;
                PointF end = controls[segment];
                float rightGain = (centerY - end.y) / gainRange;
                float startX = start.x;
                float endX = end.x;
                // One path point per whole pixel between the two controls. A fraction of a pixel
                // is left to the end-point step below.
                int steps = (int) (endX - startX);
                Float lastY = null;
                float pointX = startX;
                for (int step = 0; step < steps; step++) {
                    Float cosine = (Float) ListUtils.getOrNull(step, cosTable);
                    float cosScaled;
                    if (cosine != null) {
                        cosScaled = cosine;
                    } else {
                        // When getOrNull gives null, cosScaled is 0 and the point takes the plain
                        // average of both gains.
                        cosScaled = 0.0F;
                    }
                    pointX = step + startX;
                    float pointY = centerY
                            - (cosScaled * leftGain + leftGain + (rightGain - cosScaled * rightGain)) / maxShift * gainRange;
                    lastY = pointY;
                    PointF point = new PointF(pointX, pointY);
                    lastX = point.x;
                    path.lineTo(lastX, point.y);
                }
                // If the last point stopped short of endX, a point at endX with the last y fills
                // the gap. A zero-width segment draws nothing, and lastY stays null.
                if (pointX == endX || lastY == null) {
                    continue;
                }
                PointF endPoint = new PointF(endX, lastY.floatValue());
                lastX = endPoint.x;
                path.lineTo(lastX, endPoint.y);
            }
        }
        path.lineTo(lastX, this.getHeight() / 2.0F);
        path.close();
        // Schedules onDraw to fill the rebuilt path.
        this.invalidate();
    }

    public final Short[] getGains() {
        return this.gains;
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        // Skipped in edit mode, so layout previews never reach SessionManager.
        if (this.getVisibility() == 0 && !this.isInEditMode()) {
            canvas.drawColor(0);
            AppConfig[] configs = AppConfig.configs;
            AppConfig config = SessionManager.current();
            // Without a current session, a built-in theme with two gradient stops is used.
            ThemeConfig theme = config != null ? config.theme
                    : new ThemeConfig(2131952453,
                    new Pair[]{new Pair(Float.valueOf(0.0F), Integer.valueOf(-2139404334)),
                    new Pair(Float.valueOf(1.0F), Integer.valueOf(-2131943815))}, null, null);
            Paint fillPaint = this.fillPaint;
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setDither(true);
            float left = this.getLeft();
            float right = this.getRight();
            Pair[] stops;
            // Stops are split into parallel colour and position arrays of equal length for
            // LinearGradient.
            ArrayList<Integer> colors = new ArrayList<>((stops = theme.stops).length);
            for (Pair stop : stops) {
                colors.add(Integer.valueOf(((Number) stop.getSecond()).intValue()));
            }
            int[] colorArray = CollectionUtilsKt.toIntArray(colors);
            ArrayList<Float> positions = new ArrayList<>(stops.length);
            for (Pair stop : stops) {
                positions.add(Float.valueOf(((Number) stop.getFirst()).floatValue()));
            }
            float[] positionArray = CollectionUtilsKt.toFloatArray(positions);
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            // CLAMP repeats the end colours beyond the gradient's span.
            fillPaint.setShader(new LinearGradient(left, 0.0F, right, 0.0F, colorArray, positionArray, mode));
            canvas.drawPath(this.curvePath, fillPaint);
        }
    }

    /**
     * drawCurve does not read value directly; the new curve comes from the points getPoints
     * collects.
     */
    public final void setGains(@NotNull Short[] value) {
        this.gains = value;
        this.drawCurve(this.getPoints());
    }

    public EQGraphRegionView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
    }
}
