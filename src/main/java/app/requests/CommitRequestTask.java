package app.requests;

import M3.f_2;

import app.callbacks.ResultHandler;
import app.upgrade2.CommitAction;

import protocol.ComponentType;

/**
 * Answers the confirmation the upgrade waits for (its confirmation kind, ConfirmationRequest.data) with
 * the chosen action: hands the action to the upgrade feature's request handler, then tells the result
 * handler whether it was taken.
 */
public final class CommitRequestTask implements Runnable {
    public final Object confirmation;
    public final CommitAction action;
    public final ResultHandler handler;

    public CommitRequestTask(Object confirmation, CommitAction action, ResultHandler handler) {
        this.confirmation = confirmation;
        this.action = action;
        this.handler = handler;
    }

    @Override
    public final void run() {
        boolean sent = f_2.request(ComponentType.UPGRADE, this.action);
        this.handler.onResult(sent, this.action);
    }
}
