package app.compat2;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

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
    SelectionResult create(final Context context, final String clientname, final IVersions connectionParameters);

}
