package link;

import android.content.Context;

/**
 * The one client that SharedClientHolder creates for the application, on the application context.
 */
public final class ClientLink {
    public final Context context;
    public final boolean enabled;

    public ClientLink(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }
}
