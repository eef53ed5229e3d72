/*
 * Debug partition items, each with a fixed numeric code; ALL caches values().
 */
package app.gaia;

public enum DebugPartition {

    PARTITION_SIZE(0),
    LOG_FILE(1);
    public static final DebugPartition[] ALL = values();

    public final int code;

    DebugPartition(int code) {
        this.code = code;
    }
}
