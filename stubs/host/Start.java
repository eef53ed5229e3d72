// Stand-in for the Android host that launches the app: starts the launcher activity that the manifest names under
// Robolectric, prints what the screen shows, taps or switches views by their id name and saves PNG screenshots; after each
// step it prints what the app asked the phone to open ("opened <action> <link>": a web page, a system dialog), the
// permissions it asked for ("requested <permission> ..."), what it handed to Firebase Analytics ("analytics <event>
// <key>=<value> ...", "analytics collection on|off", stubs/host/RecordedAnalytics) and "closed" once it finished.
// The stand-in firmware server (stubs/firmwareserver) runs meanwhile and gets the app's requests to its host, and the
// stand-in earbuds (stubs/earbud) are paired, named as a supported model, and answer the RFCOMM socket the app opens.
// Run with the README's start command; steps come in -Dstart.steps, separated by commas:
//   show            after the next frame, print the view tree of each window, the activity's first, then its dialogs
//                   (class, id name, text, state, image=<drawable name> of an image from the resources)
//   tap:<id>        click the view with that id name (the topmost window that has one); <id>/<id> names a view
//                   inside another (e.g. tap:cv_bus_monitor/switchCardToggle)
//   label:<text>    click the shown view with exactly that text (the topmost window that has one)
//   drag:<id>:<dx>:<dy>  move a finger from the middle of that view by dx, dy (dp): touch down, moves, up
//   type:<id>:<text>     type that text into the field in place of what it holds, as the keyboard does
//   back            press the back button
//   home            the user leaves the app: the activity pauses and stops
//   allow, deny     answer the system request that shows: the permissions asked for, or to switch Bluetooth on
//   wait:<ms>       let that much time pass: the main looper's clock and, in real time, the app's own threads
//                   (the GAIA link, discovery, downloads), as on a phone
//   png:<file>      save a screenshot
//   off, on         the user switches the earbuds off (or takes them out of range: the link drops and the phone
//                   cannot reach them), and on again
//   battery:<level> the phone's battery at that level (%), not charging (before it, Android announces no level)
//   network:<state> the phone's network, over which the stand-in firmware server answers: off (no answer), on,
//                   slow (a firmware image takes 3 s)
//   earbuds:<kind>  (first step, taken before the app starts) none: no earbuds paired, the search finds nothing;
//                   unsupported: a second device paired, named as a model the app knows but does not support;
//                   silent: the earbuds take the link but never answer; updated: the earbuds run firmware 3.1.0
//                   (TW-E3C's connection priority, touch controls, two-option voice guidance, on as Voice); <model
//                   name> (e.g. YH-E700B): the earbuds paired under the device name of that model instead of the TW-E3C
//                   (an older model, e.g. YH-L700A, on GAIA v2)
//   phone:new       (first step, taken before the app starts) the app newly installed: not yet allowed to use
//                   Bluetooth, and Bluetooth off
package host;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.ParcelUuid;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;
import app.devices.YamahaTwE3aProfile;
import app.devices.YamahaTwE3cProfiles;
import app.device.model.ModelInformation;
import earbud.ShadowEarbudDevice;
import firmwareserver.FirmwareServer;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowEarbudDevice.class, ShadowPhoneBluetooth.class, ShadowRecreatedActivity.class, RecordedAnalytics.class},
        instrumentedPackages = "com.google.firebase.analytics")
public class Start {
    private FirmwareServer firmware;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The user has paired the earbuds (a classic Bluetooth device, connected for audio) and allowed the app to use Bluetooth. */
    static void pairEarbuds() {
        pair(YamahaTwE3cProfiles.profile.deviceName[0]);
    }

    /** As pairEarbuds, and a second device paired beside them, named as a model the app knows but does not support. */
    static void pairEarbudsAndUnsupported() {
        pair(YamahaTwE3cProfiles.profile.deviceName[0], YamahaTwE3aProfile.profileTwE3a.deviceName[0]);
    }

    /** The earbuds paired under the device name of that model, speaking its GAIA version (2 for the older models). */
    static void pairAs(ModelInformation model) {
        pair(model.deviceName[0]);
        ShadowEarbudDevice.apiMajor = model.exceptedVendorID == app.publication.DeviceIdentity.OLD ? 2 : 3;
    }

