/*
 * Parses a feature's data as type-length-value entries and wraps each entry in a GaiaError, in
 * buffer order.
 */
package app.feature;

import app.binding.BindingAdapters;
import app.gaia.GaiaError;

import java.util.ArrayList;

import app.profile.ModelRegistry;

public final class TlvEntryList extends ModelRegistry {
    public final ArrayList entries = new ArrayList();

    public TlvEntryList(int tag, byte[] bs) {
        super(25);
        int length;
        // Each entry: one type byte, one length byte, then the value.
        for (int offset = 0; offset < bs.length; offset += length + 2) {
            int type = BindingAdapters.readUInt8(bs, offset, 0);
            length = BindingAdapters.readUInt8(bs, offset + 1, 0);
            byte[] value = BindingAdapters.subArray(bs, offset + 2, length);
            this.entries.add(new GaiaError(value, type, length));
        }
    }
}
