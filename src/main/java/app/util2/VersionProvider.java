/*
 * Exposes PlatformInfo.currentValue() through a single shared instance.
 */
package app.util2;

import app.platform.PlatformInfo;

public final class VersionProvider {
    public static final VersionProvider instance = new VersionProvider();

    public final int getValue() {
        return PlatformInfo.currentValue();
    }
}
