package app.tasks;

/**
 * The device half of a DevicePair. The code names it only as a type, so it carries no members of
 * its own.
 */
public class DeviceEntry {
}
