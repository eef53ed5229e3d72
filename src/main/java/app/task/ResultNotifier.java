/*
 * Runnable that asks an IconViewModel to emit a ResultCode, but only while the model's observable
 * flag is set. Kind 0 emits code 1 and any other kind emits code 22.
 */
package app.task;

import app.flags.ObservableFlag;

import app.models.IconViewModel;

import app.results.ResultCode;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultNotifier implements Runnable {
    public final IconViewModel owner;
    public final int kind;

    public ResultNotifier(IconViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                IconViewModel vm = owner;
                // The flag is read when the task runs, not when it is built, so a task queued
                // earlier emits nothing if the flag was cleared since.
                if (((AtomicBoolean) ((ObservableFlag) vm.observable).flag).get()) {
                    vm.emit(new ResultCode(1), null);
                }
            }
            return;
            default: {
                IconViewModel vm2 = owner;
                if (((AtomicBoolean) ((ObservableFlag) vm2.observable).flag).get()) {
                    vm2.emit(new ResultCode(22), null);
                }
            }
            return;
        }
    }
}
