package startup;

import com.dalratix.hs.hpctrl.HpConApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged callback; kind 19 is the end of the application's service start-up: the result
 * (TRUE once the services run, FALSE after the last retry failed) goes to the app state.
 */
public final class InitCallback implements i6.l_2 {
    public final int kind;
    public final Object owner;

    public InitCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object result) {
        ((HpConApp) owner).appState.k(result);
        return Unit.INSTANCE;
    }
}
