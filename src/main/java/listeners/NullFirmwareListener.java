package listeners;

import kotlin.jvm.functions.Function0;

/**
 * Fragment providers that have no fragment: what a screen's holder starts with (INITIAL,
 * defaultListener, EMPTY, INSTANCE) and what it gets back when the fragment's view is destroyed
 * (DETACHED, detachedListener, RELEASED). The kind only tells the instances apart.
 */
public final class NullFirmwareListener implements Function0 {
    public static final NullFirmwareListener INITIAL = new NullFirmwareListener(0);
    public static final NullFirmwareListener DETACHED = new NullFirmwareListener(1);
    public static final NullFirmwareListener RELEASED = new NullFirmwareListener(2);
    public static final NullFirmwareListener INSTANCE = new NullFirmwareListener(3);
    public static final NullFirmwareListener EMPTY = new NullFirmwareListener(4);
    public static final NullFirmwareListener defaultListener = new NullFirmwareListener(5);
    public static final NullFirmwareListener detachedListener = new NullFirmwareListener(6);
    public final int kind;

    public NullFirmwareListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
