package app.rfcomm;

/**
 * Stands for a library internal that the merged class app.observer.TaskRunnable carries: the GAIA
 * library's reading thread of a connection, as kind 14 of TaskRunnable uses it. Only that kind, which
 * nothing in the app constructs, uses this.
 */
public class ReadThread extends Thread {
}
