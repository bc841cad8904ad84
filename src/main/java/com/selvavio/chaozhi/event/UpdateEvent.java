/*
 * Carries one URL string, which its constructor stores in a public field.
 */
package com.selvavio.chaozhi.event;

public class UpdateEvent {
    public String url;

    public UpdateEvent(String url){
        this.url = url;
    }

}
