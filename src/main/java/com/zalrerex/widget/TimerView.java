/*
 * Draws a circular countdown: a background disc, a full ring in the completed colour, and a
 * clockwise arc for the share of time left, with the remaining time as MM:SS text in the centre.
 * Callers set the total and remaining seconds with setTotalTime and setDuration, then call start;
 * a CountDownTimer updates remainTime once per second and requests a redraw. The status field
 * links the timer, pause, complete and onDraw. It decides whether onDraw shows the arc and time,
 * adds the pause text below them, or shows only the completion text.
 */
package com.zalrerex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 计时控件
 */
public class TimerView extends View {

    /**
     * Values for status; onDraw branches on STATE_PAUSE and STATE_COMPLETE, and the other two draw
     * the same way.
     */
    private static final int STATE_COMPLETE = 3;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PAUSE = 2;
    private static final int STATE_START = 1;

    private int bgColor = Color.parseColor("#FFFFFF");
    private Paint bgPaint;//背景画笔;
    private Paint completedCiclePaint;//已完成圆圈画笔
    private int completedCicleColor = Color.parseColor("#BDC0BA");
    private String completeText;
    private Paint completeTextPaint;//完成文字画笔
    private int completeTextColor = Color.parseColor("#333333");
    private int completeTextSize;//完成文字大小
    private CountDownTimer countDownTimer;
    private int duration;//总持续时长
    private int centerX;
    private int centerY;
    private int circleStokeWidth = 10;
    private String pauseText;
    private Paint pauseTextPaint;//暂停文字画笔
    private int pauseTextColor = Color.parseColor("#333333");
    private int pauseTextSize;//暂停文字大小
    private int radius;//圆半径
    private RectF rectF;//圆弧的包围矩形
    private int remainTime;//剩余时长
    private Paint timeTextPaint;//时间文字画笔
    private int timeTextColor = Color.parseColor("#333333");
    private int timeTextSize;//时间文字大小
    private int totalTime;//倒计时总时长，即一个圈的总时长
    /**
     * Replaced in init by the attribute value or a 14sp default, so this initial 5 does not reach
     * drawing.
     */
    private float pauseOffset = 5;//时间暂停文字偏移
    private int status = STATE_IDLE;

    private Paint unCompletedCirclePaint;//未完成圆圈画笔
    private int unCompletedCircleColor = Color.parseColor("#4285f4");

    private boolean isDraw = false;

    public TimerView(Context context) {
        this(context, null);
    }