    /**
     * The user has allowed the app to use Bluetooth and paired a device of each name (addresses 00:11:22:33:44:55, :56 ...),
     * each a classic Bluetooth device connected for audio; no name: nothing paired.
     */
    static void pair(String... names) {
        // A freshly installed app: nothing stored in its preferences (the app's preference store outlives a test).
        app.preset.PresetStore.getInstance().prefs.edit().clear().commit();
        // Earbuds of the current models (GAIA v3) unless pairAs says otherwise (the shadow's statics outlive a test).
        ShadowEarbudDevice.apiMajor = 3;
        Context context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        Shadows.shadowOf(adapter).setEnabled(true);
        // The audio (A2DP) profile of the phone, with the devices connected to it: Robolectric has no Bluetooth
        // service behind BluetoothAdapter.getProfileProxy, so the host hands the profile to the app itself.
        BluetoothA2dp a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
        Set<BluetoothDevice> bonded = new java.util.LinkedHashSet<>();
        for (int i = 0; i < names.length; i++) {
            BluetoothDevice earbuds = adapter.getRemoteDevice("00:11:22:33:44:" + (55 + i));
            Shadows.shadowOf(earbuds).setName(names[i]);
            Shadows.shadowOf(earbuds).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);
            // No alias set by the user: Android then gives the device's name as its alias.
            Shadows.shadowOf(earbuds).setAlias(names[i]);
            Shadows.shadowOf(earbuds).setBondState(BluetoothDevice.BOND_BONDED);
            // The services the phone learned from the earbuds when it paired them (SDP): GAIA over RFCOMM, audio sink.
            Shadows.shadowOf(earbuds).setUuids(new ParcelUuid[] {
                    ParcelUuid.fromString("00001107-D102-11E1-9B23-00025B00A5A5"),
                    ParcelUuid.fromString("0000110B-0000-1000-8000-00805F9B34FB")});
            bonded.add(earbuds);
            Shadows.shadowOf(a2dp).addDevice(earbuds, BluetoothProfile.STATE_CONNECTED);
        }
        Shadows.shadowOf(adapter).setBondedDevices(bonded);
        Shadows.shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, a2dp);
    }

    /** The phone's battery as Android announces it (a sticky broadcast): level in %, not charging. */
    static void phoneBattery(int level) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", 100).putExtra("status", BatteryManager.BATTERY_STATUS_DISCHARGING));
    }

    @Before
    public void serveFirmware() throws IOException {
        firmware = new FirmwareServer().routeAppRequests();
    }

    @After
    public void stopServingFirmware() {
        firmware.close();
    }

    @Test
    public void start() throws Exception {
        String[] steps = System.getProperty("start.steps", "show").split(",");
        String earbuds = steps[0].trim().startsWith("earbuds:") ? steps[0].trim().substring(8) : "";
        boolean newPhone = steps[0].trim().equals("phone:new");
        ShadowEarbudDevice.silent = earbuds.equals("silent");
        if (earbuds.equals("updated")) ShadowEarbudDevice.firmwareVersions = new byte[] {0x03, 0x10, 0x03, 0x10};
        if (earbuds.equals("none")) pair();
        else if (earbuds.equals("unsupported")) pairEarbudsAndUnsupported();
        else if (earbuds.isEmpty() || earbuds.equals("silent") || earbuds.equals("updated")) pairEarbuds();
        else pairAs(java.util.Arrays.stream(ModelInformation.Companion.getAllModels()).filter(m -> m.modelName.equals(earbuds)).findFirst().get());
        Context context = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (newPhone) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
            Shadows.shadowOf(adapter).setEnabled(false);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
        Class<? extends Activity> cls = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // Frames come at the pace of the clock, as on a phone: an endless animation does not move the clock on by itself.
        ShadowChoreographer.setPaused(true);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, main.setClassName(context, cls.getName())).setup();
        ShadowLooper.idleMainLooper();
        // The system request that shows (the permissions asked for, or the intent to switch Bluetooth on); the last printed.
        Object request = null, printedRequest = null;
        boolean closed = false;
        for (String step : steps) {
            String[] s = step.trim().split(":", 2);
            // the current activity: a recreated one (a new theme) in place of the first
            Activity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            switch (s[0]) {
                case "show":
                    // as the user sees it: after the next frame (which also binds the views' data)
                    waitFor(ShadowChoreographer.getFrameDelay().toMillis());
                    for (View window : windows()) show(window, "");
                    break;
                case "tap": find(s[1]).performClick(); break;
                case "label": findText(s[1]).performClick(); break;
                case "drag": {
                    String[] d = s[1].split(":");
                    drag(find(d[0]), Float.parseFloat(d[1]), Float.parseFloat(d[2]));
                    break;
                }
                case "type": {
                    String[] t = s[1].split(":", 2);
                    TextView field = (TextView) find(t[0]);
                    field.requestFocus();
                    android.text.Selection.selectAll(field.getEditableText());
                    field.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText(t[1], 1);
                    break;
                }
                case "back": ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed(); break;
                case "home": controller.pause().stop(); break;
                case "allow": case "deny": {
                    boolean allow = s[0].equals("allow");
                    if (request instanceof ShadowActivity.PermissionsRequest) {
                        ShadowActivity.PermissionsRequest asked = (ShadowActivity.PermissionsRequest) request;
                        if (allow) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                        int[] results = new int[asked.requestedPermissions.length];
                        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                    } else if (request instanceof Intent) {
                        if (allow) {
                            // the phone switches Bluetooth on and announces it, then hands the answer to the app
                            Shadows.shadowOf(adapter).setEnabled(true);
                            context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
                        }
                        Shadows.shadowOf(activity).receiveResult((Intent) request, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
                    } else throw new IllegalStateException("no system request shows");
                    request = null;
                    break;
                }
                case "wait": waitFor(Long.parseLong(s[1])); break;
                case "png": png(root, s[1]); break;
                case "off": ShadowEarbudDevice.switchOff(); break;
                case "on": ShadowEarbudDevice.switchOn(); break;
                case "battery": phoneBattery(Integer.parseInt(s[1])); break;
                case "network":
                    firmware.online = !s[1].equals("off");
                    firmware.imageDelayMillis = s[1].equals("slow") ? 3000 : 0;
                    break;
                case "earbuds": case "phone": break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            ShadowLooper.idleMainLooper();
            // What the app asked the phone to open (a web page in the browser, a system dialog).
            for (Intent started; (started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                System.out.println("opened " + started.getAction() + (started.getData() != null ? " " + started.getDataString() : ""));
                if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(started.getAction())) request = started;
            }
            ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(controller.get()).getLastRequestedPermission();
            if (asked != null && asked != printedRequest) {
                System.out.println("requested " + String.join(" ", asked.requestedPermissions));
                request = printedRequest = asked;
            }
            RecordedAnalytics.printNew();
            if (controller.get().isFinishing() && !closed) System.out.println("closed");
            closed = controller.get().isFinishing();
        }
    }

    /** The main looper runs in slices of 10 ms while the same time passes for the app's other threads. */
    static void waitFor(long millis) throws InterruptedException {
        for (long passed = 0; passed < millis; passed += 10) {
            long slice = Math.min(10, millis - passed);
            Thread.sleep(slice);
            ShadowLooper.idleMainLooper(slice, TimeUnit.MILLISECONDS);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return "";
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return "#" + v.getId(); }
    }

    private static void show(View v, String indent) {
        StringBuilder b = new StringBuilder(indent).append(v.getClass().getSimpleName());
        String id = idName(v);
        if (!id.isEmpty()) b.append(" id=").append(id);
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) b.append(" text=\"").append(((TextView) v).getText()).append('"');
        if (v instanceof Checkable) b.append(((Checkable) v).isChecked() ? " checked" : " unchecked");
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            int image = Shadows.shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
            if (image != 0) b.append(" image=").append(v.getResources().getResourceEntryName(image));
        }
        if (!v.isEnabled()) b.append(" disabled");
        if (v.getVisibility() != View.VISIBLE) b.append(v.getVisibility() == View.GONE ? " gone" : " invisible");
        System.out.println(b);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) show(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    /** The root views of the app's windows, the activity's first and the topmost (dialogs) last. */
    static List<View> windows() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> roots = new java.util.ArrayList<>();
        for (String name : global.getViewRootNames()) roots.add(global.getRootView(name));
        return roots;
    }

    /** The view with that id name in the topmost window that has one. */
    static View find(String id) {
        // "card/switchCardToggle": the view with the second id name inside the one with the first
        int slash = id.indexOf('/');
        if (slash > 0) {
            View inside = find(find(id.substring(0, slash)), id.substring(slash + 1));
            if (inside != null) return inside;
            throw new IllegalArgumentException("no view with id " + id);
        }
        View found = topmost(v -> id.equals(idName(v)));
        if (found != null) return found;
        throw new IllegalArgumentException("no view with id " + id);
    }

    /** The shown view with exactly that text in the topmost window that has one. */
    static View findText(String text) {
        View found = topmost(v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
        if (found != null) return found;
        throw new IllegalArgumentException("no view shows " + text);
    }

    /** The first view that matches in the topmost window that has one; null if none. */
    static View topmost(Predicate<View> match) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), match);
            if (found != null) return found;
        }
        return null;
    }

    /** A finger touches the middle of the view and moves by dx, dy (dp) in ten steps of 10 ms, then lifts. */
    static void drag(View v, float dx, float dy) throws InterruptedException {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f, density = v.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            waitFor(10);
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    i < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x + dx * density * i / 10, y + dy * density * i / 10, 0));
        }
    }

    static View find(View v, String id) {
        return find(v, w -> id.equals(idName(w)));
    }

    static View find(View v, Predicate<View> match) {
        if (match.test(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), match);
                if (f != null) return f;
            }
        return null;
    }

    private static void png(View root, String file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("saved " + file);
    }
}
