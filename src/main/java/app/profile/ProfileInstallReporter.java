/*
 * Gathers several unrelated callbacks in one class, with the constructor's variant choosing which
 * value a() returns. a() calls get() on a holder and then returns one of twenty-one flag values,
 * boxed as an Integer, Long, String or Boolean. d() and e() turn profile-installer results into
 * log lines, and f() gives an EditTextPreference its summary. newBackStackEntry builds a
 * navigation entry with a random id. checkNow starts a check thread only when no thread is stored
 * in a shared static slot.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavViewModelStoreProvider;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import app.enable.BluetoothEnableRequest;
import app.check.CheckRequester;
import app.compat2.AndroidCompatUtils;
import app.property.binding.DispatchRunnable;

import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.Y2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g3;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.o4;
import com.google.android.gms.internal.measurement.q3;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.u4_2;

import j6.Intrinsics;

import java.io.Serializable;
import java.util.UUID;

import app.profile.C_2;

public final class ProfileInstallReporter implements u0.a_2, z0.c_2, C_2, x3.k_2 {

    /**
     * Static slot for a shared instance; nothing in this class assigns it.
     */
    public static ProfileInstallReporter instance;

    public final int variant;

    public ProfileInstallReporter(int variant) {
        this.variant = variant;
    }

    /**
     * Each call makes a new UUID string as the entry id, so two entries for the same destination
     * and bundle stay distinct. destination and hostLifecycleState are checked before the entry is
     * built, and null is passed as the last argument.
     */
    public static NavBackStackEntry newBackStackEntry(Context context, NavDestination destination, Bundle bundle, Lifecycle.State hostLifecycleState, NavViewModelStoreProvider provider) {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.d(uuid, "randomUUID().toString()");
        Intrinsics.e(destination, "destination");
        Intrinsics.e(hostLifecycleState, "hostLifecycleState");
        return NavBackStackEntry.Companion.create(context, destination, bundle, hostLifecycleState, provider, uuid, null);
    }

    @Override // app.profile.C_2
    public Object a() {
        // Cases 0, 8, 10 and 13 narrow a Long to an int by keeping its low 32 bits; the other
        // numeric cases return the Long unchanged. Any variant outside 0 to 19 takes the default.
        switch (variant) {
            case 0:
                Y2.o.get();
                return (int) ((Long) a3_2.p.a()).longValue();
            case 1:
                Y2.o.get();
                return Long.valueOf(((Long) a3_2.d0.a()).longValue());
            case 2:
                Y2.o.get();
                return Long.valueOf(((Long) a3_2.B.a()).longValue());
            case 3:
                Y2.o.get();
                return Long.valueOf(((Long) a3_2.F.a()).longValue());
            case 4:
                e3_2.o.get();
                return ((Boolean) g3.c.a()).booleanValue();
            case 5:
                Y2.o.get();
                return Long.valueOf(((Long) a3_2.k.a()).longValue());
            case 6:
                Z3_2.o.get();
                return ((Boolean) b4_2.a.a()).booleanValue();
            case 7:
                Z3_2.o.get();
                return Long.valueOf(((Long) b4_2.b.a()).longValue());
            case 8:
                Y2.o.get();
                return (int) ((Long) a3_2.q.a()).longValue();
            case 9:
                Y2.o.get();
                return Long.valueOf(((Long) a3_2.L.a()).longValue());
            case 10:
                Y2.o.get();
                return (int) ((Long) a3_2.n.a()).longValue();
            case 11:
                Y2.o.get();
                return (String) a3_2.I.a();
            case 12:
                Y2.o.get();
                return (String) a3_2.j.a();
            case 13:
                Y2.o.get();
                return (int) ((Long) a3_2.u.a()).longValue();
            case 14:
                Y2.o.get();
                return ((Boolean) a3_2.z.a()).booleanValue();
            case 15:
                f4_2.o.get();
                return ((Boolean) h4_2.b.a()).booleanValue();
            case 16:
                s4_2.o.get();
                return ((Boolean) u4_2.a.a()).booleanValue();
            case 17:
                q3.o.get();
                return ((Boolean) s3_2.b.a()).booleanValue();
            case 18:
                m4_2.o.get();
                return ((Boolean) o4.b.a()).booleanValue();
            case 19:
                m4_2.o.get();
                return ((Boolean) o4.a.a()).booleanValue();
            default:
                T3_2.o.get();
                return ((Boolean) V3_2.a.a()).booleanValue();
        }
    }

    @Override // x3.k_2
    public x3.c_2[] b() {
        return x3.n_2.values();
    }

    @Override // x3.k_2
    public int c() {
        // Reading x3.n_2.q only loads that class and throws NullPointerException if q is null; the
        // result is always 0.
        x3.n_2.q.getClass();
        return 0;
    }

    @Override // z0.c_2
    public void d(int code, Serializable serializable) {
        // Maps the installer result code to its name. Code 9 and any code outside 1 to 11 get the
        // empty string.
        String str;
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 log at error level, so serializable must be a Throwable or null, or the
        // cast throws ClassCastException. Every other code logs at debug level; for example, code
        // 1 writes RESULT_INSTALL_SUCCESS under the ProfileInstaller tag.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override // z0.c_2
    public void e() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override // u0.a_2
    public CharSequence f(Preference preference) {
        // Throws ClassCastException for any other preference type.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        editTextPreference.getClass();
        // TextUtils.isEmpty(null) is true, so this branch never returns and the summary is always
        // the resource string from the preference's context.
        if (!TextUtils.isEmpty(null)) {
            return null;
        }
        Context context = editTextPreference.getContext();
        return context.getString(2131886513);
    }

    @Override // x3.k_2
    public int g() {
        // Same class load and null check as c(), but reports 1.
        x3.n_2.q.getClass();
        return 1;
    }

    @Override // x3.k_2
    public x3.c_2 h(int first, int second) {
        // Returns a new x3.h_2 with nothing else attached.
        return new x3.h_2(first, second);
    }

    public void checkNow(CheckRequester requester) {
        Intrinsics.e(requester, "requester");
        // BluetoothEnableRequest.pending is a single shared slot. The first call stores and starts
        // a thread running DispatchRunnable with 23 and the requester. This method never clears
        // the slot, so while it holds a thread, calls here only log a warning tagged with this
        // class's display name.
        Thread thread = BluetoothEnableRequest.pending;
        if (thread == null) {
            thread = new Thread(new DispatchRunnable(23, requester));
            // The thread is stored before start(), so the slot is filled before the thread begins
            // running.
            BluetoothEnableRequest.pending = thread;
            thread.start();
        } else {
            String classDisplayName = AndroidCompatUtils.getClassDisplayName(this);
            Log.w(classDisplayName, "checking now.");
        }
    }
}