    public TimerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * 格式化时间为MM:SS
     *
     * @param time 剩余秒数
     */
    private String displayDuration(long time) {
        // Negative seconds give an empty string and no text.
        if (time < 0) {
            return "";
        }
        // The seconds become epoch milliseconds and are formatted as a time of day, e.g. 125
        // seconds gives Date(125000), which prints as "02:05".
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        // 按时长格式化，不受本地时区偏移影响
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date(time * 1000));
    }

    private void drawCompleteArc(Canvas canvas) {
        // The full 360° ring is drawn before the remaining-time arc, so the arc covers it and the
        // uncovered part reads as time already used.
        canvas.drawArc(rectF, 0, 360, false, completedCiclePaint);
    }

    /**
     * 绘制完成文字
     *
     * @param canvas 画布
     */
    private void drawCompleteText(Canvas canvas) {
        if (TextUtils.isEmpty(completeText)) {
            return;
        }
        Paint iPaint = completeTextPaint;
        FontMetrics iFontMetrics = new FontMetrics();
        iPaint.getFontMetrics(iFontMetrics);
        // Ascent is negative and descent positive, so this is minus half the glyph height; e.g.
        // ascent -30 and descent 8 give -11, which puts the baseline 11px below centerY and
        // centres the text vertically.
        float valueUp = (iFontMetrics.ascent + iFontMetrics.descent) / 2;
        canvas.drawText(completeText, centerX, centerY - valueUp, iPaint);
    }

    /**
     * 绘制暂停文字
     *
     * @param canvas 画布
     */
    private void drawPauseText(Canvas canvas) {
        if (TextUtils.isEmpty(pauseText)) {
            return;
        }
        Paint iPaint = pauseTextPaint;
        FontMetrics iFontMetrics = new FontMetrics();
        iPaint.getFontMetrics(iFontMetrics);
        // Centres the pause text on centerY, as drawCompleteText does.
        float pauseTextOffset = (iFontMetrics.ascent + iFontMetrics.descent) / 2;

        Paint ip = timeTextPaint;
        FontMetrics iF = new FontMetrics();
        ip.getFontMetrics(iF);
        // Half the full height of the time text; adding it moves the pause text below the time
        // text rather than onto it.
        float valueUp = (iF.descent - iF.ascent) / 2;


        // Adding pauseOffset leaves an extra gap between the time text and the pause text.
        canvas.drawText(pauseText, centerX, centerY - pauseTextOffset + valueUp + pauseOffset, iPaint);
    }

    /**
     * 绘制时间
     *
     * @param canvas 画布
     */
    private void drawTime(Canvas canvas) {
        // Zero seconds left draws no time text, including when no duration was set.
        if (remainTime == 0) {
            return;
        }
        Paint iPaint = timeTextPaint;
        FontMetrics iFontMetrics = new FontMetrics();
        iPaint.getFontMetrics(iFontMetrics);
        float valueUp = (iFontMetrics.ascent + iFontMetrics.descent) / 2;
        canvas.drawText(displayDuration(remainTime), centerX, centerY - valueUp, iPaint);
    }

    /**
     * 计算出未完成的圆弧角度，并画出圆弧
     *
     * @param canvas 画布
     */
    private void drawUnCompleteArc(Canvas canvas) {
        // No total time means the proportion can't be computed, so no arc is drawn.
        if(totalTime == 0){
            return;
        }
        // The sweep is the fraction of time left; e.g. 30 of 120 seconds gives 90°. The arc starts
        // at -90°, the top, and runs clockwise.
        float angle = 360f * ((float) remainTime / totalTime);
        canvas.drawArc(rectF, -90, angle, false, unCompletedCirclePaint);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        //get styleable
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimerView, defStyleAttr, 0);
        try {
            //background
            bgColor = ta.getColor(R.styleable.TimerView_tm_bg_color, bgColor);
            completedCicleColor = ta.getColor(R.styleable.TimerView_tm_complete_circle_color, completedCicleColor);
            unCompletedCircleColor = ta.getColor(R.styleable.TimerView_tm_un_complete_circle_color, unCompletedCircleColor);
            timeTextColor = ta.getColor(R.styleable.TimerView_tm_time_text_color, timeTextColor);
            pauseTextColor = ta.getColor(R.styleable.TimerView_tm_pause_text_color, pauseTextColor);
            completeTextColor = ta.getColor(R.styleable.TimerView_tm_complete_text_color, completeTextColor);

            // Each default is converted from dp or sp to pixels for the current display, so a 3dp
            // stroke scales with screen density.
            circleStokeWidth = ta.getDimensionPixelOffset(R.styleable.TimerView_tm_circle_stoke,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics()));
            timeTextSize = ta.getDimensionPixelOffset(R.styleable.TimerView_tm_time_text_size,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
            pauseTextSize = ta.getDimensionPixelOffset(R.styleable.TimerView_tm_pause_text_size,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
            completeTextSize = ta.getDimensionPixelOffset(R.styleable.TimerView_tm_complete_text_size,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
            pauseOffset = ta.getDimensionPixelOffset(R.styleable.TimerView_tm_time_pause_offset,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));

            pauseText = ta.getString(R.styleable.TimerView_tm_pause_text);
            completeText = ta.getString(R.styleable.TimerView_tm_complete_text);
        } finally {
            ta.recycle();
        }

        //默认正方形，正圆外切
        rectF = new RectF();

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bgColor);

        //未完成圆
        unCompletedCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unCompletedCirclePaint.setColor(unCompletedCircleColor);
        unCompletedCirclePaint.setStyle(Paint.Style.STROKE);
        unCompletedCirclePaint.setStrokeWidth(circleStokeWidth);
        //已完成圆
        completedCiclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        completedCiclePaint.setColor(completedCicleColor);
        completedCiclePaint.setStyle(Paint.Style.STROKE);
        completedCiclePaint.setStrokeWidth(circleStokeWidth);

        //文字
        timeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timeTextPaint.setStyle(Paint.Style.FILL);
        timeTextPaint.setTextAlign(Align.CENTER);
        timeTextPaint.setTextSize(timeTextSize);
        timeTextPaint.setColor(timeTextColor);

        // Copies the anti-aliasing, fill style and centre alignment of the time paint, then
        // changes only the size and colour.
        pauseTextPaint = new Paint(timeTextPaint);
        pauseTextPaint.setTextSize(pauseTextSize);
        pauseTextPaint.setColor(pauseTextColor);

        completeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        completeTextPaint.setStyle(Paint.Style.FILL);
        completeTextPaint.setTextAlign(Align.CENTER);
        completeTextPaint.setTextSize(completeTextSize);
        completeTextPaint.setColor(completeTextColor);
    }

    /**
     * 初始化定时器
     */
    private void initCountDownTimer() {
        // The extra 500 ms keeps the integer division in onTick at the full count. For example, a
        // duration of 10 gives a first tick near 10500 ms, which yields remainTime 10 rather than
        // 9.
        countDownTimer = new CountDownTimer(duration * 1000 + 500, 1000) {
            @Override
            public void onFinish() {
                // After this, onDraw hides the arc and time text and shows only the full ring and
                // the completion text.
                status = STATE_COMPLETE;
                invalidate();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                remainTime = (int) (millisUntilFinished / 1000);
                invalidate();
            }
        };
    }


    /**
     * 停止计时
     */
    private void stop() {
        if (countDownTimer == null) {
            return;
        }
        // Cancelling stops further onTick and onFinish calls, so remainTime keeps its last value.
        status = STATE_IDLE;
        countDownTimer.cancel();
    }

    /**
     * 完成计时
     */
    public void complete() {
        // Only changes what is drawn. A running timer is not cancelled, and its later ticks update
        // remainTime while onDraw keeps showing the completed state.
        status = STATE_COMPLETE;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer == null) {
            return;
        }
        // Cancelling on detach stops ticks from updating a view that is no longer shown. After the
        // timer is set to null, pause does nothing until start runs again.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background disc goes first so both rings and all text are drawn on top of it.
        canvas.drawCircle(centerX, centerY, radius, bgPaint);

        drawCompleteArc(canvas);//已完成圆
        if (status != STATE_COMPLETE) {
            drawUnCompleteArc(canvas);//未完成圆
            drawTime(canvas);//时间文字
        }

        if (status == STATE_PAUSE) {
            drawPauseText(canvas);//暂停文字
        } else if (status == STATE_COMPLETE) {
            drawCompleteText(canvas);//完成文字
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        // Forces a square using the smaller side, so the ring stays circular.
        height = Math.min(width, height);
        width = height;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A stroke is centred on its path, so insetting by half its width keeps the ring inside
        // the view; e.g. a 10px stroke in a 200px view gives the bounds 5..195.
        int arcPadding = circleStokeWidth / 2;//弧形padding为线条宽度的一半，使线条不超出边界

        centerX = w / 2;
        centerY = h / 2;

        rectF.set(arcPadding, arcPadding, w - arcPadding, h - arcPadding);

        float min = Math.min(w, h);

        // The background disc fills up to the view edge, under the ring.
        radius = (int) (min / 2);
    }

    /**
     * 暂停计时
     */
    public void pause() {
        if (countDownTimer == null) {
            return;
        }
        status = STATE_PAUSE;
        // Saves the seconds left as the new duration, so the next start resumes from here instead
        // of restarting the full time.
        duration = remainTime;
        countDownTimer.cancel();
        invalidate();
    }

    /**
     * 设置计时总时长
     *
     * @param duration 总时长，单位 秒
     */
    public void setDuration(int duration) {
        // Doesn't start or restart the timer and doesn't change totalTime. With a total of 120 and
        // a duration of 30, only a quarter arc is drawn.
        this.remainTime = duration;
        this.duration = duration;
    }

    /**
     * 加入总时长，为了计算比例，单位 秒
     */
    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * 开始计时
     */
    public void start() {
        // A zero or negative duration does nothing; the status and any running timer stay as they
        // are.
        if (duration <= 0) {
            return;
        }
        // Cancels any timer already running before a new one is built from the current duration,
        // which is the remaining seconds after a pause.
        stop();
        initCountDownTimer();
        countDownTimer.start();
        status = STATE_START;
    }
}
