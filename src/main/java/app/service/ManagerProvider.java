package app.service;

import M3.f_2;

import app.publication.manager.PublicationManager;

/**
 * The GAIA client's managers under the name the vendor channel asks for them by:
 * getPublicationManager() is M3.f_2.getPublicationManager().
 */
public final class ManagerProvider {
    private ManagerProvider() {
    }

    public static PublicationManager getPublicationManager() {
        return f_2.getPublicationManager();
    }
}
