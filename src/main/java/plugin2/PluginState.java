package plugin2;

/**
 * The plugin state.
 *
 * <p><b>State Diagram</b>
 *
 * <table border="1">
 *   <tr><td>Current State</td>  <td>Event</td>     <td>Next State</td> </tr>
 *
 *   <tr><td>{@link #STOPPED}</td>     <td>{@link Plugin#start()}</td>    <td>{@link #STARTED}</td></tr>
 *   <tr><td>{@link #STOPPED}</td>     <td>{@link Plugin#stop()}</td>     <td>{@link #STOPPED}</td></tr>
 *
 *   <tr><td>{@link #STARTED}</td>     <td>{@link Plugin#stop()}</td>     <td>{@link #STOPPED}</td></tr>
 *   <tr><td>{@link #STARTED}</td>     <td>{@link Plugin#start()}</td>    <td>{@link #STARTED}</td></tr>
 *
 * </table>
 */
public enum PluginState {

    /**
     * The plugin is started.
     */
    STARTED,

    /**
     * The plugin is not started.
     */
    STOPPED,

    /**
     * The plugin is on hold.
     * <p>Packets whose parameters ask to be queued while held are queued
     * instead of being sent.
     */
    ON_HOLD;

}
