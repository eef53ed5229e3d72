package status;

/**
 * Whether the connected firmware supports a feature; CommandMapper's version check answers it.
 */
public enum SupportStatus {
    NotSupport
}
