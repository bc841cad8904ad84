/*
 * Exposes one hard-coded integer resource ID as a public compile-time constant.
 */
package com.draroro.frame;

public final class DrawableIds {

    public static final int resourceId = 2131231621;
}
