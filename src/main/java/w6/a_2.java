package w6;

import java.util.concurrent.CancellationException;

/**
 * Thrown by a flow collector to stop the collection once it has what it needs
 * (kotlinx.coroutines.flow.internal.AbortFlowException, internal to its library); owner is the
 * collector that stopped it.
 */
public final class a_2 extends CancellationException {
    public final transient Object owner;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
