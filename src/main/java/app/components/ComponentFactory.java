/*
 * Multi-purpose factory whose kind field selects behaviour for supply() and createInstance(). The
 * remaining methods do not depend on kind. They cover wall-clock time, empty menu callbacks,
 * handing an init task to a dispatcher, wrapping a registrar's components, comparing local and
 * remote versions, and mapping the first byte of a state array to enum constants.
 */
package app.components;

import app.firmware.FirmwareSource;

import app.compat2.ConnectionOptions;
import app.compat2.ServiceFactory;

import commands.CommandId;

import app.observer.TaskRunnable;

import dispatch.TaskDispatcher;

import iteration.EntryIterator;

import flags.FlagSupplier;

import collections.ArrayAccess;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Y2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g3;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.firebase.components.ComponentRegistrar;

import componentmodel.ComponentSpec;

import creation.InstanceCreator;

import enumeration.EnumIteration;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import menu.MenuCallback;
import menu.MenuModel;

import data.types.GamingMode;
import data.types.ListeningCare;
import data.types.SensorType;

import clock.TimeSource;

import app.enums.EnumEntriesList;

import wrapping.WrappedFactory;

public class ComponentFactory implements FlagSupplier, InstanceCreator, ServiceFactory, MenuCallback, TimeSource {
    /**
     * Selects the branch in supply() and createInstance(). The View constructor fixes it to 4.
     */
    public final int kind;
    public static ComponentFactory instance;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Each case calls get() on one object and then reads a value from another. Case 26 and the
     * default read a Long and narrow it to int, and the other cases return a Boolean. Kinds
     * outside 21 to 28 use the default.
     */
    @Override
    public Object supply() {
        switch (kind) {
            case 21:
                f4_2.o.get();
                return (Boolean) h4_2.h.a();
            case 22:
                f4_2.o.get();
                return (Boolean) h4_2.e.a();
            case 23:
                f4_2.o.get();
                return (Boolean) h4_2.k.a();
            case 24:
                p3_2.o.get();
                return (Boolean) r3_2.b.a();
            case 25:
                N3_2.o.get();
                return (Boolean) P3_2.b.a();
            case 26:
                Y2.o.get();
                // Narrowing keeps only the low 32 bits of the Long.
                return (int) ((Long) a3_2.V.a()).longValue();
            case 27:
                X2_2.o.get();
                return (Boolean) Z2_2.a.a();
            case 28:
                e3_2.o.get();
                return (Boolean) g3.a.a();
            default:
                Y2.o.get();
                return (int) ((Long) a3_2.S.a()).longValue();
        }
    }

    /**
     * Does no work itself: it passes a TaskRunnable carrying the firmware source and context to
     * TaskDispatcher.execute.
     */
    public void scheduleInit(Context context, FirmwareSource firmwareSource) {
        TaskDispatcher.getInstance().execute(new TaskRunnable(firmwareSource, 3, context));
    }

    @Override
    public void onCloseMenu(MenuModel listbuilder, boolean asset) {
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public boolean onOpenSubMenu(MenuModel builder) {
        return false;
    }

    /**
     * The view is ignored and kind becomes 4. supply() treats that as its default case, and
     * createInstance() returns a TreeMap for it.
     */
    public ComponentFactory(View view) {
        this(4);
    }

    /**
     * Returns a new list the same size and order as the registrar's. A named component is rebuilt
     * with the same name, interfaces, dependencies, instantiation, type and published events, but
     * with a WrappedFactory built around the original. An unnamed component is passed through as
     * is.
     */
    public List wrapComponents(ComponentRegistrar registrar) {
        ComponentSpec wrapped;
        List<ComponentSpec> original = (List<ComponentSpec>) registrar.getComponents();
        ArrayList result = new ArrayList(original.size());
        for (ComponentSpec component : original) {
            String name = component.name;
            if (name != null) {
                WrappedFactory dfpServiceMonitor = new WrappedFactory(name, 3, component);
                Set set = component.publishedEvents;
                Set object = component.dependencies;
                Set object1 = component.providedInterfaces;
                int i = component.type;
                wrapped = new ComponentSpec(name, object1, object, component.instantiation, i, dfpServiceMonitor, set);
            } else {
                wrapped = component;
            }
            result.add(wrapped);
        }
        return result;
    }

    @Override
    public CommandId create(Context context, String address, ConnectionOptions listener) {
        CommandId auth = new CommandId();
        auth.localVersion = listener.getLocalVersion(context, address);
        int local = 0;
        if (auth.localVersion != 0) {
            int connection = listener.getRemoteVersion(context, address, false);
            auth.remoteVersion = connection;
            local = auth.localVersion;
        } else {
            int connection = listener.getRemoteVersion(context, address, true);
            auth.remoteVersion = connection;
        }
        if (local == 0 && auth.remoteVersion == 0) {
            auth.selection = 0;
        } else if (local >= auth.remoteVersion) {
            auth.selection = -1;
        } else {
            auth.selection = 1;
        }
        return auth;
    }

    /**
     * Compares the first byte with each GamingMode code in entry order and returns the first
     * match. A null array, a null from getOrNull, or a byte with no matching code yields null.
     */
    public static GamingMode lookupLevel(byte[] state) {
        Object obj = null;
        Byte value;
        if (state != null) {
            value = ArrayAccess.getOrNull(0, state);
        } else {
            value = null;
        }
        EnumEntriesList entries = GamingMode.entries;
        EntryIterator iter = EnumIteration.iterate(entries, entries);
        while (iter.hasNext()) {
            Object current = iter.next();
            GamingMode mode = (GamingMode) current;
            if (value != null && mode.code == value.byteValue()) {
                obj = current;
                break;
            }
        }
        return (GamingMode) obj;
    }

    /**
     * Same lookup as lookupLevel, applied to SensorType codes.
     */
    public static SensorType lookupTier(byte[] state) {
        Object obj = null;
        Byte value;
        if (state != null) {
            value = ArrayAccess.getOrNull(0, state);
        } else {
            value = null;
        }
        EnumEntriesList entries = SensorType.entries;
        EntryIterator iter = EnumIteration.iterate(entries, entries);
        while (iter.hasNext()) {
            Object current = iter.next();
            SensorType tier = (SensorType) current;
            if (value != null && tier.code == value.byteValue()) {
                obj = current;
                break;
            }
        }
        return (SensorType) obj;
    }

    /**
     * Same lookup as lookupLevel, applied to ListeningCare codes.
     */
    public static ListeningCare lookupMode(byte[] state) {
        Object obj = null;
        Byte value;
        if (state != null) {
            value = ArrayAccess.getOrNull(0, state);
        } else {
            value = null;
        }
        EnumEntriesList entries = ListeningCare.entries;
        EntryIterator iter = EnumIteration.iterate(entries, entries);
        while (iter.hasNext()) {
            Object current = iter.next();
            ListeningCare care = (ListeningCare) current;
            if (value != null && care.code == value.byteValue()) {
                obj = current;
                break;
            }
        }
        return (ListeningCare) obj;
    }

    /**
     * Kind 5 gives an empty ArrayDeque. Every other kind, including 4, gives an empty TreeMap.
     */
    @Override
    public Object createInstance() {
        switch (kind) {
            case 5:
                return new ArrayDeque();
            default:
                return new TreeMap();
        }
    }
}
