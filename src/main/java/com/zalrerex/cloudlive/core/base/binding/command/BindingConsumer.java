package com.zalrerex.cloudlive.core.base.binding.command;

/**
 * A command that takes a value.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
