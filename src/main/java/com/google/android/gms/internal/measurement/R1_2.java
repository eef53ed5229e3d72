package com.google.android.gms.internal.measurement;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * Crashlytics' serializable keys map of the user metadata (a = internal keys, b = the marked
 * reference to the KeyValueStore, c = the reference to the pending write, d = the SessionContext),
 * as its kind 19 writes it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class R1_2 {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
}
