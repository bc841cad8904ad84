/*
 * Carries one tab index, fixed at construction, in a public field.
 */
package com.selvavio.chaozhi.event;

public class CourseTabEvent {
    public int index;

    public CourseTabEvent(int index){
        this.index = index;
    }
}
