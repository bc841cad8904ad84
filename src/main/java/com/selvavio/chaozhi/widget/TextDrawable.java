/*
 * Draws a rounded rectangle filled with one colour, an optional border and one line of centred
 * text. The builder gathers the settings through two interfaces on one object, and beginConfig and
 * endConfig only switch between them. buildRoundRect adds the text, fill colour and radius, then
 * hands the builder to the private constructor, which copies its values. The drawable's intrinsic
 * size is the width and height that were set. draw paints the fill, then the border, then the
 * text.
 */
package com.selvavio.chaozhi.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import java.util.Arrays;

/**
 * A tag drawn as text in a rounded rectangle with an optional border, for use in an ImageSpan:
 * TextDrawable.builder().beginConfig()...endConfig().buildRoundRect(text, color, radius).
 */
public class TextDrawable extends ShapeDrawable {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int width;
    private final int height;
    private final int borderThickness;
    private final float radius;
    private final int lineSpacingExtra;

    private TextDrawable(Builder builder) {
        // All eight radii, two per corner, get the same value, so every corner is the same
        // circular arc. The fill colour goes on the shape's own paint.
        super(new RoundRectShape(radii(builder.radius), null, null));
        text = builder.text;
        width = builder.width;
        height = builder.height;
        borderThickness = builder.borderThickness;
        radius = builder.radius;
        lineSpacingExtra = builder.lineSpacingExtra;
        getPaint().setColor(builder.color);
        textPaint.setColor(builder.textColor);
        textPaint.setTextSize(builder.fontSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderThickness);
        borderPaint.setColor(builder.borderColor);
    }

    private static float[] radii(float radius) {
        float[] radii = new float[8];
        Arrays.fill(radii, radius);
        return radii;
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        // A thickness of 0, the default, or less draws no border. Otherwise the rect is inset by
        // half the thickness, so the stroke, centred on the edge, stays inside the bounds.
        if (borderThickness > 0) {
            RectF rect = new RectF(r);
            rect.inset(borderThickness / 2f, borderThickness / 2f);
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // below the centre. With ascent -20 and descent 5 the baseline sits 7.5 px below centerY,
        // then lineSpacingExtra / 2 lower still.
        float baseline = r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2 + lineSpacingExtra / 2f;
        canvas.drawText(text, r.centerX(), baseline, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 unless width was set. A drawable reports -1 for no intrinsic size, so its bounds then
        // come from whoever places it.
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    public interface IConfigBuilder {
        IConfigBuilder width(int width);

        IConfigBuilder height(int height);

        IConfigBuilder withBorder(int thickness, int color);

        IConfigBuilder textColor(int color);

        IConfigBuilder fontSize(int size);

        IConfigBuilder withLineSpacingExtra(int extra);

        IShapeBuilder endConfig();
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        TextDrawable buildRoundRect(String text, int color, int radius);
    }

    /**
     * Defaults: empty text, white text, font size 24 px, no border, no radius and no intrinsic
     * size.
     */
    public static class Builder implements IConfigBuilder, IShapeBuilder {
        private String text = "";
        private int color;
        private int width = -1;
        private int height = -1;
        private int borderThickness;
        private int borderColor;
        private int textColor = 0xFFFFFFFF;
        private int fontSize = 24;
        private int lineSpacingExtra;
        private float radius;

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IConfigBuilder width(int width) {
            this.width = width;
            return this;
        }

        @Override
        public IConfigBuilder height(int height) {
            this.height = height;
            return this;
        }

        @Override
        public IConfigBuilder withBorder(int thickness, int color) {
            this.borderThickness = thickness;
            this.borderColor = color;
            return this;
        }

        @Override
        public IConfigBuilder textColor(int color) {
            this.textColor = color;
            return this;
        }

        @Override
        public IConfigBuilder fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        @Override
        public IConfigBuilder withLineSpacingExtra(int extra) {
            this.lineSpacingExtra = extra;
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public TextDrawable buildRoundRect(String text, int color, int radius) {
            // The builder keeps these values, so building again from it reuses the same settings
            // with the new text, colour and radius.
            this.text = text;
            this.color = color;
            this.radius = radius;
            return new TextDrawable(this);
        }
    }
}
