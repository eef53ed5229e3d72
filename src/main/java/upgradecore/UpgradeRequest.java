package upgradecore;

import android.net.Uri;

/**
 * What an upgrade is started with: the image file, whether the device may be asked to resume an
 * earlier transfer, and the upgrade options the caller holds.
 */
public final class UpgradeRequest {
    public final Uri uri;
    public final boolean resume;
    public final Object config;

    public UpgradeRequest(Uri uri, boolean resume, Object config) {
        this.uri = uri;
        this.resume = resume;
        this.config = config;
    }
}
