/*
 * Detaches one back-press callback from its dispatcher when cancelled. It removes the callback
 * from the dispatcher's list, clears the dispatcher's current callback if it is this one, drops
 * this handle from the callback's own cancellables, then runs the callback's cancel handler if one
 * is set and clears it.
 */
package app.backpress;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackCancellable implements OnBackPressedCancellable {
    public final OnBackPressedDispatcher dispatcher;
    public final OnBackPressedCallback callback;

    public CallbackCancellable(OnBackPressedDispatcher onBackPressedDispatcher, OnBackPressedCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        dispatcher = onBackPressedDispatcher;
        callback = onBackPressedCallback;
    }

    @Override
    public final void cancel() {
        OnBackPressedDispatcher dispatcher = this.dispatcher;
        dispatcher.callbacks.remove(this.callback);
        if (Intrinsics.areEqual(dispatcher.currentCallback, this.callback)) {
            dispatcher.currentCallback = null;
        }
        this.callback.cancellables.remove(this);
        // The handler is set to null after it runs, so a second cancel() never runs it again.
        FunctionReference function0Function = this.callback.cancelHandler;
        if (function0Function != null) {
            ((Function0) function0Function).invoke();
        }
        this.callback.cancelHandler = null;
    }

}
