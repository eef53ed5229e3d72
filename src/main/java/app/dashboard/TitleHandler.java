package app.dashboard;

/**
 * The dashboard title's settings button handler as the dashboard layout's binding holds it: the dashboard's
 * RfcommClientSession (the analytics logger and the host fragment that navigates). The title binding takes it
 * back as that class.
 */
public interface TitleHandler {
}
