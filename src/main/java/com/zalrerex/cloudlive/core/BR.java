/*
 * Integer ids for data-binding variable names, from 0 for _all through 10. A value such as the one
 * returned by initVariableId is passed to setVariable to pick the layout variable.
 */
package com.zalrerex.cloudlive.core;

public class BR {
    public static final int _all = 0;
    public static final int awardEntity = 1;
    public static final int broadcastEntity = 2;
    public static final int chatEntity = 3;
    public static final int emptyData = 4;
    public static final int fullscreen = 5;
    public static final int memberRole = 6;
    public static final int questionEntity = 7;
    public static final int tips = 8;
    public static final int videoData = 9;
    public static final int xmlmodel = 10;
}
