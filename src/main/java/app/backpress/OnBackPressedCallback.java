package app.backpress;

/**
 * The renamer's name for androidx.activity.OnBackPressedCallback: the callbacks the app builds (see
 * {@link androidx.fragment.app.U_2}) extend it, so the code can hand them on under either name.
 */
public abstract class OnBackPressedCallback extends androidx.activity.OnBackPressedCallback {
    protected OnBackPressedCallback(boolean enabled) {
        super(enabled);
    }

    /**
     * The library keeps its cancellables list private: this view hands remove on to
     * removeCancellable, under the name the cancellation handle (CallbackCancellable) uses.
     */
    public final Cancellables cancellables = new Cancellables();

    /** The handler run once when this callback's handle is cancelled; the handle clears it. */
    public kotlin.jvm.internal.FunctionReference cancelHandler;

    /** The callback's cancellation handles, as far as the handle reaches them. */
    public final class Cancellables {
        public boolean remove(androidx.activity.Cancellable cancellable) {
            removeCancellable(cancellable);
            return true;
        }
    }
}
