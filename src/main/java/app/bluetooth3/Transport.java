/*
 * Value object identifying a transport by its UUID alone, which drives equals, hashCode and
 * toString.
 */
package app.bluetooth3;

import java.util.Objects;
import java.util.UUID;

public final class Transport {
    public final UUID uuid;
    public Transport(final UUID uuid) {
        super();
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null || Transport.class != o.getClass()) {
            return false;
        } else {
            final Transport transport = (Transport)o;
            return Objects.equals(this.uuid, transport.uuid);
        }
    }

    @Override
    public final int hashCode() {
        // The fixed 0 is hashed together with uuid, so equal UUIDs always give equal hashes, as
        // equals requires.
        return Objects.hash(new Object[] {
            0,
            this.uuid});
    }

    @Override
    public final String toString() {
        // The analyser type is printed as GAIA for every instance.
        return "Transport{analyserType=" + "GAIA" + ", uuid=" + this.uuid + '}';
    }
}
