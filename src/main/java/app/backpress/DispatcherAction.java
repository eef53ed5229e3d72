/*
 * Wraps a dispatcher's onBackPressed as a Kotlin zero-argument function reference, so a back press
 * can be handed around as a Function0. The receiver given to the constructor must be an
 * OnBackPressedDispatcher, because invoke casts it to one.
 */
package app.backpress;

import androidx.activity.OnBackPressedDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class DispatcherAction extends FunctionReference implements Function0 {
    public final int kind;
    public DispatcherAction(final int i, final Object o, final Class clazz, final String str, final String str2, final int i2, final int kind) {
        super(i, o, clazz, str, str2, i2);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final int i = this.kind;
        final Unit INSTANCE = Unit.INSTANCE;
        // Both branches make the same call, so kind does not change the behaviour; each branch
        // returns Unit.
        switch (i) {
            case 0:
                ((OnBackPressedDispatcher) this.receiver).onBackPressed();
                return INSTANCE;
            default:
                ((OnBackPressedDispatcher) this.receiver).onBackPressed();
                return INSTANCE;
        }
    }
}
