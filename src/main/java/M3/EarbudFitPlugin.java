package M3;

import android.util.Log;

import app.earbud.FitProvider;
import app.fit.FitParameters;
import app.gaia.ErrorCode;
import app.protocol.CommandHeader;
import app.publication.manager.PublicationManager;
import app.result.StatusResult;

import session.ConnectionContext;

/**
 * The earbud fit feature: a fit test is started (a Boolean request: true starts, false stops) and
 * the device then notifies how well each earbud sits. The EARBUD_FIT subscribers' repository gets
 * a successful StatusResult with the FitParameters, or a failed one with the ErrorCode.
 */
public final class EarbudFitPlugin extends V3Plugin {
    public static final int SET_FIT_TEST = 0x00;
    public static final int NOTIFICATION_FIT_RESULT = 0x00;

    public EarbudFitPlugin(ConnectionContext connection, PublicationManager manager) {
        super(V3Feature.EARBUD_FIT, connection, manager);
    }

    @Override
    public boolean handleRequest(Object request) {
        if (request instanceof Boolean) {
            sendCommand(SET_FIT_TEST, (byte) (((Boolean) request) ? 1 : 0));
            return true;
        }
        return false;
    }

    @Override
    public void onResponse(int command, byte[] payload, CommandHeader request) {
    }

    @Override
    public void onNotification(int notification, byte[] payload) {
        if (notification == NOTIFICATION_FIT_RESULT) {
            int left = Math.max(FitParameters.UNKNOWN, readByte(payload, 0));
            int right = Math.max(FitParameters.UNKNOWN, readByte(payload, 1));
            publishResult(StatusResult.success(new FitParameters(left, right)));
        }
    }

    @Override
    public void onError(int command, ErrorCode error, CommandHeader request) {
        Log.w("EarbudFitPlugin", "[onError] command=" + command + ", error=" + error);
        publishResult(new StatusResult((Object) null, (Object) error));
    }

    public void publishResult(StatusResult result) {
        publish(subscriber -> {
            if (subscriber instanceof FitProvider) {
                ((FitProvider) subscriber).owner.presetCache.setValue(result);
            }
        });
    }
}
