/*
 * Gathers several unrelated callbacks in one class, with the constructor's variant choosing which
 * value a() returns. a() first calls get() on a holder and then reads one of twenty-one flag
 * values: variants 0 to 19 each have their own case, and any other variant takes the default. The
 * value is returned as an Integer, Long, Double, String or Boolean. The static helpers build a
 * parameter key from an index, list output audio devices as one comma-separated string, and build
 * a request config, which d() also returns. f() supplies a ListPreference summary, and
 * applyCardPadding keeps a card drawable's padding state in step with its CardView. b(), c(), g()
 * and h() answer x3.k_2 with fixed values and new items.
 */
package app.profile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.text.TextUtils;

import androidx.cardview.widget.CardView;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.device.control.CommandMapper;
import app.text.Strings;

import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.Y2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.g3;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.o4;
import com.google.android.gms.internal.measurement.q3;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.y3_2;

import j6.Intrinsics;

import java.util.LinkedHashSet;

import app.profile.C_2;

import org.json.JSONObject;

public final class ConfigProvider implements C_2, r2.c_2, u0.a_2, x3.k_2 {

    /**
     * Static slot for a shared instance; nothing in this class assigns it.
     */
    public static ConfigProvider instance;

    /**
     * Picks the branch taken by a(); it is fixed at construction.
     */
    public final int variant;

    public ConfigProvider(int variant) {
        this.variant = variant;
    }

    public static final String getAudioDeviceIds() {
        AudioDeviceInfo[] devices;
        Context context = android.support.v4.media.session.a_2.a_3;
        Intrinsics.b(context);
        Object systemService = context.getSystemService("audio");
        // A missing service, or one of another type, becomes null here. Together with a null
        // device list, that falls back to the empty array below, so the join always receives an
        // array.
        AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        // 2 is AudioManager.GET_DEVICES_OUTPUTS
        if (audioManager == null || (devices = audioManager.getDevices(2)) == null) {
            devices = new AudioDeviceInfo[0];
        }
        return X5.g_2.t0(devices, ",", new CommandMapper(25));
    }

    /** getParamName under the name the failure logger uses. */
    public static final String getKey(int index) {
        return getParamName(index);
    }

    /** getParamName under the name the scan screen calls it by. */
    public static final String getParameterKey(int index) {
        return getParamName(index);
    }

    /** getAudioDeviceIds under the name the scan screen calls it by. */
    public static final String getEnvironmentInfo() {
        return getAudioDeviceIds();
    }

    /**
     * Backs both getKey and getParameterKey; the key is built by Strings.concat from the fixed
     * prefix and the index.
     */
    public static final String getParamName(int index) {
        return Strings.concat("param", index);
    }

    /**
     * The provider argument is not read, so each call gives the same settings except the first
     * value. That value is the current time plus 3,600,000 ms, one hour ahead.
     */
    public static r2.b_2 createRequestConfig(M1.e_2 provider) {
        return new r2.b_2(System.currentTimeMillis() + 3600000, new h1.j(8), new r2.a_2(true, false, false), 10.0d, 1.2d, 60);
    }

