package app.ipc2;

import android.os.IInterface;

/**
 * A remote service reached through RemoteServiceProxy's transact.
 */
public interface RemoteService extends IInterface {
}
