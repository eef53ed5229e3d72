package callbacks;

import java.util.function.Consumer;

import app.device.control.CommandReceiverFactory;
import app.device.control.DeviceController;
import app.gaia.ErrorCode;

import analytics.FailureEventLogger;

/**
 * The failure twin of the packet delivery on the vendor channel (MultiplexConsumer's packet
 * kinds): handed to each subscriber, a CommandReceiverFactory, it passes the error and the packet
 * that could not be sent to its controller's failure logger, when one is set. The only kind the
 * callers use is 5 (the vendor channel's send failure).
 */
public final class FailureEvent implements Consumer {
    public final ErrorCode error;
    public final int kind;
    public final Object packet;

    public FailureEvent(ErrorCode error, int kind, Object packet) {
        this.error = error;
        this.kind = kind;
        this.packet = packet;
    }

    @Override
    public final void accept(Object obj) {
        DeviceController controller = ((CommandReceiverFactory) obj).owner;
        FailureEventLogger logger = controller.connection;
        if (logger != null) {
            logger.invoke(this.error, this.packet);
        }
    }
}
