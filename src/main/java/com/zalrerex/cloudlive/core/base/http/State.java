package com.zalrerex.cloudlive.core.base.http;

/**
 * The states of a request.
 */
public enum State {
    LOADING,
    SUCCESS,
    ERROR
}
