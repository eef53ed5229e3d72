package connecting;

/**
 * The device manager's connect step under the name the connect screen posts it by: the same job as
 * {@link app.transport.TaskRunnable} (owner, first, second, third, kind), which it runs.
 */
public final class ConnectRunnable implements Runnable {
    public final app.transport.TaskRunnable task;

    public ConnectRunnable(Object owner, Object first, Object second, Object third, int kind) {
        this.task = new app.transport.TaskRunnable(owner, first, second, third, kind);
    }

    @Override
    public void run() {
        this.task.run();
    }
}
