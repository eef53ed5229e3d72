/*
 * Single-method source of a Settings object for callers that need settings.
 */
package app.connection.api;

import app.settings.Settings;

public interface SettingsProvider {
    Settings getSettings();
}
