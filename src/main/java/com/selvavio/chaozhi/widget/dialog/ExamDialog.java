/*
 * Shows the dialog_exam layout with cancel and confirm buttons. Cancel dismisses the dialog.
 * Confirm only calls the ExamListener set beforehand, so closing the dialog after confirm is up to
 * that listener.
 */
package com.selvavio.chaozhi.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.beltenor.xuezhi.R;

/**
 * Asks before a finished monthly exam is taken again; confirm tells the listener, cancel closes.
 */
public class ExamDialog extends Dialog {
    private ExamListener listener;

    public ExamDialog(Context context) {
        super(context);
    }

    public void setExamListener(ExamListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because the window
        // rejects feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exam);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.confirm).setOnClickListener(v -> {
            // With no listener set, confirm does nothing and the dialog stays open.
            if (listener != null) listener.onConfirm();
        });
    }

    public interface ExamListener {
        void onConfirm();
    }
}
