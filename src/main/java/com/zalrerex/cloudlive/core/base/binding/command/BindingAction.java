package com.zalrerex.cloudlive.core.base.binding.command;

/**
 * A command with no argument.
 */
public interface BindingAction {
    void call();
}
