/*
 * Quick-answer panel that swaps one of three inflated layouts into this LinearLayout: the live
 * panel with a responder button and elapsed-time label (start), a result panel (setResult) and a
 * no-result panel (end). start seeds a seconds counter and runs a Timer whose task posts a message
 * every second to the Handler, which increments the counter and shows it as hours-minutes-seconds.
 * Responder and cancel clicks go to the single ResOnClickListener given to setOnClick.
 */
package com.zalrerex.cloudlive.core.play.live.rtc.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrerex.cloudlive.core.R;
import com.zalrerex.common.utils.TimeUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 抢答器
 *
 */

public class ResponderView extends LinearLayout implements View.OnClickListener {
    private View IVResponder;
    private TextView TVTime;
    private Timer timer;
    /**
     * Elapsed seconds, written by startTime and the handler and read by getTime.
     */
    private int TIME = 0;
    private ResOnClickListener mResOnClickListener;

    public ResponderView(Context context) {
        super(context);
    }


    public interface ResOnClickListener{
        void onResonder();
        void onDismiss();
    }

    /**
     * Cancels any earlier timer first so only one task posts ticks; start=65000 ms gives TIME=65,
     * and the first tick 500 ms later shows 66. A start of zero or less counts from 0.
     */
    private void startTime(long start) {
        stopTime();
        TIME = 0;
        if (start > 0) {
            TIME = (int) (start / 1000);
        }
        timer = new Timer();
        timer.schedule(new MyTask(), 500, 1000);
    }

    private void stopTime() {
        if (timer == null) {
            return;
        }
        // The field is not cleared, so a later call cancels the same Timer again, which has no
        // further effect.
        timer.cancel();
    }

    public void destory() {
        stopTime();
        removeAllViews();
    }

    public void end() {
        removeAllViews();
        stopTime();
        View errView = LayoutInflater.from(getContext()).inflate(R.layout.activity_rtc_action_responder_no_result, null);
        ImageView iv_cancel = (ImageView) errView.findViewById(R.id.cancel);
        iv_cancel.setOnClickListener(this);
        addView(errView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public int getTime() {
        return TIME;
    }


    @Override
    public void onClick(View v) {
        // Without a listener, clicks are ignored.
        if (mResOnClickListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_responder) {
            mResOnClickListener.onResonder();

        } else if (id == R.id.cancel) {
            mResOnClickListener.onDismiss();
        }
    }

    public void setOnClick(ResOnClickListener listener) {
        this.mResOnClickListener = listener;
    }

    /**
     * isSelf picks the text: time is shown only when isSelf, and s only when not.
     */
    public void setResult(final boolean isSelf, String s, int time) {
        stopTime();
        removeAllViews();
        View errView = LayoutInflater.from(getContext()).inflate(R.layout.activity_rtc_action_responder_result, null);
        ImageView iv_cancel = (ImageView) errView.findViewById(R.id.cancel);
        iv_cancel.setOnClickListener(this);
        ImageView iv_icon = (ImageView) errView.findViewById(R.id.iv_icon);
        TextView tv_res_status = (TextView) errView.findViewById(R.id.tv_responder_result);
        TextView tv_result = (TextView) errView.findViewById(R.id.tv_responder_people);
        iv_icon.setSelected(isSelf);
        tv_res_status.setText(isSelf ? "抢答成功" : "抢答失败");
        String display = "";
        if (isSelf) {
            display = String.format("花了 %sS 抢到", time);
        } else {
            display = String.format("学员 %s 抢中", s);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(display);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#4D9AFF"));
        // The blue span runs from index 2 to length-2, skipping the two-character prefix and
        // suffix; time=5 gives "花了 5S 抢到" (length 8), coloring " 5S ".
        int start = 2;
        int end = display.length() - 2;
        builder.setSpan(blueSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_result.setText(builder);
        addView(errView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void start(long start) {
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_rtc_action_responder, null);
        IVResponder = view.findViewById(R.id.iv_responder);
        ImageView iv_cancel = (ImageView) view.findViewById(R.id.cancel);
        iv_cancel.setOnClickListener(this);
        IVResponder.setOnClickListener(this);
        TVTime = (TextView) view.findViewById(R.id.tv_time);
        // The timer starts before the view is added, so the first tick, after 500 ms, finds TVTime
        // already set.
        startTime(start);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * A no-argument Handler is bound to the looper of the thread that constructs the view, so
     * TVTime is updated there rather than on the Timer thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                TIME++;
                // After the increment TIME is at least 1 unless it has overflowed.
                if (TIME > 0) {
                    TVTime.setText(TimeUtils.displayHHMMSS(TIME));
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Runs on the Timer's own thread, so it only posts message 1 for the handler.
     */
    private class MyTask extends TimerTask {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    }
}
