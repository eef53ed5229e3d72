/*
 * Holds one saved preset in the shape PresetStore serializes to JSON: a display name, and a map
 * from band number text to level, stored as a double. equals and hashCode both use name and bands,
 * so two infos with the same name and the same band map are equal and hash alike.
 */
package app.preset;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class UserPresetInfo {

    public final String name;
    public final LinkedHashMap bands;

    public UserPresetInfo(final String name, final LinkedHashMap linkedHashMap) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.bands = linkedHashMap;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserPresetInfo)) {
            return false;
        }
        final UserPresetInfo other2 = (UserPresetInfo) other;
        return Intrinsics.areEqual(this.name, other2.name) && this.bands.equals(other2.bands);
    }

    @Override
    public final int hashCode() {
        return this.bands.hashCode() + this.name.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "UserPresetInfo(name=" + this.name + ", bands=" + this.bands + ")";
    }
}
