package app.binder;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * A binder-wrapped object passed to and from a Play services module loader
 * (com.google.android.gms.dynamic.IObjectWrapper).
 */
public interface ServiceInterface extends IObjectWrapper {
}
