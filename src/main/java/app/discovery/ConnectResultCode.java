package app.discovery;

/**
 * The outcome of a connection attempt. value fills the upper 16 bits of the error code shown to
 * the user and logged.
 */
public enum ConnectResultCode {
    Succeeded(0),
    Failed(1),
    NoYamahaDevice(2),
    ResumeTimeout(3),
    UnsupportedDevice(4),
    ConnectTimeout(5),
    NoHpepPlugin(6);

    public final int value;

    ConnectResultCode(int value) {
        this.value = value;
    }
}
