package events;

/**
 * The agreement screen's event channel, built as kind 3; nothing is dispatched through it yet.
 */
public final class EventDispatcher {
    public final int kind;

    public EventDispatcher(int kind) {
        this.kind = kind;
    }
}
