/*
 * Splits a byte buffer into features and keeps them in buffer order in features. Each feature is a
 * one-byte code, a two-byte size and then that many data bytes, and the code is matched against
 * FeatureType. Application features are parsed further into a TlvEntryList, and every other
 * feature becomes a plain ModelRegistry(25).
 */
package app.feature;

import app.binding.BindingAdapters;

import java.util.ArrayList;

import app.profile.ModelRegistry;

public final class FeatureParser {
    public final ArrayList features = new ArrayList();

    public FeatureParser(byte[] bs) {
        int size;
        // Each feature: one code byte, a two-byte size, then the data.
        for (int offset = 0; offset < bs.length; offset += size) {
            int featureCode = BindingAdapters.readUInt8(bs, offset, 0);
            // This is a linear search over the cached enum values, and when no code matches, the
            // loop exits with UNKNOWN.
            FeatureType[] types = FeatureType.all;
            int typesLength = types.length;
            int index = 0;
            FeatureType type;
            while (true) {
                if (index >= typesLength) {
                    type = FeatureType.UNKNOWN;
                    break;
                }
                type = types[index];
                if (type.code == featureCode) {
                    break;
                }
                index++;
            }
            size = BindingAdapters.readUInt16(offset + 1, bs);
            byte[] data = BindingAdapters.subArray(bs, offset + 3, size);
            this.features.add(FeatureType.APPLICATION_FEATURE.equals(type) ? new TlvEntryList(size, data) : new ModelRegistry(25));
            // Adds the three header bytes so that the loop's offset lands on the next code byte;
            // for example, a size of 2 moves the offset on by 5.
            size += 3;
        }
    }
}
