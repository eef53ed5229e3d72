package app.dashboard;

/**
 * The dashboard title's firmware badge as the dashboard layout's binding holds it: the FirmwareAlertViewModel
 * (badge visibility). The title binding takes it back as that class.
 */
public interface TitleState {
}
