package app.settings;

/**
 * The settings object that a SettingsProvider hands out. The code names it only as a type, so it
 * carries no members of its own.
 */
public class Settings {
}
