/*
 * A Supplier whose get always returns Unit.INSTANCE.
 */
package app.unit;

import app.common.Unit;
import app.functional.Supplier;

public final class UnitProvider implements Supplier {
    @Override
    public final Object get() {
        return Unit.INSTANCE;
    }
}
