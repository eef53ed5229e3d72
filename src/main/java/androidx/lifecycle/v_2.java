package androidx.lifecycle;

/**
 * Hands on to androidx.lifecycle.LifecycleRegistry (e = handleLifecycleEvent), for the merged class
 * app.property.binding.DispatchRunnable's kind 11, which nothing in the app constructs.
 */
public class v_2 extends LifecycleRegistry {
    public v_2(LifecycleOwner provider) {
        super(provider);
    }

    public void e(m_2 event) {
        handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}
