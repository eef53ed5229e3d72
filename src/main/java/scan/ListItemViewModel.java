package scan;

/** A check-list row of the connect-failed screen: its text (the row's summary) and its kind. */
public class ListItemViewModel extends settingitem.SettingItemViewModel {
    public ListItemViewModel(String text, int kind) {
        super(text, kind);
    }
}
