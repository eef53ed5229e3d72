package flags;

/**
 * Receives a Boolean flag that a LiveData observes (ReleaseNoteCallbackAdapter kinds 1 and 2 forward
 * it through the static entry point).
 */
public interface FlagListener {
    void onFlagChanged(Boolean value);

    static void onFlagChanged(FlagListener listener, Boolean value) {
        listener.onFlagChanged(value);
    }
}
