package app.device.control;

import kotlin.jvm.functions.Function1;

/**
 * A fetch or set creator of DeviceActions under the name DeviceActions builds it by: hands each
 * value on to the ResultMapper of the same owner and kind, which builds the command frame.
 */
public final class DeviceActionFunction implements Function1 {
    public final ResultMapper mapper;

    public DeviceActionFunction(DeviceActions owner, int kind) {
        this.mapper = new ResultMapper(owner, kind);
    }

    @Override
    public final Object invoke(Object input) {
        return this.mapper.invoke(input);
    }
}
