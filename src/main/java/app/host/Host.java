package app.host;

/** What a task's listener queue belongs to (the host of the listeners). */
public interface Host {
}
