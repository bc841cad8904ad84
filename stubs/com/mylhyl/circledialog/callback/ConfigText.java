/* Stand-in for CircleDialog (com.mylhyl.circledialog, not served): styles the dialog's text. */
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TextParams;

public interface ConfigText {
    void onConfig(TextParams params);
}
