/*
 * Holds the app's single custom permission name as a nested string constant.
 */
package com.selvavio.chaozhi;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.beltenor.xuezhi.permission.JPUSH_MESSAGE";
  }
}
