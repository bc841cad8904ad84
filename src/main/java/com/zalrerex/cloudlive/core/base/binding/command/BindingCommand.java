/*
 * Wraps either a no-argument action or a one-argument consumer, each optionally guarded by a
 * boolean function checked on every execute call; a missing guard counts as allowed.
 */
package com.zalrerex.cloudlive.core.base.binding.command;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;
    private BindingFunction<Boolean> canExecute0;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute) {
        this.execute = execute;
        this.canExecute0 = canExecute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(BindingConsumer<T> consumer, BindingFunction<Boolean> canExecute) {
        this.consumer = consumer;
        this.canExecute0 = canExecute;
    }

    private boolean canExecute0() {
        if (canExecute0 == null) {
            return true;
        }
        return canExecute0.call();
    }

    /**
     * Does nothing for a consumer-built command, since execute stays null; execute(T) likewise
     * ignores action-only commands.
     */
    public void execute() {
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }
    public void execute(T parameter) {
        if (consumer != null && canExecute0()) {
            consumer.call(parameter);
        }
    }

}
