/*
 * Exposes one public static array of five fixed int values.
 */
package com.selvavio.chaozhi;

public final class ResourceIds {
    public static final int[] ids = new int[] {
        0x7f0300be,
        0x7f03029b,
        0x7f0302b7,
        0x7f0302b8,
        0x7f03030e,
    };
}
