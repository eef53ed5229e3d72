package app.ipc;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import app.holders.ConnectionHolder;
import app.tasks.TaskSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A shared binding to one remote service. Calls (ConnectTask) run on the service's own handler thread:
 * the first binds the service and waits, later ones wait for the binding or run at once. activeCalls
 * counts the calls in flight; ConnectionTask kind 0 releases one and unbinds at zero, DeathWatcher fails
 * the waiting calls when the service dies.
 */
public final class RemoteServiceConnection {
    private static final Map<String, Handler> HANDLERS = new HashMap<>();

    public final Context context;
    public final Logger logger;
    public final String serviceName;
    public final Intent intent;
    public final List<CallbackTask> pendingTasks = new ArrayList<>();
    public final Set<TaskSource> pendingSources = new HashSet<>();
    public final Object lock = new Object();
    public final WeakReference<Object> listenerRef = new WeakReference<>(null);
    public final IBinder.DeathRecipient deathRecipient = new DeathWatcher(this);
    public final AtomicInteger activeCalls = new AtomicInteger();
    public boolean bound;
    public ServiceConnection serviceConnection;
    public RemoteService service;

    public RemoteServiceConnection(Context context, Logger logger, String serviceName, Intent intent) {
        this.context = context;
        this.logger = logger;
        this.serviceName = serviceName;
        this.intent = intent;
    }

    /** The handler thread of this service name, shared by all connections to it. */
    public final Handler handler() {
        synchronized (HANDLERS) {
            Handler handler = HANDLERS.get(serviceName);
            if (handler == null) {
                HandlerThread thread = new HandlerThread(serviceName, 10);
                thread.start();
                handler = new Handler(thread.getLooper());
                HANDLERS.put(serviceName, handler);
            }
            return handler;
        }
    }

    public final void post(Runnable task) {
        handler().post(task);
    }

    /** Fails every source still waiting; the caller holds the lock. */
    public final void releasePendingSources() {
        for (TaskSource source : pendingSources) {
            source.fail(new RemoteException(serviceName + " : Binder has died."));
        }
        pendingSources.clear();
    }

    /** Binds the service for request, queues it behind a binding in progress, or runs it now. */
    public static void connect(RemoteServiceConnection owner, CallbackTask request) {
        if (owner.service == null && !owner.bound) {
            owner.logger.log("Initiate binding to the service.");
            owner.pendingTasks.add(request);
            owner.serviceConnection = new ConnectionHolder(owner);
            owner.bound = true;
            if (!owner.context.bindService(owner.intent, owner.serviceConnection, Context.BIND_AUTO_CREATE)) {
                owner.logger.log("Failed to bind to the service.");
                owner.bound = false;
                for (CallbackTask task : owner.pendingTasks) {
                    if (task.callback != null) {
                        task.callback.trySetException(new RemoteException("Failed to bind to the service."));
                    }
                }
                owner.pendingTasks.clear();
            }
        } else if (owner.bound) {
            owner.logger.log("Waiting to bind to the service.");
            owner.pendingTasks.add(request);
        } else {
            request.run();
        }
    }

    /** Takes the bound service, watches it for death and runs the calls that waited for it. */
    public final void onBound(IBinder binder) {
        IInterface local = binder.queryLocalInterface(serviceName);
        service = local instanceof RemoteService ? (RemoteService) local : new RemoteServiceProxy(binder);
        logger.log("linkToDeath");
        try {
            service.asBinder().linkToDeath(deathRecipient, 0);
        } catch (RemoteException e) {
            logger.log("linkToDeath failed: %s", e);
        }
        bound = false;
        for (CallbackTask task : pendingTasks) {
            task.run();
        }
        pendingTasks.clear();
    }

    /** Writes formatted messages under one tag. */
    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public final void log(String format, Object... args) {
            if (Log.isLoggable(tag, Log.INFO)) {
                Log.i(tag, args.length == 0 ? format : String.format(Locale.US, format, args));
            }
        }
    }
}
