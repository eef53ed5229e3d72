/*
 * Property whose variant 0 briefly disables itself on each send. It sets enabledData to FALSE and
 * sends the GamingMode through BaseProperty. Then a DispatchRunnable of kind 0, posted to the main
 * looper, sets enabledData back to TRUE 3000 ms later.
 */
package app.property.binding;

import android.os.Handler;
import android.os.Looper;

import data.types.GamingMode;

import kotlin.jvm.functions.Function1;

public final class DelayedSetProperty extends BaseProperty {
    public final int variant;

    public DelayedSetProperty(Function1 blockFunction, Function1 blockFunction2, int variant) {
        super(blockFunction, blockFunction2);
        this.variant = variant;
    }

    public void applyAndScheduleReset(GamingMode gamingMode) {
        enabledData.j(Boolean.FALSE);
        super.setValue(gamingMode);
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(0, this), 3000);
    }

    @Override
    public void setValue(Object obj) {
        // Only variant 0 needs a GamingMode; any other variant keeps the plain
        // BaseProperty.setValue path.
        switch (this.variant) {
            case 0:
                applyAndScheduleReset((GamingMode)obj);
                return;
            default:
                super.setValue(obj);
                return;
        }
    }
}
