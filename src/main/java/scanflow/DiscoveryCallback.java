package scanflow;

import androidx.lifecycle.ViewModel;

import app.navigation.ScanEqCallback;

import kotlin.jvm.functions.Function2;

/** The discovery store's callback of the scan screen: {@link ScanEqCallback} of the same kind, under this name. */
public final class DiscoveryCallback implements Function2 {
    public final ScanEqCallback callback;

    public DiscoveryCallback(ViewModel viewModel, int kind) {
        this.callback = new ScanEqCallback(viewModel, kind);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.callback.invoke(p1, p2);
    }
}
