/*
 * Builds a platform AlertDialog from the title, message and button labels stored in its arguments.
 * The positive button calls the AlertDialogListener and the negative button has no action. The
 * AlertDialog closes itself after either button.
 */
package com.zalrerex.cloudlive.core.common.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.zalrerex.cloudlive.core.R;

/**
 * A question with a confirm and a cancel button; confirm tells the listener.
 */
public class AlertDialogFragment extends BaseDialogFragment {
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String POSITIVE = "positive";
    private static final String NEGATIVE = "negative";

    /**
     * The listener lives only in this instance and not in the arguments, so a fragment recreated
     * by the system has no listener until one is set again.
     */
    private AlertDialogListener alertDialogListener;

    public static AlertDialogFragment newInstance(String title, String message) {
        // This form passes null labels, and onCreateDialog replaces them with the confirm and
        // cancel string resources.
        return newInstance(title, message, null, null);
    }

    public static AlertDialogFragment newInstance(String title, String message, String positive, String negative) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putString(POSITIVE, positive);
        args.putString(NEGATIVE, negative);
        fragment.setArguments(args);
        return fragment;
    }

    public void setAlertDialogListener(AlertDialogListener listener) {
        this.alertDialogListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Either label can be null. A null label falls back to R.string.confirm or R.string.cancel
        // below.
        String positive = args.getString(POSITIVE);
        String negative = args.getString(NEGATIVE);
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(TITLE))
                .setMessage(args.getString(MESSAGE))
                .setPositiveButton(positive != null ? positive : getString(R.string.confirm), (d, w) -> {
                    // With no listener set, confirm only closes the dialog.
                    if (alertDialogListener != null) alertDialogListener.onConfirm();
                })
                .setNegativeButton(negative != null ? negative : getString(R.string.cancel), null)
                .create();
    }

    public interface AlertDialogListener {
        void onConfirm();
    }
}
