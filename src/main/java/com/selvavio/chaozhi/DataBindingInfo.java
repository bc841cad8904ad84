/*
 * Empty public class with no fields, methods or constructors declared.
 */
package com.selvavio.chaozhi;

public class DataBindingInfo {
}
