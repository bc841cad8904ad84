/*
 * Shows at most one alert dialog at a time through static state. Each showAlertDialog first
 * dismisses the tracked dialog, then creates an AlertDialogFragment with its text and wraps the
 * caller's listener. The wrapper dismisses the tracked dialog before forwarding onConfirm. The new
 * fragment is stored in a weak reference, and dismiss clears that reference whether or not the
 * fragment was still reachable.
 */
package com.zalrerex.cloudlive.core.common.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

/**
 * 警告弹窗
 */
public class AlertDialogFactory {
    /**
     * Weak, so this static field does not by itself keep a closed dialog fragment reachable.
     */
    private static WeakReference<DialogFragment> wrDialogFragment;

    public static void dismiss() {
        if (wrDialogFragment != null) {
            DialogFragment alertDialogFragment = wrDialogFragment.get();
            if (alertDialogFragment != null) {
                // Allowing state loss means dismissing after the host has saved its state does not
                // throw.
                alertDialogFragment.dismissAllowingStateLoss();
            }
            wrDialogFragment = null;
        }
    }

    /**
     * 警告弹窗
     *
     * @param message           消息
     * @param alertDialogListener 监听事件
     */
    public static void showAlertDialog(FragmentManager fm, String title, String message, final AlertDialogFragment.AlertDialogListener alertDialogListener) {
        // Closes any alert still showing so two alerts never stack.
        dismiss();
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(title, message);
        alertDialogFragment.setAlertDialogListener(new AlertDialogFragment.AlertDialogListener() {
            @Override
            public void onConfirm() {
                // Dismissing before forwarding means that if the listener opens a new alert, the
                // reference then points to the new one and is not closed afterwards.
                AlertDialogFactory.dismiss();
                if (alertDialogListener != null) {
                    alertDialogListener.onConfirm();
                }
            }
        });
        // Tracked before show, so a dismiss arriving right after this call can still reach it.
        wrDialogFragment = new WeakReference<>((DialogFragment) alertDialogFragment);
        // Both overloads use the tag "alert".
        alertDialogFragment.show(fm, "alert");
    }


    /**
     * 警告弹窗
     *
     * @param title             标题
     * @param message           消息
     * @param alertDialogListener 监听事件
     */
    public static void showAlertDialog(FragmentManager fm, String title, String message, String posButtonContent, String negButtonContent, final AlertDialogFragment.AlertDialogListener alertDialogListener) {
        // Same flow as the other overload, plus custom labels for the positive and negative
        // buttons.
        dismiss();
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(title, message, posButtonContent, negButtonContent);
        alertDialogFragment.setAlertDialogListener(new AlertDialogFragment.AlertDialogListener() {
            @Override
            public void onConfirm() {
                AlertDialogFactory.dismiss();
                if (alertDialogListener != null) {
                    alertDialogListener.onConfirm();
                }
            }
        });
        wrDialogFragment = new WeakReference<>((DialogFragment) alertDialogFragment);
        alertDialogFragment.show(fm, "alert");
    }

}
