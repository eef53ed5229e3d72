package app.click;

/**
 * Receives the clicks of a layout's views, told apart by the source id each listener was built
 * with. The bindings name the receiving method onClick, handleClick or handleCallback: each binding
 * overrides exactly one of them, and the others hand on to it (a binding that overrides none would
 * loop).
 */
public interface ClickHandler {

    default void onClick(int sourceId) {
        handleClick(sourceId);
    }

    default void handleClick(int sourceId) {
        handleCallback(sourceId);
    }

    default void handleCallback(int sourceId) {
        onClick(sourceId);
    }
}
