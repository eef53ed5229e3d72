package inflation;

import android.view.LayoutInflater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The first handler of the touch-function catalog, holding the screen's themed inflater (kind 21). Nothing
 * dispatches to the catalog yet, so it does nothing.
 */
public final class InflaterCallback implements Function2 {
    public final int kind;
    public final LayoutInflater inflater;

    public InflaterCallback(int kind, LayoutInflater inflater) {
        this.kind = kind;
        this.inflater = inflater;
    }

    @Override
    public Object invoke(Object value, Object catalog) {
        return Unit.INSTANCE;
    }
}
