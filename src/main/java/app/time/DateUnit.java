package app.time;

/**
 * The calendar units the review interval is counted in ($VALUES lists them); calendarField is the
 * java.util.Calendar field of each.
 */
public final class DateUnit {
    public static final DateUnit DAY = new DateUnit(5);
    public static final DateUnit WEEK = new DateUnit(4);
    public static final DateUnit[] $VALUES = {DAY, WEEK};

    public final int calendarField;

    private DateUnit(int calendarField) {
        this.calendarField = calendarField;
    }
}
