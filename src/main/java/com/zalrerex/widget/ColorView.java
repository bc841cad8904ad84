/*
 * Draws a colour swatch whose shape, colour and border can be set at runtime; each setter redraws
 * the view. onDraw paints an optional full-size grey shape first, then the colour shape inset by
 * the border width over it, and both go through one helper that picks circle or rounded square.
 */
package com.zalrerex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A swatch of one colour: a circle (shape 0) or a rounded square (shape 1), with an optional grey
 * border.
 */
public class ColorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.BLACK;
    private int shapeType;
    /**
     * Pixels of grey left showing around the colour; 0 means no border.
     */
    private int borderWidth;

    public ColorView(Context context) {
        this(context, null);
    }

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // For a 40x40 circle with border 2, the grey disc has radius 20 and the colour disc drawn
        // next has radius 18.
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.LTGRAY);
            draw(canvas, 0, w, h);
        }
        paint.setColor(color);
        // The colour is always drawn, inset by 0 when there is no border.
        draw(canvas, borderWidth, w, h);
    }

    private void draw(Canvas canvas, float inset, float w, float h) {
        if (shapeType == 0) {
            canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2 - inset, paint);
        } else {
            // Any shape other than 0 gets this square; for 40x40 the corners have radius 8, and
            // the inner square keeps that same radius.
            float r = Math.min(w, h) / 5;
            canvas.drawRoundRect(inset, inset, w - inset, h - inset, r, r, paint);
        }
    }
}
