package guide;

import app.links.LinkOpener;

/** Opens the product's user guide (a web page, through the app's link opener). */
public final class UserGuide {
    private UserGuide() {
    }

    public static void open() {
        LinkOpener.openUserGuide();
    }
}
