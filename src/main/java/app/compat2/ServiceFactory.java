package app.compat2;

import app.module.CommandId;

import android.content.Context;

/**
 * Builds the CommandId for one client from the given context, client name and connection options.
 */
public interface ServiceFactory {

    /**
     * Creates the {@link CommandId} instance for the service.
     *
     * @param context             current context
     * @param clientname          name of the client
     * @param connectionParameters connection options to use
     * @return the created instance
     */
    CommandId create(final Context context, final String clientname, final ConnectionOptions connectionParameters);

}
