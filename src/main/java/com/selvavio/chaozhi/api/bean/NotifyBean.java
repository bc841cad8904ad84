package com.selvavio.chaozhi.api.bean;

/**
 * The answer of the notify call; nothing in it is read.
 */
public class NotifyBean {
}
