/*
 * Draws its text centered in a vertical gradient from a light gray to a slightly darker gray,
 * instead of the normal TextView drawing. If any step throws, it falls back to the standard onDraw
 * and a flat color.
 */
package com.beltenor.xuezhi.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.beltenor.xuezhi.R;

public class GradientColorTextView extends AppCompatTextView {
    private Paint paint;
    private Rect textBounds = new Rect();
    private LinearGradient textGradient;

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    protected void onDraw(Canvas canvas) {
        try {
            // 自上而下的竖直渐变文字
            int[] colors = new int[2];
            Shader.TileMode tileMode = Shader.TileMode.REPEAT;
            colors[0] = 0xffeeeeee;
            colors[1] = 0xffd8d8d8;
            // The gradient runs from y 0 to the measured height and is rebuilt on every draw, so
            // it follows size changes.
            this.textGradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), colors, null, tileMode);
            this.paint = getPaint();
            String text = getText().toString();
            this.paint.getTextBounds(text, 0, text.length(), this.textBounds);
            this.paint.setShader(this.textGradient);
            // Centering is done by hand, so super.onDraw's gravity and padding are skipped: width
            // 200 and text width 80 give x 60, and height 100 with text height 30 give a baseline
            // of 65.
            canvas.drawText(text, getMeasuredWidth() / 2 - this.textBounds.width() / 2, getMeasuredHeight() / 2 + this.textBounds.height() / 2, this.paint);
        } catch (Exception e) {
            super.onDraw(canvas);
            setTextColor(ContextCompat.getColor(getContext(), R.color._EEEEEE));
        }
    }
}
