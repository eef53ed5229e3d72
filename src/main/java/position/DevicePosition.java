package position;

/**
 * Which battery of the device a level belongs to: a left or right earbud, a one-piece device, or
 * the charging case.
 */
public enum DevicePosition {
    SINGLE_DEVICE(0),
    LEFT_DEVICE(1),
    RIGHT_DEVICE(2),
    CHARGER_CASE(3);

    /** The code of the battery on the wire. */
    public final int code;

    DevicePosition(int code) {
        this.code = code;
    }

    /**
     * The position with the given code, or null for an unknown code.
     */
    public static DevicePosition fromCode(int code) {
        for (DevicePosition position : values()) {
            if (position.code == code) {
                return position;
            }
        }
        return null;
    }
}
