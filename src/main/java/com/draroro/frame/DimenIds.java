/*
 * Exposes one hard-coded integer resource ID as a public compile-time constant.
 */
package com.draroro.frame;

public final class DimenIds {
    public static final int resourceId = 2131165365;
}
