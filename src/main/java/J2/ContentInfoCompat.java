/*
 * Holds one behaviour-selecting `kind` and one payload `value`, and each method casts `value` to
 * the type it needs, so a method only works on an instance built for that kind. The forms are a
 * platform ContentInfo wrapper and its builder (kinds 19 and 20), a per-component registry that
 * links subscriptions with event sources under one lock (kind 8), task execution and delayed
 * scheduling with cancellable ids (kind 16), an application meta-data bundle (kind 18) and
 * no-argument instance creation (kind 21 or a Constructor). The remaining methods are diff checks
 * over device lists, insets handling, task completion, disconnect, error posting and session-event
 * logging.
 */
package J2;

import B3.DeviceInfoSubscriber;

import C3.ConnectivityStateHolder;

import D2.g_2;

import D3.StateHolder;

import D5.SettingsGroups;

import E3.Component;
import E3.EventSource;

import G3.PostingConsumer;
import G3.Subscription;

import L0.IncludedLayouts;
import L0.s_2;

import L2.H_2;

import L3.DelayedRemovalTask;

import M3.GaiaClientService;

import Q4.DeviceItem;
import Q4.DeviceListAdapter;

import R.O_2;
import R.e_2;
import R.f_2;
import R.p_2;
import R.s0_2;
import R.u0_2;

import R2.n_2;
import R2.v_2;

import S.k_2;

import Z2.ConnectionClient;

import a1.ValueHolder;

import app.bluetooth5.ReconnectionManager;

import app.gaia.ErrorCode;

import com.google.android.gms.internal.measurement.K1;

import j6.i;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import r1.d_2;
import r1.o_2;

/* Shared implementation; the behaviour in use is selected by kind. */
public class ContentInfoCompat implements d_2, p_2, R.c_2, e_2, n_2 {
    public static volatile ContentInfoCompat instance = null;
    /**
     * Fixed by the constructor; only k() and toString() branch on it, and every other method
     * relies on the caller having built the matching kind.
     */
    public final int kind;
    /**
     * Kind-specific payload; a cast to the wrong type throws ClassCastException, and a null value
     * fails when dereferenced.
     */
    public Object value;

    /**
     * Kind 29 keeps a K1 built around the given instance; disconnect() reads this K1.
     */
    public ContentInfoCompat(ContentInfoCompat contentInfoCompat) {
        this.kind = 29;
        this.value = new K1(contentInfoCompat);
    }

    /**
     * Picks the starting payload by kind: 8 gets the StateHolder used by the subscribe and
     * register methods, 15 a Handler on the main looper, 16 the ConnectivityStateHolder used by
     * execute, schedule and cancelScheduled, 23 a k_2 bound to this instance, and any other value
     * an empty HashSet.
     */
    public ContentInfoCompat(int i10) {
        this.kind = i10;
        switch (i10) {
            case 8:
                this.value = new StateHolder(0);
                return;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                this.value = new HashSet();
                return;
            case 15:
                this.value = new Handler(Looper.getMainLooper());
                return;
            case 16:
                this.value = new ConnectivityStateHolder(4);
                return;
            case 23:
                this.value = new k_2(this);
                return;
        }
    }

    /**
     * Stores the caller's payload unchanged, for example a Class with kind 21 for k().
     */
    public ContentInfoCompat(int i10, Object obj) {
        this.kind = i10;
        this.value = obj;
    }

    /**
     * Leaves value null, so any method that dereferences value throws NullPointerException on this
     * form.
     */
    public ContentInfoCompat(int i10, boolean z2) {
        this.kind = i10;
    }

