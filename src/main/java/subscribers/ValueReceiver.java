package subscribers;

import component.Component;

import events.EventSource;

import protocol.ComponentType;

import upgrade.AbortReason;
import upgrade.ConfirmationRequest;

/**
 * Subscriber of the firmware upgrade.
 */
public interface ValueReceiver extends EventSource {
    @Override
    default Component getComponent() {
        return ComponentType.UPGRADE;
    }

    void onStateUpdate(ConfirmationRequest confirmation);

    /** The name the merged MultiplexConsumer's kind 10 (which nothing constructs) calls onStateUpdate by. */
    default void onConfirmation(ConfirmationRequest confirmation) {
        onStateUpdate(confirmation);
    }

    void onProgress(int done, int total);

    void onFlagChanged(boolean value);

    void onAbort(AbortReason abortReason);
}
