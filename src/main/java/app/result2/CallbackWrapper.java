package app.result2;

import app.contract.ResultContract;

/**
 * The callback registered under a key, with the contract that parses the raw results for it.
 */
public final class CallbackWrapper {
    public final ResultContract contract;
    public final ResultCallback callback;

    public CallbackWrapper(ResultContract contract, ResultCallback callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
