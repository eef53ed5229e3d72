/*
 * Applies one captured set according to kind. Kinds 0, 1 and 2 publish it as the paired, connected
 * or active device value on a ScreenHolder's model, and any other kind removes the accepted
 * FeatureEntry from the set.
 */
package app.consumers;

import java.util.Set;
import java.util.function.Consumer;

import app.screen.ScreenHolder;

import model.FeatureEntry;

public final class SetConsumer implements Consumer {
    public final int kind;
    public final Set entries;

    public SetConsumer(Set set, int i) {
        this.kind = i;
        this.entries = set;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((ScreenHolder) obj).model.pairedDevices.setValue(this.entries);
                break;
            case 1:
                ((ScreenHolder) obj).model.connectedDevices.setValue(this.entries);
                break;
            case 2:
                ((ScreenHolder) obj).model.activeDevice.setValue(this.entries);
                break;
            default:
                // The stored set itself is changed, so the caller that supplied it sees the entry
                // gone.
                this.entries.remove((FeatureEntry) obj);
                break;
        }
    }
}
