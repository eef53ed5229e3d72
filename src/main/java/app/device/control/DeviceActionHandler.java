package app.device.control;

import kotlin.jvm.functions.Function1;

/**
 * A creator of DeviceActions under the name DeviceActions builds it by: hands each value on to
 * the ItemMapper of the same owner and kind, which builds the command frame.
 */
public final class DeviceActionHandler implements Function1 {
    public final ItemMapper mapper;

    public DeviceActionHandler(DeviceActions owner, int kind) {
        this.mapper = new ItemMapper(owner, kind);
    }

    @Override
    public final Object invoke(Object input) {
        return this.mapper.invoke(input);
    }
}
