package app.bluetooth3;

import java.util.Objects;

/**
 * A remote device reached through one transport. Two devices are equal when address and transport
 * are equal.
 */
public final class Device {
    public final String address;
    public final Transport transport;
    /**
     * The Bluetooth name, when known. Nothing sets it here; only the merged TaskRunnable's kind 14
     * (the GAIA library's connection log, which nothing constructs) reads it.
     */
    public String name;

    public Device(String address, Transport transport) {
        this.address = address == null ? "" : address;
        this.transport = transport;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Device)) {
            return false;
        }
        Device device = (Device) o;
        return address.equals(device.address) && Objects.equals(transport, device.transport);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, transport);
    }

    @Override
    public String toString() {
        return "Device{address='" + address + "', transport=" + transport + "}";
    }
}
