package app.links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import session.SessionManager;

/**
 * Opens the web pages the settings and the connect guide link to, in the browser, the way the
 * settings screen opens its other links: a missing context or a link no activity can open is
 * printed and swallowed.
 */
public final class LinkOpener {
    private LinkOpener() {
    }

    /**
     * The user guide of the current model: its configuration's user-guide link
     * (AppConfig.optionName). Nothing happens while no model configuration is current.
     */
    public static void openUserGuide() {
        openUserGuide(SessionManager.getCurrentConfig());
    }

    /** The user guide of that model configuration; nothing for none. */
    public static void openUserGuide(AppConfig config) {
        String url = config != null ? config.optionName : null;
        if (url == null) {
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addFlags(268468224);
            Context context = android.support.v4.media.session.a_2.a_3;
            Intrinsics.checkNotNull(context);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
