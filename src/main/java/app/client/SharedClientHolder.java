/*
 * Lazily builds one shared ClientLink on the first call and returns that same instance afterwards.
 * Locking on INSTANCE ensures concurrent first calls create only one link. The application context
 * is used when available, and the passed context only when getApplicationContext returns null.
 */
package app.client;

import link.ClientLink;

import android.content.Context;

public final class SharedClientHolder {
    public static final SharedClientHolder INSTANCE = new SharedClientHolder();

    public ClientLink client = null;

    public static ClientLink getClient(final Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.client == null) {
                Context ctx = context;
                if (ctx.getApplicationContext() != null) {
                    ctx = ctx.getApplicationContext();
                }
                INSTANCE.client = new ClientLink(ctx,false);
            }
            return INSTANCE.client;
        }
    }
}
