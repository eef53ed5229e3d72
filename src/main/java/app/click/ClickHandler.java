package app.click;

/**
 * Receives the clicks of a layout's views, told apart by the source id each listener was built
 * with.
 */
public interface ClickHandler {

    void onClick(int sourceId);
}
