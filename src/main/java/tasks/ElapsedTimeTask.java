package tasks;

import java.util.TimerTask;

import kotlin.jvm.functions.Function1;

import timing.ElapsedTime;

/**
 * Hands the time passed since the given start to the callback each time the timer runs it.
 */
public final class ElapsedTimeTask extends TimerTask {
    public final Function1 callback;
    public final long startMillis;

    public ElapsedTimeTask(Function1 callback, long startMillis) {
        this.callback = callback;
        this.startMillis = startMillis;
    }

    @Override
    public void run() {
        callback.invoke(new ElapsedTime(System.currentTimeMillis() - startMillis));
    }
}
