package items;

import kotlin.jvm.functions.Function0;

/**
 * A row of the settings list: its title (a string resource) and what tapping it does.
 */
public final class SettingItem {
    public final int title;
    public final Function0 action;

    public SettingItem(int title, Function0 action) {
        this.title = title;
        this.action = action;
    }
}
