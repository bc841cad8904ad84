/*
 * Draws one line of text that slides horizontally across the padded content area and loops
 * forever. The view's size comes from the text's measured width and height, unless the layout
 * gives an exact size. Whenever the size changes, onSizeChanged works out the content width and
 * the vertical baseline. It then rebuilds a ValueAnimator whose updates move currentX and redraw
 * the view. setText remeasures the text and rebuilds the animator. start and stop flip isRunning,
 * which onSizeChanged and onAttachedToWindow check before starting the animator.
 */
package com.zalrerex.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class MarqueeTextView extends View {
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;
    private int mDirection;

    private String mText;

    private float mTextSize = 24;
    private int mTextColor = Color.BLACK;
    // Changes per 24 milliseconds
    private int mSpeed = 5;
    /**
     * Until the first animator update, the text is drawn at this far-left x, so nothing shows on
     * screen.
     */
    private int currentX = Integer.MIN_VALUE;

    private boolean mIsRepeat;
    private TextPaint mTextPaint;
    ValueAnimator animator;
    private int textWidth;
    private int textHeight;
    int contentWidth;
    int contentHeight;
    boolean isRunning = true;
    int baseLineY = 0;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }



    /**
     * Both AT_MOST and UNSPECIFIED return the content size, even when it is larger than the
     * AT_MOST bound.
     */
    private int getMeasureSize(int contentSize, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int measureSize = MeasureSpec.getSize(measureSpec);
        int resultSize = 0;
        if (mode == MeasureSpec.EXACTLY) {  // 如果设置具体width或height值
            resultSize = measureSize;
        } else {
            resultSize = contentSize;
        }
        return resultSize;
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeTextView, defStyle, 0);

        mTextColor = a.getColor(R.styleable.MarqueeTextView_textColor, Color.BLACK);
        mTextSize = a.getDimensionPixelSize(R.styleable.MarqueeTextView_textSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mDirection = a.getInt(R.styleable.MarqueeTextView_direction, DIRECTION_LEFT);
        mSpeed = a.getInt(R.styleable.MarqueeTextView_speed, 5);
        // Clamping speed to 1..10 keeps the duration divisor in initAnimator from ever being zero
        // or negative.
        if (mSpeed <= 0) { // 设置最小速度1
            mSpeed = 1;
        } else if (mSpeed > 10) { // 设置最大速度
            mSpeed = 10;
        }
        mText = a.getString(R.styleable.MarqueeTextView_text);
        a.recycle();
        initPaint();
    }

    private void initAnimator() {
        int fromValue;
        int toValue;
        // Moving left, the text starts just past the right edge and ends when its right end has
        // passed x=0. Moving right, it goes the other way.
        if (mDirection == DIRECTION_LEFT) {
            fromValue = contentWidth;
        } else {
            fromValue = -textWidth;
        }
        if (mDirection == DIRECTION_LEFT) {
            toValue = -textWidth;
        } else {
            toValue = contentWidth;
        }
        animator = ValueAnimator.ofInt(fromValue, toValue);
        animator.setInterpolator(new LinearInterpolator());
        int distance = Math.abs(toValue - fromValue);
        // The text moves mSpeed pixels every 24 ms. For example, contentWidth 300, textWidth 100
        // and direction left give a move from 300 to -100. That is a distance of 400, so at speed
        // 5 the duration is 400*24/5 = 1920 ms.
        animator.setDuration((int) (distance * 24.0f / mSpeed));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                currentX = (Integer) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
    }

    private void initPaint() {
        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
    }

    private void measureText() {
        // Empty text still gets a width of 20 here, so the view measures non-zero.
        textWidth = TextUtils.isEmpty(mText) ? 20 : (int) mTextPaint.measureText(mText);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        textHeight = (int) (fontMetrics.bottom - fontMetrics.top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // draw text
        if (TextUtils.isEmpty(mText)) {
            return;
        }
        if (canvas != null) {
            canvas.drawText(mText, currentX, baseLineY, mTextPaint);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureText();
        setMeasuredDimension(getMeasureSize(textWidth, widthMeasureSpec),
                getMeasureSize(textHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Gives the offset from the vertical centre to the baseline that centres the glyphs. For
        // example, ascent -20 and descent 5 give (5+20)/2-5 = 7.5.
        float descent = (mTextPaint.descent() - mTextPaint.ascent()) / 2.0f - mTextPaint.descent(); // 计算基线的偏移值
        contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        baseLineY = contentHeight / 2 + (int)descent; //计算文字的起始坐标
        // The old animator is cancelled and stripped of listeners so it cannot keep writing
        // currentX after the new animator takes over.
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator.removeAllUpdateListeners();
        }
        if (TextUtils.isEmpty(mText)) {
            return;
        }
        initAnimator();
        // If stop() has cleared isRunning, the new animator is built but not started.
        if (isRunning) {
            animator.start();

        }
    }

    public void setText(String text) {
        mText = text;
        measureText();
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
        if (!TextUtils.isEmpty(mText)) {
            // The new animator uses the current contentWidth and the new textWidth.
            initAnimator();
            if (isRunning) {
                animator.start();
            }
        }
        // The measured width depends on textWidth, so the view must be laid out again.
        requestLayout(); // 重新布局
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow cancels the animator, so it is restarted here once the view is
        // reattached.
        if (animator != null && isRunning && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }


    public void start() {
        if (TextUtils.isEmpty(mText)) {
            return;
        }
        isRunning = true;
        // Before the first size change the animator is null. The flag alone then makes
        // onSizeChanged start it.
        if (animator != null) {
            animator.start();
        }
    }

    public void stop() {
        isRunning = false;
        if (animator != null) {
            // end() moves the animator to its end value, so currentX ends at the off-screen end of
            // the path.
            animator.end();
        }
    }
}
