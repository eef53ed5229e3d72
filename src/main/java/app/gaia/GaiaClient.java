package app.gaia;

import M3.f_2;

import app.core.GaiaComponents;
import app.publication.manager.PublicationManager;
import app.reconnection.ReconnectionObserver;

/**
 * The app's GAIA client ({@link f_2}) as a connection request sees it. instance is null until the
 * client is prepared; publications and transports bind it to the prepared client, so it is set
 * once either of them was called.
 */
public final class GaiaClient {
    public static volatile GaiaClient instance;

    public final f_2 service;
    public final GaiaComponents components;
    public final ReconnectionObserver reconnectionObserver;

    public GaiaClient(f_2 service) {
        this.service = service;
        this.components = new GaiaComponents(service.gaiaManager.dependencies);
        this.reconnectionObserver = new ReconnectionObserver(service.reconnectionManager);
    }

    public static PublicationManager publications() {
        return bind().service.publicationManager;
    }

    public static Transports transports() {
        return new Transports(bind().service.transportManager);
    }

    private static synchronized GaiaClient bind() {
        f_2 service = f_2.instance;
        if (service == null) {
            throw new RuntimeException("GaiaClientService: must call GaiaClientService.prepare() first");
        }
        GaiaClient client = instance;
        if (client == null || client.service != service) {
            client = new GaiaClient(service);
            instance = client;
        }
        return client;
    }

    /** The client's transport side: connector is its transport manager. */
    public static final class Transports {
        public final Object connector;

        public Transports(Object connector) {
            this.connector = connector;
        }
    }
}
