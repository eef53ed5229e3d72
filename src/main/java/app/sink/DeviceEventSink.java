package app.sink;

import java.util.ArrayList;

import app.bluetooth3.DeviceDescriptor;

/** Receives what a firmware source reports: a list, an event, a device. */
public interface DeviceEventSink {
    void onList(ArrayList list);

    void onEvent(Enum event);

    void onDevice(DeviceDescriptor device);
}
