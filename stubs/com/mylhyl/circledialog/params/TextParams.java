/* Stand-in for CircleDialog (com.mylhyl.circledialog, not served): the text's look (0: unset). */
package com.mylhyl.circledialog.params;

public class TextParams {
    public int textColor;
    public int textSize;
    public int[] padding;
    public int height;
}
