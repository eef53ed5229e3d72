package app.eq;

/**
 * One EQ preset of a model: what it is (kind), its shown name, its icon and one gain per band.
 */
public final class EqSetting {
    public final Object kind;
    public final String name;
    public final int iconResId;
    public final Integer[] gains;

    public EqSetting(Object kind, String name, int iconResId, Integer[] gains) {
        this.kind = kind;
        this.name = name;
        this.iconResId = iconResId;
        this.gains = gains;
    }
}
