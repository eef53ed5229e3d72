/*
 * Draws the equalizer background grid. It fills a resource colour, then draws 13 horizontal lines,
 * top and bottom borders, 5 vertical lines and a centre line. Each line set uses its own colour
 * from styled attributes, with black as the default. One shared Paint is set up again before each
 * set, so each pass must set its own colour and stroke.
 */
package com.dalratix.hs.hpctrl.ui.eq.graph;

import eqgraph.Dimens;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.media.session.a_2;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.Styleable;

public final class EQGraphGridView extends View {
    /**
     * Shared by every drawing pass in onDraw; each pass overwrites its style, colour and width.
     */
    public final Paint gridPaint = new Paint();
    public final int verticalColor;
    public final int horizontalColor;
    public final int centerColor;
    public final int borderColor;

    @SuppressLint({"CustomViewStyleable", "Recycle"})
    public EQGraphGridView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attribute indexes map to fields out of declaration order: 0 vertical, 1 centre, 2
        // border, 3 horizontal. All four are read before the array is recycled in finally.
        TypedArray array = context.obtainStyledAttributes(attrs, Styleable.eqGraphGrid);
        try {
            this.verticalColor = array.getColor(0, Color.BLACK);
            this.horizontalColor = array.getColor(3, Color.BLACK);
            this.centerColor = array.getColor(1, Color.BLACK);
            this.borderColor = array.getColor(2, Color.BLACK);
        } finally {
            array.recycle();
        }
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        // 0 is View.VISIBLE; hidden or gone grids draw nothing.
        if (this.getVisibility() != 0) {
            return;
        }
        canvas.drawColor(this.getResources().getColor(2131034236, null));

        // Horizontal grid lines: 13 lines dividing the height into 12 steps.
        float lineWidth = Dimens.lineWidth;
        Rect gridRect = a_2.z(this);
        int inset = (int) lineWidth;
        int halfHandle = a_2.G() / 2;
        // Example: a line width of 2 and a_2.G() of 20 inset 2 px on each side and 1+10 = 11 px at
        // top and bottom.
        gridRect.inset(inset, inset / 2 + halfHandle);
        Paint gridPaint = this.gridPaint;
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(this.horizontalColor);
        gridPaint.setStrokeWidth(lineWidth);
        float left = gridRect.left;
        float right = gridRect.right;
        float gridTop = gridRect.top;
        float gridHeight = gridRect.height();
        int column = 0;
        int row = 0;
        while (true) {
            // The line is drawn before the row == 12 check, so rows 0 to 12 give 13 lines.
            // Example: height 240 and top 11 put lines at 11, 31, ..., 251.
            float y = row * gridHeight / 12 + gridTop;
            canvas.drawLine(left, y, right, y, gridPaint);
            if (row == 12) {
                break;
            }
            row++;
        }

        // Top and bottom border lines.
        float borderWidth = Dimens.lineWidth;
        Rect borderRect = a_2.z(this);
        int borderInset = (int) borderWidth;
        int borderHalfHandle = a_2.G() / 2;
        int halfInset = borderInset / 2;
        // The same inset as the horizontal lines, so these borders cover the first and last
        // horizontal lines in the border colour.
        borderRect.inset(borderInset, borderHalfHandle + halfInset);
        Paint.Style style = Paint.Style.STROKE;
        gridPaint.setStyle(style);
        gridPaint.setColor(this.borderColor);
        gridPaint.setStrokeWidth(borderWidth);
        float borderLeft = borderRect.left;
        float borderRight = borderRect.right;
        float borderTop = borderRect.top;
        float borderBottom = borderRect.bottom;
        canvas.drawLine(borderLeft, borderTop, borderRight, borderTop, gridPaint);
        canvas.drawLine(borderLeft, borderBottom, borderRight, borderBottom, gridPaint);

        // Vertical grid lines: 5 lines dividing the width into 4 parts.
        Rect verticalRect = a_2.z(this);
        // Only half the line width is inset here, so vertical lines run almost the full view
        // height, past the horizontal lines.
        verticalRect.inset(halfInset, halfInset);
        gridPaint.setStyle(style);
        gridPaint.setColor(this.verticalColor);
        gridPaint.setStrokeWidth(borderWidth);
        RectF verticalBounds = new RectF(verticalRect);
        int gridLeft = (int) verticalBounds.left;
        int gridWidth = (int) verticalBounds.width();
        while (true) {
            // gridWidth * column / 4 is integer division. Example: width 401 puts lines at offsets
            // 0, 100, 200, 300 and 401.
            float x = gridWidth * column / 4 + gridLeft;
            canvas.drawLine(x, verticalRect.top, x, verticalRect.bottom, this.gridPaint);
            if (column == 4) {
                break;
            }
            column++;
        }

        // Centre (0 dB) line.
        Rect centerRect = a_2.z(this);
        centerRect.inset(borderInset, a_2.G() / 2 + halfInset);
        gridPaint.setStyle(style);
        gridPaint.setColor(this.centerColor);
        gridPaint.setStrokeWidth(borderWidth);
        float centerLeft = centerRect.left;
        float centerRight = centerRect.right;
        float centerY;
        // centerY is an integer from the same inset rectangle, so this line lies on, or within
        // half a pixel of, the seventh horizontal line and draws over it.
        float centerYEnd = centerY = centerRect.centerY();
        canvas.drawLine(centerLeft, centerY, centerRight, centerYEnd, gridPaint);
    }
}
