package com.selvavio.chaozhi.api.response;

/**
 * An answer with a data part.
 */
public class HttpResponse<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
