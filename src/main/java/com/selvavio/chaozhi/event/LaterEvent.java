/*
 * Has no fields or methods, so an instance carries meaning only through its type.
 */
package com.selvavio.chaozhi.event;

public class LaterEvent {
}
