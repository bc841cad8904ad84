/*
 * Holds two integer counts, msgUnread and service_num, which its only constructor sets as public
 * fields.
 */
package com.selvavio.chaozhi.event;

public class MessageEvent {
    public int msgUnread;
    public int service_num;

    public MessageEvent(int msgUnread, int service_num){
        this.msgUnread = msgUnread;
        this.service_num = service_num;
    }
}
