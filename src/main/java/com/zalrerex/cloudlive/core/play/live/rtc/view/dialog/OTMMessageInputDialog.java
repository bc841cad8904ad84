/*
 * Collects a line of text in a bottom dialog and hands it to one listener. Every edit goes to
 * onMsg, Send passes the trimmed text to onSendQuestion or onSendMsg by type, and the flower
 * button calls onSendFlower. setType and setFlowerNum both funnel into updateFlower, which keeps
 * the flower button and its count in step with the mode and the number. show focuses the field and
 * asks for the keyboard.
 */
package com.zalrerex.cloudlive.core.play.live.rtc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrerex.cloudlive.core.R;
import com.zalrerex.sdk.consts.TFMode;

/**
 * The input at the bottom of the room: a chat message (type 1, with the flower button) or a
 * question to the teacher (type 2). Send passes the text on; an empty text is not sent.
 */
public class OTMMessageInputDialog extends Dialog {
    private OnSendMessageListener listener;
    private EditText messageEdit;
    private View flower;
    private TextView flowerNum;
    private int type = 1;
    private int flowers;
    private TFMode mode = TFMode.LIVE_RTC;
    private boolean landscape;

    public OTMMessageInputDialog(Context context) {
        super(context);
        // Must come before setContentView, since Android refuses window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_otm_input_text);
        messageEdit = findViewById(R.id.et_message);
        flower = findViewById(R.id.iv_flower);
        flowerNum = findViewById(R.id.tv_flower_num);
        Button send = findViewById(R.id.btn_send);
        send.setOnClickListener(v -> send());
        flower.setOnClickListener(v -> {
            if (listener != null) listener.onSendFlower();
        });
        // Reports the text after each change, including text set through setMessageEdit, so the
        // listener can keep the current draft.
        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) listener.onMsg(s.toString());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Pins the dialog to the bottom at full width, as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void send() {
        // Trimmed, so text made only of spaces counts as empty and is not sent. The field is not
        // cleared here.
        String text = messageEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text) || listener == null) return;
        // Any type other than 2 is sent as chat.
        if (type == 2) listener.onSendQuestion(text);
        else listener.onSendMsg(text);
    }

    public void setOnSendMessageListener(OnSendMessageListener listener) {
        this.listener = listener;
    }

    public void setFlowerNum(int num) {
        flowers = num;
        updateFlower();
    }

    public void setRtcMode(TFMode mode) {
        this.mode = mode;
    }

    public void setMessageEdit(String text) {
        messageEdit.setText(text);
    }

    /** 1 chat, 2 question. */
    public void setType(int type) {
        this.type = type;
        messageEdit.setHint(type == 2 ? R.string.input_question_hint : R.string.input_chat_hint);
        updateFlower();
    }

    private void updateFlower() {
        flower.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        // The count shows only in chat mode with at least one flower: 3 flowers in chat shows 3,
        // and 0 flowers hides it.
        flowerNum.setVisibility(type == 2 || flowers <= 0 ? View.GONE : View.VISIBLE);
        flowerNum.setText(String.valueOf(flowers));
    }

    /** Opens the keyboard with the dialog. */
    public void showSoft(boolean isLandscape) {
        landscape = isLandscape;
        // Asks the window to show the keyboard when it gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show so the field sits in a shown window, because showSoftInput acts on
        // a focused view.
        messageEdit.requestFocus();
        InputMethodManager input = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the input service is unavailable, the keyboard is simply not requested.
        if (input != null) input.showSoftInput(messageEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    public interface OnSendMessageListener {
        void onMsg(String msg);

        void onSendMsg(String msg);

        void onSendQuestion(String question);

        void onSendFlower();
    }
}
