/*
 * Abstract base for places firmware files are opened from, also serving as a ProfileSource whose
 * getters read fields of the owner cast to ProfileHolder. Device and navigator are checked with
 * requireInitialized, sessions and storage with requireReady. postEvent, postList and postMessage
 * wrap their argument in a TaskRunnable of kind 5, 6 or 4 and post it to the Handler reached
 * through EventBus's state holder; the first two then call onUpdated on the calling thread.
 * Subclasses supply openFile, attach and onUpdated.
 */
package app.firmware;

import android.content.Context;
import android.os.Handler;

import callbacks.ItemCallback;

import checks.Preconditions;

import app.bluetooth3.DeviceDescriptor;

import events.EventBus;

import fileio.FileHandle;

import holder.ValueHolder;

import java.util.ArrayList;

import prefs.Preferences;

import profile.Device;
import profile.Navigator;
import profile.ProfileHolder;
import profile.ProfileSource;
import profile.Sessions;
import profile.Settings;
import profile.Storage;

import state.ConnectivityStateHolder;

import app.observer.TaskRunnable;

import transport.Transport;

public abstract class FirmwareSource implements ProfileSource {
    public static FirmwareSource instance = null;
    /**
     * Getters and flush need this to be a ProfileHolder, and the post methods need a Transport;
     * each casts it.
     */
    public final Object owner;

    public FirmwareSource(Object obj) {
        this.owner = obj;
    }

    public abstract void attach(Context context);

    /** attach, under the name the shared dispatcher's task (observer TaskRunnable kind 3) calls it by. */
    public final void attachInternal(Context context) {
        attach(context);
    }

    @Override
    public Context getContext() {
        return ((ProfileHolder) this.owner).context;
    }

    @Override
    public Device getDevice() {
        Device device = ((ProfileHolder) this.owner).device;
        ProfileHolder.requireInitialized(device);
        return device;
    }

    @Override
    public ItemCallback getItemCallback() {
        return ((ProfileHolder) this.owner).itemCallback;
    }

    @Override
    public Navigator getNavigator() {
        Navigator navigator = ((ProfileHolder) this.owner).navigator;
        ProfileHolder.requireInitialized(navigator);
        return navigator;
    }

    @Override
    public Preferences getPreferences() {
        return ((ProfileHolder) this.owner).preferences;
    }

    public Sessions getSessions() {
        Sessions sessions = ((ProfileHolder) this.owner).sessions;
        ProfileHolder.requireReady(sessions);
        return sessions;
    }

    public Settings getSettings() {
        return ((ProfileHolder) this.owner).settings;
    }

    public Storage getStorage() {
        Storage storage = ((ProfileHolder) this.owner).storage;
        ProfileHolder.requireReady(storage);
        return storage;
    }

    public void postEvent(Enum event) {
        Transport transport = (Transport) this.owner;
        // Posting is skipped when there is no owner, but onUpdated still runs, and it runs before
        // the queued task, which the Handler executes later on its own looper.
        if (transport != null) {
            ValueHolder valueHolder = EventBus.getInstance();
            TaskRunnable taskRunnable = new TaskRunnable(this, 5, event);
            ((Handler) ((ValueHolder) ((ConnectivityStateHolder) valueHolder.value).handlerHolder).value).post(taskRunnable);
        }
        onUpdated();
    }

    public void postList(ArrayList arrayList) {
        Transport transport = (Transport) this.owner;
        if (transport != null) {
            ValueHolder valueHolder = EventBus.getInstance();
            TaskRunnable taskRunnable = new TaskRunnable(this, 6, arrayList);
            ((Handler) ((ValueHolder) ((ConnectivityStateHolder) valueHolder.value).handlerHolder).value).post(taskRunnable);
        }
        onUpdated();
    }

    public abstract void onUpdated();

    public void postMessage(DeviceDescriptor deviceDescriptor) {
        Transport transport = (Transport) this.owner;
        // Unlike postEvent and postList, no onUpdated call follows the post.
        if (transport != null) {
            ValueHolder valueHolder = EventBus.getInstance();
            TaskRunnable taskRunnable = new TaskRunnable(this, 4, deviceDescriptor);
            ((Handler) ((ValueHolder) ((ConnectivityStateHolder) valueHolder.value).handlerHolder).value).post(taskRunnable);
        }
    }

    public void flush() {
        Navigator navigator = ((ProfileHolder) this.owner).navigator;
        ProfileHolder.requireInitialized(navigator);
        navigator.flushPending();
    }

    public FirmwareSource(ProfileHolder profileHolder) {
        Preconditions.checkNotNull(profileHolder);
        owner = profileHolder;
    }

    /**
     * FirmwareLoader treats a null handle as no input stream and publishes a ConnectError report.
     */
    public abstract FileHandle openFile(String filename);
}
