/*
 * Holds the outcome of one request: a State tag plus either a result object or an error message,
 * depending on which constructor built it.
 */
package com.zalrerex.cloudlive.core.base.http;

public class RequestState {
    private State state;
    private Object data;
    private String errorMessage;

    public RequestState(State state) {
        this.state = state;
    }

    public RequestState(State state, Object data) {
        this.state = state;
        this.data = data;
    }

    public RequestState(State state, String errorMessage) {
        this.state = state;
        this.errorMessage = errorMessage;
    }

    /**
     * Unchecked cast to whatever type the caller assigns to, so a type mismatch fails at the
     * caller.
     */
    public <T> T getData() {
        return (T) data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isError() {
        // With a null state, all three checks return false.
        return state != null && state == State.ERROR;
    }

    public boolean isLoading() {
        return state != null && state == State.LOADING;
    }

    public boolean isSuccess() {
        return state != null && state == State.SUCCESS;
    }
}
