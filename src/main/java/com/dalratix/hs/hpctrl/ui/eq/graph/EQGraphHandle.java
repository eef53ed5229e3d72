/*
 * Draws one equalizer handle: a filled, anti-aliased circle in a colour from styled attributes
 * (default black), over a background colour from resources.
 */
package com.dalratix.hs.hpctrl.ui.eq.graph;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.media.session.a_2;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import res.Styleable;

public final class EQGraphHandle extends View {
    public final Paint fillPaint = new Paint();
    public final int color;

    @SuppressLint({"CustomViewStyleable", "Recycle"})
    public EQGraphHandle(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, Styleable.eqGraphHandle);
        try {
            // Index 0 is read before recycle in finally; black is used when the attribute is
            // absent.
            this.color = array.getColor(0, Color.BLACK);
        } finally {
            array.recycle();
        }
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        if (this.getVisibility() != 0) {
            return;
        }
        canvas.drawColor(this.getResources().getColor(2131034236, null));
        Paint fillPaint = this.fillPaint;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(this.color);
        Rect handleRect = a_2.z(this);
        float centerX = handleRect.centerX();
        // The radius is the rectangle's centre x, so the circle's size follows that value rather
        // than the view height.
        canvas.drawCircle(centerX, handleRect.centerY(), centerX, fillPaint);
    }
}
