/* Stand-in for Karumi's ExpandableSelector (not served): an item of the selector was tapped. */
package com.karumi.expandableselector;

import android.view.View;

public interface OnExpandableItemClickListener {
    void onExpandableItemClickListener(int index, View view);
}
