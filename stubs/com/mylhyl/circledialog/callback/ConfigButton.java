/* Stand-in for CircleDialog (com.mylhyl.circledialog, not served): styles a dialog button. */
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public interface ConfigButton {
    void onConfig(ButtonParams params);
}
