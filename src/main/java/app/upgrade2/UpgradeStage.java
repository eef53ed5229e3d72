package app.upgrade2;

public enum UpgradeStage {
    /**
     * The start stage.
     */
    START((byte) 0x00),
    /**
     * The pre-validate stage.
     */
    PRE_VALIDATE((byte) 0x01),
    /**
     * The pre-reboot stage.
     */
    PRE_REBOOT((byte) 0x02),
    /**
     * The post-reboot stage.
     */
    POST_REBOOT((byte) 0x03),
    /**
     * The commit stage.
     */
    COMMIT((byte) 0x04),
    /**
     * The post-commit stage.
     */
    POST_COMMIT((byte) 0x05),
    ;

    UpgradeStage(byte b) {
        this.code = b;
    }

    public final byte code;

    public static final UpgradeStage[] VALUES = values();
}
