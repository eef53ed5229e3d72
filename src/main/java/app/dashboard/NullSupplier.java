/*
 * Supplies null: both shared instances, and any instance whatever its index, return null from get.
 */
package app.dashboard;

import function.Supplier;

public final class NullSupplier implements Supplier {
    public static final NullSupplier NULL_SUPPLIER = new NullSupplier(0);
    public static final NullSupplier NULL_SUPPLIER_ALT = new NullSupplier(1);
    public final int index;

    public NullSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        // The index never changes the result.
        switch (this.index) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
