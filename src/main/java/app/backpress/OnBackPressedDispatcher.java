package app.backpress;

import java.util.ArrayDeque;

/**
 * androidx.activity.OnBackPressedDispatcher under the renamer's name, with the state its
 * cancellation handle (CallbackCancellable) reads: callbacks holds the added callbacks, newest
 * last, and currentCallback the callback whose back gesture is in progress (null when none).
 * The library keeps both private, so this class holds them itself.
 */
public final class OnBackPressedDispatcher {
    public final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();
    public OnBackPressedCallback currentCallback;
}
