/*
 * Enum of disable and enable commands, each carrying integer code 0 or 1.
 */
package app.state4;

public enum PowerSwitch {

    DISABLE(0), ENABLE(1);

    public static final PowerSwitch[] VALUES = PowerSwitch.values();
    public final int code;

    PowerSwitch(int code) {
        this.code = code;
    }
}
