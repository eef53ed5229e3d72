package app.delivery;

import app.backend.TransportBackend;
import app.runtime.TransportEvent;

/** A transport backend that adds its own data to an event before the event is stored for sending. */
public interface DeliveryBackend extends TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
