/*
 * Base DialogFragment that weakly records its hosting activity on creation and shows itself by
 * adding itself to a FragmentManager transaction and committing it.
 */
package com.zalrerex.cloudlive.core.common.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;

/**
 * 自定义对话框基类
 */
public class BaseDialogFragment extends DialogFragment {
    public WeakReference<Context> mContext;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is read in onCreate, once the fragment is attached; the weak reference does
        // not keep that activity alive.
        mContext = new WeakReference<>(getActivity());
    }

    /**
     * 通过事务添加自身并提交
     */
    @Override
    public void show(FragmentManager fm, String tag) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(this, tag);
        // commit is asynchronous, so the dialog is attached on a later pass of the main loop
        // rather than during this call.
        ft.commit();
    }
}
