/*
 * Shows dialog_privacy_protocol with four buttons (privacy, agreement, agree and disagree), each
 * forwarding one call to the PrototcolListner. None of the buttons dismisses the dialog, so
 * closing it after a choice is left to the listener.
 */
package com.selvavio.chaozhi.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.beltenor.xuezhi.R;

/**
 * The first-run consent: links to the user agreement and the privacy policy, agree and disagree.
 * It cannot be dismissed otherwise; the listener decides what each choice does.
 */
public class PrivacyUserProtocolDialog extends Dialog {
    private PrototcolListner listener;

    public PrivacyUserProtocolDialog(Activity activity) {
        super(activity);
        // Neither back nor a touch outside closes the dialog, so the user has to answer with one
        // of the buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setProtocolListener(PrototcolListner listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy_protocol);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener is checked at click time, so a listener set after the dialog is shown still
        // gets the call. With no listener set, a click does nothing.
        findViewById(R.id.privacy).setOnClickListener(v -> {
            if (listener != null) listener.onPrivacyProtocol();
        });
        findViewById(R.id.agreement).setOnClickListener(v -> {
            if (listener != null) listener.onUserProtocol();
        });
        findViewById(R.id.agree).setOnClickListener(v -> {
            if (listener != null) listener.onReadAgree();
        });
        findViewById(R.id.disagree).setOnClickListener(v -> {
            if (listener != null) listener.onNotAgree();
        });
    }

    public interface PrototcolListner {
        void onPrivacyProtocol();

        void onReadAgree();

        void onUserProtocol();

        void onNotAgree();
    }
}
