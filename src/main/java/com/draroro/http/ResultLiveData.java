package com.draroro.http;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * One request: attach gives it the stream, onSuccess and onError the callbacks, and subscribe
 * starts it on an IO thread and calls back on the main thread. Every failure reaches onError as an
 * ApiException.
 */
public class ResultLiveData<T> {
    private Flowable<T> flowable;
    private Consumer<T> success;
    private Consumer<ApiException> error;

    public void attach(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    public ResultLiveData<T> onSuccess(Consumer<T> success) {
        this.success = success;
        return this;
    }

    public ResultLiveData<T> onError(Consumer<ApiException> error) {
        this.error = error;
        return this;
    }

    public Disposable subscribe() {
        return flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T t) throws Exception {
                        if (success != null) {
                            success.accept(t);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (error != null) {
                            error.accept(throwable instanceof ApiException ? (ApiException) throwable
                                    : new ApiException(-1, throwable.getMessage()));
                        }
                    }
                });
    }
}
