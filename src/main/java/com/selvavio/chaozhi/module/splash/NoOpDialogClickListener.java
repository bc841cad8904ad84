/*
 * Shared dialog button listener that does nothing, so pressing the button only dismisses the
 * dialog.
 */
package com.selvavio.chaozhi.module.splash;

import android.content.DialogInterface;

/**
 * 按钮点击后只关闭对话框，不做其他处理。
 */
final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {//ignore
    }
}
