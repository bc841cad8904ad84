/*
 * Presents a sign-in prompt with a countdown. The constructor inflates dialog_rtc_sign into a
 * non-cancelable AlertDialog with a transparent window. signStart stores the SignEntity and shows
 * the dialog, and each show restarts the countdown through initData. The countdown updates the
 * remaining-time label every second and dismisses the dialog when it ends. Tapping the sign button
 * dismisses the dialog and emits "sign:in" with the sign id through HtSdk, forwarding the result
 * to the callback from setOnSignCallBack. The cancel icon only dismisses, and dismiss cancels any
 * running timer before closing.
 */
package com.zalrerex.cloudlive.core.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.zalrerex.cloudlive.core.R;
import com.zalrerex.cloudlive.core.play.live.normal.entity.SignEntity;
import com.zalrerex.common.utils.TimeUtils;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.widget.HoloView;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class SignDialog implements OnCreateBodyViewListener {
    private ImageView ivCancle;
    private CountDownTimer mCountDownTimer;
    private Dialog circleDialog;
    private WeakReference<Context> contextWeakReference;
    private SignEntity signEntity;
    private HoloView tvCommit;
    private TextView tvCountDownTime;
    private int duration;
    private Callback callback;

    public SignDialog(Context context) {
        contextWeakReference = new WeakReference<>(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(contextWeakReference.get());
        // Passing a root makes inflate attach the layout to the new FrameLayout and return that
        // FrameLayout, which becomes the dialog's view; the lookups below search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rtc_sign, new FrameLayout(context));
        tvCommit = (HoloView) view.findViewById(R.id.sign_text);
        tvCountDownTime = (TextView) view.findViewById(R.id.tv_count_down_time);
        ivCancle = (ImageView) view.findViewById(R.id.cancel);
        tvCommit.setOnClickListener(clickListener);
        ivCancle.setOnClickListener(clickListener);
        builder.setView(view);
        circleDialog = builder.create();
        // Back key and outside taps do not close it; it closes only through the cancel icon, a
        // sign tap, the timer finishing, or signStop.
        circleDialog.setCancelable(false);
        //设置背景透明
        circleDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    }


    /**
     * 执行签到操作
     */
    private void sendSign() {
        // Dismisses before validating, so tapping sign closes the dialog even when the entity has
        // no sign id and nothing is sent.
        dismiss();
        if (signEntity == null || TextUtils.isEmpty(signEntity.getSignId())) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sign_id", signEntity.getSignId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result arrives asynchronously; success and failure are only relayed when a callback
        // has been set.
        HtSdk.getInstance().emit("sign:in", jsonObject, new Callback() {
            @Override
            public void success(Object obj) {
                if (callback != null) {
                    callback.success(obj);
                }
            }

            @Override
            public void failed(String msg) {
                if (callback != null) {
                    callback.failed(msg);
                }
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
            }
        });
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Routes by view id because the sign button and cancel icon share this one listener.
            if (id == R.id.sign_text) {
                sendSign();
            } else if (id == R.id.cancel) {
                dismiss();
            }
        }
    };

    private void setText(long l) {
        // Both callers pass whole seconds, which TimeUtils formats for the label.
        tvCountDownTime.setText(TimeUtils.displayDuration(l));
    }

    public void dismiss() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (circleDialog == null) return;
        circleDialog.dismiss();
    }

    public void initData() {
        if (signEntity == null) {
            return;
        }
        // Cancels any earlier timer so showing again never leaves two timers both updating the
        // label and dismissing.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        duration = signEntity.getDuration();
        setText((duration / 1000));
        // Ticks once a second and calls onFinish when the period ends.
        mCountDownTimer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Converts the remaining milliseconds to seconds, adding 15 ms so a tick delivered
                // slightly early still shows the full second: 29990 gives 30, while 29980 gives
                // 29.
                l = (l + 15) / 1000;
                setText(l);
            }

            @Override
            public void onFinish() {
                // When the countdown expires, the dialog closes without signing in.
                dismiss();
            }
        };
        mCountDownTimer.start();
    }


    public boolean isShow() {
        if (circleDialog != null) {
            return circleDialog.isShowing();
        }
        return false;
    }

    @Override
    public void onCreateBodyView(View dialogView) {

    }

    public void setOnSignCallBack(Callback callback) {
        this.callback = callback;
    }

    public void show() {
        // Shows only while the context passed to the constructor is still reachable; otherwise the
        // call does nothing and no timer starts.
        if (circleDialog != null && contextWeakReference != null && contextWeakReference.get() != null) {
            initData();
            circleDialog.show();
        }
    }

    /**
     * A null entity is ignored; otherwise it replaces any previous entity, so a new sign-in
     * restarts the countdown with its own duration.
     */
    public void signStart(SignEntity signEntity) {
        if (signEntity == null) {
            return;
        }
        this.signEntity = signEntity;
        show();
    }

    public void signStop() {
        dismiss();
    }
}
