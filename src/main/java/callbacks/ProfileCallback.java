package callbacks;

import android.util.Log;

import app.binding.BindingAdapters;
import app.core.Dependencies;
import app.gaia.ErrorCode;
import app.registry.ChannelRegistry;

import concurrency.TaskExecutor;

import gaia.packet.GaiaPacket;

import java.util.function.Consumer;

import plugin2.Channel;
import plugin2.Packet;
import plugin2.Plugin;
import plugin2.PluginState;

import transport.DataReceiver;

/**
 * Callbacks of the GAIA client, chosen by kind. Kind 19 (target: the GaiaManager's Dependencies)
 * receives the frames read from the device and hands them, on the GAIA thread, to the API version
 * fetcher until the version is known and afterwards to the channel of their vendor. Kind 22
 * (target: a Plugin) is told of a request whose response did not come in time.
 */
public final class ProfileCallback implements DataReceiver, Consumer<Object> {
    public final int kind;
    public final Object target;

    public ProfileCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDataReceived(byte[] data) {
        TaskExecutor.getInstance().execute(() -> dispatch(data));
    }

    /**
     * Hands the data to the version fetcher or to the channel of its vendor.
     */
    public void dispatch(byte[] data) {
        Dependencies dependencies = (Dependencies) target;
        if (dependencies.gaiaVersion == 0) {
            ((Plugin) dependencies.versionFetcher).onReceivePacket(new GaiaPacket(data));
            return;
        }
        int vendor = BindingAdapters.readUInt16(0, data);
        Channel channel = ((ChannelRegistry) dependencies.registry).channels.get(vendor);
        if (channel == null) {
            Log.w("VendorHandler", "[handleData] vendor(" + BindingAdapters.toHexString(vendor) + ") is unknown.");
            return;
        }
        channel.onData(data);
    }

    @Override
    public void accept(Object packet) {
        Plugin plugin = (Plugin) target;
        if (plugin.state.get() != PluginState.STOPPED) {
            plugin.onSendResult((Packet) packet, ErrorCode.NO_RESPONSE);
        }
    }
}
