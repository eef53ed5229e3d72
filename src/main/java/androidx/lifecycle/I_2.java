package androidx.lifecycle;

/**
 * Stands for a library internal that the merged class app.property.binding.DispatchRunnable carries:
 * the private state of androidx.lifecycle.ProcessLifecycleOwner (o = resumed count, n = started
 * count, p = pause sent, q = stop sent, s = its registry), as its kind 11 uses it. Only that kind, which nothing in the app constructs, uses this.
 */
public final class I_2 {
    public int o;
    public int n;
    public boolean p;
    public boolean q;
    public v_2 s;
}
