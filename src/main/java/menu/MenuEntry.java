package menu;

import app.activity.MainObserver;
import app.livedata.MutableLiveData;

/**
 * A settings menu entry that shows a label and runs an action when tapped: the app theme entry, whose label
 * (themeName) shows the chosen colour mode. q_2 is the observer that writes the label from the stored theme (the
 * view model adds it to the theme LiveData while the screen is shown). The other roles of {@link L0.j}, which
 * extends this, leave these fields null.
 */
public class MenuEntry {
    public final MutableLiveData label;
    public final MutableLiveData themeName;
    public final Object action;
    public final MainObserver q_2;

    protected MenuEntry() {
        this.label = null;
        this.themeName = null;
        this.action = null;
        this.q_2 = null;
    }

    public MenuEntry(Object action) {
        this.label = new MutableLiveData();
        this.themeName = this.label;
        this.action = action;
        // The observer's target is the same entry seen as IncludedLayouts, the type its kind 2 reads.
        this.q_2 = new MainObserver(2, new layouts.IncludedLayouts(this));
    }

    /** The same entry under another type: shares its label (themeName) and action. */
    protected MenuEntry(MenuEntry entry) {
        this.label = entry.label;
        this.themeName = entry.themeName;
        this.action = entry.action;
        this.q_2 = null;
    }
}
