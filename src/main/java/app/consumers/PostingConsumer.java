/*
 * Applies a stored error code to a receiver chosen by kind. Kind 0 records a failed StatusResult
 * in a FitProvider owner's preset cache and queues follow-up work on its handler; any other kind
 * passes the code to a FeatureReceiver's onError.
 */
package app.consumers;

import java.util.function.Consumer;

import app.gaia.ErrorCode;

import app.earbud.AppComponents;
import app.earbud.FitProvider;

import app.property.binding.DispatchRunnable;

import app.receivers.FeatureReceiver;

import app.result.StatusResult;

public final class PostingConsumer implements Consumer {
    public final int kind;
    public final ErrorCode value;

    public PostingConsumer(int kind, ErrorCode errorCode) {
        this.kind = kind;
        this.value = errorCode;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    FitProvider fitProviderPosting = (FitProvider) obj;
                    ErrorCode errorCode = this.value;
                    // The data slot is null and the error code fills the second slot; the same
                    // cache receives MultiplexConsumer kind 0's success result.
                    StatusResult error = new StatusResult((Object) null, (Object) errorCode);
                    AppComponents appComponents = fitProviderPosting.owner;
                    appComponents.presetCache.setValue(error);
                    appComponents.handler.post(new DispatchRunnable(9, appComponents));
                    break;
                }
            default:
                ((FeatureReceiver) obj).onError(this.value);
                break;
        }
    }
}
