package com.zalrerex.cloudlive.core.base.binding.command;

/**
 * A command that gives a value.
 */
public interface BindingFunction<T> {
    T call();
}