    /**
     * Kind 9 wraps each inner list in a SettingsGroups, keeping input order; an empty list gives
     * an empty result.
     */
    public ContentInfoCompat(List list) {
        this.kind = 9;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(new SettingsGroups((List) it.next()));
        }
        this.value = arrayList;
    }

    /**
     * Kind 18 reads the app's manifest meta-data (flag 128 is PackageManager.GET_META_DATA) and
     * swaps a missing bundle for Bundle.EMPTY, so getSessionsEnabled never sees null; checked
     * failures are rethrown unchanged through rethrow.
     */
    public ContentInfoCompat(Context context) {
        this.kind = 18;
        try {
            i.e(context, "context");
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (bundle == null) {
                bundle = Bundle.EMPTY;
            }
            this.value = bundle;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Kind 19 stores the result of J1.e_2.f for the clip and int; b(), e(), f() and j() treat
     * value as a ContentInfo.Builder.
     */
    public ContentInfoCompat(ClipData clipData, int i10) {
        this.kind = 19;
        this.value = J1.e_2.f(clipData, i10);
    }

    /**
     * Kind 20 wraps a platform ContentInfo; a null argument is rejected here rather than at first
     * use by a(), c(), d(), g() or toString().
     */
    public ContentInfoCompat(ContentInfo contentInfo) {
        this.kind = 20;
        Objects.requireNonNull(contentInfo);
        this.value = (ContentInfo) contentInfo;
    }

    /**
     * Under the registry lock, gets or creates the component's pair of lists, adds the source as a
     * listener to every subscription already registered for that component, then records the
     * source so later register() calls attach it too; the contains checks make a repeated call a
     * no-op.
     */
    public void subscribe(EventSource eventSource) {
        StateHolder stateHolder = (StateHolder) this.value;
        synchronized (stateHolder.lock) {
            Component component = eventSource.component();
            Q.b_2 content = (Q.b_2) stateHolder.state.get(component);
            if (content == null) {
                content = new Q.b_2(new ArrayList(), new ArrayList());
                stateHolder.state.put(component, content);
            }
            List subscriptions = (List) content.a;
            List sources = (List) content.b;
            if (subscriptions != null) {
                Iterator it = subscriptions.iterator();
                while (it.hasNext()) {
                    Subscription subscription = (Subscription) it.next();
                    CopyOnWriteArrayList copyOnWriteArrayList = subscription.listeners;
                    if (!copyOnWriteArrayList.contains(eventSource)) {
                        copyOnWriteArrayList.add(eventSource);
                    }
                }
            }
            if (sources != null && !sources.contains(eventSource)) {
                sources.add(eventSource);
            }
        }
    }

    /**
     * Listeners are cleared before the lookup, so even an unknown component leaves the
     * subscription detached; a known one is also dropped from the subscriptions list, while the
     * sources list is left as is.
     */
    public void unregister(Subscription subscription) {
        StateHolder stateHolder = (StateHolder) this.value;
        Object lock = stateHolder.lock;
        synchronized (lock) {
            subscription.listeners.clear();
            if (!stateHolder.state.containsKey(subscription.component())) {
                Log.w("PublicationManagerImpl", "[unregister] called with unregistered subscription");
            } else {
                Component component = subscription.component();
                Q.b_2 content = (Q.b_2) stateHolder.state.get(component);
                if (content == null) {
                    content = new Q.b_2(new ArrayList(), new ArrayList());
                    stateHolder.state.put(component, content);
                }
                List subscriptions = (List) content.a;
                if (subscriptions != null) {
                    subscriptions.remove(subscription);
                }
            }
        }
    }

    /**
     * Reverses subscribe(): detaches the source from each subscription of its component and drops
     * it from the sources list; an unknown component only logs a warning.
     */
    public void unsubscribe(EventSource eventSource) {
        StateHolder stateHolder = (StateHolder) this.value;
        synchronized (stateHolder.lock) {
            if (!stateHolder.state.containsKey(eventSource.component())) {
                Log.w("PublicationManagerImpl", "[unsubscribe] called with unregistered subscription");
            } else {
                Component component = eventSource.component();
                Q.b_2 content = (Q.b_2) stateHolder.state.get(component);
                if (content == null) {
                    content = new Q.b_2(new ArrayList(), new ArrayList());
                    stateHolder.state.put(component, content);
                }
                List subscriptions = (List) content.a;
                List sources = (List) content.b;
                if (subscriptions != null) {
                    Iterator it = subscriptions.iterator();
                    while (it.hasNext()) {
                        ((Subscription) it.next()).listeners.remove(eventSource);
                    }
                }
                if (sources != null) {
                    sources.remove(eventSource);
                }
            }
        }
    }

    @Override
    public ClipData a() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public f_2 b() {
        // Builds the platform ContentInfo and returns it wrapped as a new kind 20 instance inside
        // f_2.
        return new f_2(new ContentInfoCompat(((ContentInfo.Builder) this.value).build()));
    }

    @Override
    public int c() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public ContentInfo d() {
        return (ContentInfo) this.value;
    }

    @Override
    public void e(Bundle bundle) {
        J1.e_2.n((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public void f(Uri uri) {
        J1.e_2.m((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public int g() {
        return ((ContentInfo) this.value).getSource();
    }

    /**
     * Acts only when the insets differ from those stored in layout.A, so a repeated equal dispatch
     * does no layout work; the insets are returned unchanged either way.
     */
    @Override
    public u0_2 h(View view, u0_2 insets) {
        CoordinatorLayout layout = (CoordinatorLayout) this.value;
        if (!Objects.equals(layout.A, insets)) {
            layout.A = insets;
            int top = insets.d();
            int index = 0;
            boolean hasInsets;
            // layout.B becomes true only for a positive insets.d(); with 0 and no background
            // drawable the layout also stops drawing.
            if (top > 0) {
                hasInsets = true;
            } else {
                hasInsets = false;
            }
            layout.B = hasInsets;
            // Skip drawing when there is no inset and no background
            layout.setWillNotDraw(!hasInsets && layout.getBackground() == null);
            s0_2 impl = insets.a;
            if (!impl.m()) {
                int childCount = layout.getChildCount();
                for (; index < childCount; index++) {
                    View child = layout.getChildAt(index);
                    WeakHashMap viewProperties = O_2.a;
                    if (child.getFitsSystemWindows() && ((D.e_2) child.getLayoutParams()).a != null && impl.m()) {
                        break;
                    }
                }
            }
            // Requested after the new insets are stored so the children are laid out against them.
            layout.requestLayout();
        }
        return insets;
    }

    /**
     * Completes the s6.f_2 in value from a finished task: an exception goes to j() after h1.f_2.i
     * wraps it, a set task.d flag calls q(null), and otherwise the task's result from f() goes to
     * j().
     */
    @Override
    public void i(o_2 task) {
        Exception exception = task.e();
        if (exception == null) {
            if (task.d) {
                ((s6.f_2) this.value).q(null);
            } else {
                ((s6.f_2) this.value).j(task.f());
            }
        } else {
            ((s6.f_2) this.value).j(h1.f_2.i(exception));
        }
    }

    @Override
    public void j(int i10) {
        J1.e_2.l((ContentInfo.Builder) this.value, i10);
    }

    /**
     * Generic cast trick that throws any Throwable, checked ones included, without declaring it;
     * the return type lets callers write `throw rethrow(th)` so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Kind 21 asks v_2.a.a to create the Class in value and wraps any failure with advice; every
     * other kind treats value as a Constructor called with no arguments.
     */
    @Override
    public Object k() {
        switch (this.kind) {
            case 21: {
                Class type = (Class) this.value;
                try {
                    return v_2.a.a(type);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
            default: {
                Constructor constructor = (Constructor) this.value;
                try {
                    // A null argument array counts as zero arguments; an InvocationTargetException
                    // is reported with its cause rather than the wrapper.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + U2.c_2.b(constructor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + U2.c_2.b(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    f1.a_2 helper = U2.c_2.a;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            }
        }
    }

    /**
     * Reads the item at index i10 of diff.p and at i11 of diff.q; two nulls match, exactly one
     * null throws AssertionError, and two items match when their devices' addresses are equal by
     * i.a.
     */
    public boolean areContentsTheSame(int i10, int i11) {
        B0.d_2 diff = (B0.d_2) this.value;
        Object oldItem = ((ArrayList) diff.p).get(i10);
        Object newItem = ((ArrayList) diff.q).get(i11);
        if (oldItem == null || newItem == null) {
            if (oldItem == null && newItem == null) {
                return true;
            }
            throw new AssertionError();
        }
        ((B0.f_2) diff.r).b.getClass();
        return i.a(((DeviceItem) oldItem).device.getAddress(), ((DeviceItem) newItem).device.getAddress());
    }

    /**
     * Same address comparison as areContentsTheSame, but exactly one null item returns false
     * instead of throwing.
     */
    public boolean areItemsTheSame(int i10, int i11) {
        B0.d_2 diff = (B0.d_2) this.value;
        Object oldItem = ((ArrayList) diff.p).get(i10);
        Object newItem = ((ArrayList) diff.q).get(i11);
        if (oldItem == null || newItem == null) {
            return oldItem == null && newItem == null;
        }
        ((B0.f_2) diff.r).b.getClass();
        return i.a(((DeviceItem) oldItem).device.getAddress(), ((DeviceItem) newItem).device.getAddress());
    }

    /**
     * Removes the task recorded under the id returned by schedule() and sets its active flag to
     * false; an unknown or already-removed id is ignored.
     */
    public void cancelScheduled(long j) {
        DelayedRemovalTask delayedRemovalTask = (DelayedRemovalTask) ((ConcurrentHashMap) ((IncludedLayouts) ((ConnectivityStateHolder) this.value).layouts).delayedTasks).remove(Long.valueOf(j));
        if (delayedRemovalTask != null) {
            delayedRemovalTask.active.set(false);
        }
    }

    public S.j getEntry(int i10) {
        return null;
    }

    /**
     * Does nothing without a connection client in K1.o; when z2 is true, GaiaClientService must
     * already be prepared, and its reconnection manager is marked disconnected, has its gates
     * reset and stops reconnecting before the client disconnects.
     */
    public void disconnect(boolean z2) {
        K1 k1 = (K1) this.value;
        if ((ConnectionClient) k1.o != null) {
            if (z2) {
                GaiaClientService service = GaiaClientService.instance;
                if (service == null) {
                    throw new RuntimeException("GaiaClientService.getReconnectionObserver: must call GaiaClientService.prepare() first");
                }
                ReconnectionManager reconnectionManager = (ReconnectionManager) service.reconnectionManager;
                ((AtomicBoolean) reconnectionManager.connectionState.connected).getAndSet(false);
                reconnectionManager.resetGates();
                reconnectionManager.stopReconnecting();
            }
            ((ConnectionClient) k1.o).disconnect();
        }
    }

    public S.j findEntry(int i10) {
        return null;
    }

    /**
     * Both items at these indices must be non-null, otherwise AssertionError; nothing is returned.
     */
    public void checkChangePayload(int i10, int i11) {
        B0.d_2 diff = (B0.d_2) this.value;
        Object oldItem = ((ArrayList) diff.p).get(i10);
        Object newItem = ((ArrayList) diff.q).get(i11);
        if (oldItem == null || newItem == null) {
            throw new AssertionError();
        }
        ((B0.f_2) diff.r).b.getClass();
    }

    /**
     * Three outcomes: null when the key is absent, otherwise the stored boolean, which
     * Bundle.getBoolean reads as false if the entry is not a boolean.
     */
    public Boolean getSessionsEnabled() {
        Bundle bundle = (Bundle) this.value;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    /**
     * Gets the transport factory from the provider on each call, opens the
     * "FIREBASE_APPQUALITY_SESSION" transport with JSON encoding and a B2.b_2 transform bound to
     * this instance, and sends the event with I0.c_2.DEFAULT, with g_2(9) receiving the outcome.
     */
    public void logSessionEvent(H_2 sessionEvent) {
        I0.e_2 transportFactory = (I0.e_2) ((C2.b_2) this.value).get();
        I0.b_2 encoding = new I0.b_2("json");
        B2.b_2 transform = new B2.b_2(6, this);
        ((s_2) transportFactory).a("FIREBASE_APPQUALITY_SESSION", encoding, transform).f(new I0.a_2(sessionEvent, I0.c_2.DEFAULT), new g_2(9));
    }

    /**
     * Mirror of subscribe(): under the same lock the subscription is appended to its component's
     * list, then picks up every source already recorded for that component, skipping ones it
     * already holds.
     */
    public void register(Subscription subscription) {
        StateHolder stateHolder = (StateHolder) this.value;
        synchronized (stateHolder.lock) {
            Component component = subscription.component();
            Q.b_2 content = (Q.b_2) stateHolder.state.get(component);
            if (content == null) {
                content = new Q.b_2(new ArrayList(), new ArrayList());
                stateHolder.state.put(component, content);
            }
            List subscriptions = (List) content.a;
            if (subscriptions != null) {
                subscriptions.add(subscription);
            }
            List sources = (List) content.b;
            if (sources != null) {
                Iterator it = sources.iterator();
                while (it.hasNext()) {
                    EventSource eventSource = (EventSource) it.next();
                    CopyOnWriteArrayList copyOnWriteArrayList = subscription.listeners;
                    if (!copyOnWriteArrayList.contains(eventSource)) {
                        copyOnWriteArrayList.add(eventSource);
                    }
                }
            }
        }
    }

    public void execute(Runnable runnable) {
        ((ThreadPoolExecutor) ((ConnectivityStateHolder) this.value).executor).execute(runnable);
    }

    /**
     * Ids come from incrementAndGet, so a fresh counter gives 1, 2, 3; the task is put in the map
     * before it is scheduled, so cancelScheduled can find it from the moment it can run.
     */
    public long schedule(Runnable runnable, long delayMillis) {
        IncludedLayouts scheduler = (IncludedLayouts) ((ConnectivityStateHolder) this.value).layouts;
        long id = ((AtomicLong) ((ValueHolder) scheduler.idCounter).value).incrementAndGet();
        DelayedRemovalTask delayedRemovalTask = new DelayedRemovalTask(scheduler, runnable, id);
        ((ConcurrentHashMap) scheduler.delayedTasks).put(id, delayedRemovalTask);
        ((ScheduledExecutorService) scheduler.executor).schedule(delayedRemovalTask, delayMillis, TimeUnit.MILLISECONDS);
        return id;
    }

    /**
     * Resets the info manager before reporting, then posts the error code to the subscriber's
     * subscription through PostingConsumer(1, errorCode).
     */
    public void onError(ErrorCode errorCode) {
        DeviceInfoSubscriber deviceInfoSubscriber = (DeviceInfoSubscriber) this.value;
        deviceInfoSubscriber.infoManager.reset();
        Log.w("QTILV3Vendor", "[DeviceInformationSubscriber->onError] Fetching the supported features resulted in error=" + errorCode);
        Subscription subscription = deviceInfoSubscriber.subscription;
        subscription.post(new PostingConsumer(1, errorCode));
    }

    public boolean performEntryAction(int i10, int i11, Bundle bundle) {
        return false;
    }

    public String toString() {
        // Only kind 20 prints the wrapped ContentInfo; every other kind falls back to
        // Object.toString().
        switch (this.kind) {
            case 20:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("ContentInfoCompat{");
                sb2.append((ContentInfo) this.value);
                sb2.append("}");
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    public void notifyItemRange(int i10, int i11) {
        ((DeviceListAdapter) this.value).a.d(i10, i11);
    }
}
