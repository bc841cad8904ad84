/*
 * Stand-in for the Banner 1.4 library (com.youth.banner), which no registry serves at that
 * version: the listener a tap on a banner page reaches.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
