package com.selvavio.chaozhi.api.event;

/**
 * 注销
 */
public final class LogoutEvent {
}
