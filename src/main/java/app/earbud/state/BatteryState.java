/*
 * Holds one battery level, which is null until a level has been reported.
 */
package app.earbud.state;

public final class BatteryState {
    public Integer level = null;
}
