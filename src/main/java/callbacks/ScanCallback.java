package callbacks;

import kotlin.jvm.functions.Function0;

/**
 * Hands a connect screen's ScanDeviceListener the screen's fragment, so the listener can navigate
 * from it (kind 3: the connect-failed screen, kind 4: the device-unsupported screen).
 */
public final class ScanCallback implements Function0 {
    public final int kind;
    public final Object fragment;

    public ScanCallback(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