    @Override // app.profile.C_2
    public Object a() {
        // Each case calls get() on its holder before reading the flag. Cases 0, 9 and 10 narrow a
        // Long to an int, keeping only the low 32 bits, so 4294967297L would come back as 1.
        switch (variant) {
            case 0:
                Y2.o.get();
                return (int) ((Long) a3_2.Y.a()).longValue();
            case 1:
                Y2.o.get();
                return Long.valueOf(((Long) a3_2.N.a()).longValue());
            case 2:
                Y2.o.get();
                return Long.valueOf(((Long) a3_2.P.a()).longValue());
            case 3:
                Y2.o.get();
                return Long.valueOf(((Long) a3_2.w.a()).longValue());
            case 4:
                Y2.o.get();
                return Long.valueOf(((Long) a3_2.b0.a()).longValue());
            case 5:
                Y2.o.get();
                return Long.valueOf(((Long) a3_2.X.a()).longValue());
            case 6:
                Y2.o.get();
                return Long.valueOf(((Long) a3_2.D.a()).longValue());
            case 7:
                e3_2.o.get();
                return ((Boolean) g3.d.a()).booleanValue();
            case 8:
                Z3_2.o.get();
                return Double.valueOf(((Double) b4_2.c.a()).doubleValue());
            case 9:
                Y2.o.get();
                return (int) ((Long) a3_2.d.a()).longValue();
            case 10:
                Y2.o.get();
                return (int) ((Long) a3_2.v.a()).longValue();
            case 11:
                Y2.o.get();
                return (String) a3_2.G.a();
            case 12:
                Y2.o.get();
                return (String) a3_2.e0.a();
            case 13:
                Y2.o.get();
                return Long.valueOf(((Long) a3_2.H.a()).longValue());
            case 14:
                Y2.o.get();
                return ((Boolean) a3_2.c.a()).booleanValue();
            case 15:
                w3_2.o.get();
                return ((Boolean) y3_2.a.a()).booleanValue();
            case 16:
                r4_2.o.get();
                return ((Boolean) t4_2.a.a()).booleanValue();
            case 17:
                q3.o.get();
                return ((Boolean) s3_2.a.a()).booleanValue();
            case 18:
                k3_2.o.get();
                return ((Boolean) m3_2.b.a()).booleanValue();
            case 19:
                m4_2.o.get();
                return ((Boolean) o4.e.a()).booleanValue();
            default:
                O3_2.o.get();
                return ((Boolean) Q3_2.b.a()).booleanValue();
        }
    }

    @Override // x3.k_2
    public x3.c_2[] b() {
        return x3.o_2.values();
    }

    @Override // x3.k_2
    public int c() {
        // The getClass() call only loads x3.o_2 and throws NullPointerException if p is null;
        // otherwise the result is always 7.
        x3.o_2.p.getClass();
        return 7;
    }

    @Override // r2.c_2
    public r2.b_2 d(M1.e_2 provider, JSONObject json) {
        // json is not read; the result depends only on the current time through
        // createRequestConfig.
        return createRequestConfig(provider);
    }

    @Override // u0.a_2
    public CharSequence f(Preference preference) {
        // Throws ClassCastException unless given a ListPreference; the summary is the selected
        // entry, or the resource string when none is selected.
        ListPreference listPreference = (ListPreference) preference;
        listPreference.getClass();
        if (!TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.getEntry();
        }
        Context context = listPreference.getContext();
        return context.getString(2131886513);
    }

    @Override // x3.k_2
    public int g() {
        // Same class load and null check as c(), but reports 0.
        x3.o_2.p.getClass();
        return 0;
    }

    @Override // x3.k_2
    public x3.c_2 h(int first, int second) {
        // Each call attaches a new insertion-ordered set to q, so two items from this method start
        // with separate sets.
        x3.i item = new x3.i(first, second);
        item.q = new LinkedHashSet<>();
        return item;
    }

    /**
     * delegate.o holds the card drawable and delegate.p the CardView. The drawable is rebuilt and
     * invalidated only when the padding or either CardView flag differs from what it stores, so
     * repeated calls with unchanged values skip the redraw.
     */
    public void applyCardPadding(a1.k_2 delegate, float padding) {
        s.a_2 drawable = (s.a_2) (Drawable) delegate.o;
        CardView cardView = (CardView) delegate.p;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (padding != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
            drawable.e = padding;
            drawable.f = useCompatPadding;
            drawable.g = preventCornerOverlap;
            drawable.b(null);
            drawable.invalidateSelf();
        }
        // Without compat padding, the delegate's padding is zeroed and the insets below are not
        // computed.
        if (!cardView.getUseCompatPadding()) {
            delegate.p(0, 0, 0, 0);
            return;
        }
        s.a_2 current = (s.a_2) (Drawable) delegate.o;
        float currentPadding = current.e;
        float radius = current.a;
        // Insets come from the drawable's stored padding and corner radius. They are rounded up so
        // a fractional inset is not cut short, for example 4.2 becomes 5; horizontal and vertical
        // are computed separately.
        int horizontalPadding = (int) Math.ceil(s.b_2.a(currentPadding, radius, cardView.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(s.b_2.b(currentPadding, radius, cardView.getPreventCornerOverlap()));
        // The horizontal value goes to the first and third arguments, and the vertical value to
        // the second and fourth.
        delegate.p(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }
}
