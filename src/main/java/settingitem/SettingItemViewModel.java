package settingitem;

/**
 * A plain text row (a settings or check-list item): the text it shows (summary) and its kind, which only tells
 * the rows apart.
 */
public class SettingItemViewModel {
    public final String summary;
    public final int kind;

    public SettingItemViewModel(String summary, int kind) {
        this.summary = summary;
        this.kind = kind;
    }
}
