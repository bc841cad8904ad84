package com.draroro.superrecyclerview;

/**
 * Told when the list is scrolled to its end, to load the next page.
 */
public interface OnMoreListener {
    void onMoreAsked(int totalItemCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
