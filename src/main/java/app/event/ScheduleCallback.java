package app.event;

/** Told once an event is scheduled: null on success, else the failure. */
public interface ScheduleCallback {
    void onComplete(Exception error);
}
