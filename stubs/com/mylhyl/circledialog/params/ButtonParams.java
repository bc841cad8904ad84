/* Stand-in for CircleDialog (com.mylhyl.circledialog, not served): a button's look (0: unset). */
package com.mylhyl.circledialog.params;

public class ButtonParams {
    public int textColor;
    public int height;
}
