package app.binder;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Local side of a ServiceInterface (com.google.android.gms.dynamic.IObjectWrapper.Stub); fromBinder is its
 * asInterface and gives a ServiceInterface for any binder, a local one as it is.
 */
public abstract class ServiceStub extends IObjectWrapper.Stub implements ServiceInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public static ServiceInterface fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ServiceInterface) {
            return (ServiceInterface) local;
        }
        return new Remote(binder);
    }

    /** A ServiceInterface on the far side of a binder. */
    static final class Remote implements ServiceInterface {
        final IBinder remote;

        Remote(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
