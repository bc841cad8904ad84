/*
 * Stand-in for CircleDialog (com.mylhyl.circledialog, not served): a dialog fragment with a title,
 * a text and up to two buttons, built from what CircleDialog.Builder was given.
 */
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class BaseCircleDialog extends DialogFragment {
    CircleDialog.Builder builder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CircleDialog.Builder b = builder;
        // CircleDialog draws its own body. This stub builds a plain AlertDialog instead, and the
        // builder's width, heights and text padding are never applied to it.
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext());
        if (b.title != null) dialog.setTitle(b.title);
        if (b.text != null) dialog.setMessage(b.text);
        if (b.positive != null) dialog.setPositiveButton(b.positive, null);
        if (b.negative != null) dialog.setNegativeButton(b.negative, null);
        AlertDialog alert = dialog.create();
        alert.setCanceledOnTouchOutside(b.cancelOnTouchOutside);
        alert.setOnShowListener(d -> {
            TextView message = alert.findViewById(android.R.id.message);
            if (message != null && b.textParams.textColor != 0) message.setTextColor(b.textParams.textColor);
            if (message != null && b.textParams.textSize > 0) message.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.textParams.textSize);
            style(alert.getButton(AlertDialog.BUTTON_POSITIVE), b.positiveParams.textColor, b.positiveListener);
            style(alert.getButton(AlertDialog.BUTTON_NEGATIVE), b.negativeParams.textColor, b.negativeListener);
        });
        return alert;
    }

    private void style(Button button, int color, android.view.View.OnClickListener listener) {
        if (button == null) return;
        if (color != 0) button.setTextColor(color);
        button.setOnClickListener(v -> {
            dialogDismiss();
            if (listener != null) listener.onClick(v);
        });
    }

    public void dialogDismiss() {
        dismissAllowingStateLoss();
    }
}
