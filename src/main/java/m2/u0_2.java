/*
 * Gathers three unrelated statics: an index bounds check, an int bit mixer, and a lookup of the
 * NavControllerViewModel for a ViewModelStore.
 */
package m2;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavControllerViewModel;

/**
 * R8-merged statics: i = Guava's Preconditions.checkPositionIndex, d0 = Guava's Hashing.smear,
 * C = NavControllerViewModel.getInstance.
 */
public final class u0_2 {
    private u0_2() {
    }

    public static int i(int index, int size) {
        // The valid range is 0 to size inclusive: i(5, 5) returns 5, while i(6, 5) throws "index
        // (6) must not be greater than size (5)".
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(index < 0 ? "index (" + index + ") must not be negative"
                    : "index (" + index + ") must not be greater than size (" + size + ")");
        }
        return index;
    }

    public static int d0(int hashCode) {
        // Both products are taken as long and cast back to int, which keeps the low 32 bits, the
        // same as wrapping int multiplication.
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }

    public static NavControllerViewModel C(ViewModelStore viewModelStore) {
        return NavControllerViewModel.getInstance(viewModelStore);
    }
}
