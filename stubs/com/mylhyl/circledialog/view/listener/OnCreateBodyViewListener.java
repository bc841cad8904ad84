/* Stand-in for CircleDialog (com.mylhyl.circledialog, not served): a custom body view is ready. */
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnCreateBodyViewListener {
    void onCreateBodyView(View view);
}
