/*
 * Persists equalizer presets and declined versions in one SharedPreferences file, through a single
 * store handed out by getInstance. Presets are kept as UserPresetInfo JSON under a key the caller
 * chooses: savePreset writes a name and band levels, and loadPreset reads them back over a
 * fallback name and levels, such as defaultPresetOne or defaultPresetTwo provide. Declined
 * versions are one JSON object, from key to "major.minor" text, under DECLINE_FW_VERSIONS.
 * saveDeclinedVersion rereads that object through loadDeclinedVersions, adds one entry and writes
 * the whole object back.
 */
package app.preset;

import android.content.Context;
import android.content.SharedPreferences;

import app.compat2.AndroidCompatUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import data.types.Version;

import equalizer.BandLevels;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import system.version.AppVersion;

public final class PresetStore {

    public static final AppVersion version120;
    public static final AppVersion version140;
    public static PresetStore instance;

    public final SharedPreferences prefs;
    public final SimpleDateFormat dateFormat;

    static {
        version120 = new AppVersion("1.2.0");
        version140 = new AppVersion("1.4.0");
    }

    /**
     * The store, made on first use.
     */
    public static synchronized PresetStore getInstance() {
        // Synchronized, so concurrent first calls still build only one store.
        if (instance == null) {
            instance = new PresetStore();
        }
        return instance;
    }

    public PresetStore() {
        final Context appContext = android.support.v4.media.session.a_2.a_3;
        Intrinsics.checkNotNull(appContext);
        final Context packageContext = android.support.v4.media.session.a_2.a_3;
        Intrinsics.checkNotNull(packageContext);
        // The package name plus "_preferences", opened with mode 0 (private), is the file
        // Android's default shared preferences use, so this store reads and writes those same
        // settings.
        this.prefs = appContext.getSharedPreferences(packageContext.getPackageName() + "_preferences", 0);
        // Locale.ROOT keeps the digits and separators of formatted dates the same whatever the
        // device locale is.
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ROOT);
    }

    public static final LinkedHashMap loadDeclinedVersions(final PresetStore store) {
        final LinkedHashMap<String, Version> linkedHashMap = new LinkedHashMap<>();
        // Only a String value is read; a missing key or a value of another type gives an empty
        // map.
        final Object value = store.prefs.getAll().get("DECLINE_FW_VERSIONS");
        final String s = (value instanceof String) ? ((String)value) : null;
        if (s != null) {
            final Gson gson = new Gson();
            final TypeToken type = TypeToken.get(new BandMapTypeToken().getType());
            final Map<String, String> map = (Map<String, String>) gson.fromJson(s, type);
            Intrinsics.checkNotNullExpressionValue(map, "fromJson(...)");
            for (final Map.Entry<String, String> entry : map.entrySet()) {
                final String key = entry.getKey();
                final String value2 = entry.getValue();
                Intrinsics.checkNotNullParameter(value2, "str");
                final Integer major;
                final Integer minor;
                // "major.minor" with the minor part padded to two digits, e.g. "1.5" -> 1 and 50
                if (StringsKt.indexOf(value2, '.', 0, false) >= 0) {
                    // A leading dot means major 0: ".5" is padded to ".50", giving minor 50, and
                    // ".52" gives minor 52.
                    if (value2.length() > 0 && CharsKt.equals(value2.charAt(0), '.', false)) {
                        final Integer value3 = 0;
                        String trinary;
                        if (value2.length() < 3) {
                            trinary = value2.concat("0");
                        }
                        else {
                            trinary = value2;
                        }
                        final String substring = trinary.substring(1);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        major = value3;
                        minor = StringsKt.toIntOrNull(substring);
                    }
                    else {
                        // Splits on the dot: "1.52" gives major 1 and minor 52, "1.5" pads its
                        // minor to "50", "1." pads "" to "0", and three or more parts, as in
                        // "1.2.3", give no version.
                        final List split = StringsKt.split(value2, new String[]{String.valueOf(new char[]{'.'}[0])}, false, 0);
                        if (split.size() == 2) {
                            final Integer value4 = StringsKt.toIntOrNull((String)split.get(0));
                            final int length = ((String)split.get(1)).length();
                            final Object value5 = split.get(1);
                            major = value4;
                            minor = StringsKt.toIntOrNull(length < 2 ? value5 + "0" : (String)value5);
                        }
                        else if (split.size() == 1) {
                            final Integer value6 = StringsKt.toIntOrNull((String)split.get(0));
                            major = value6;
                            minor = 0;
                        }
                        else {
                            major = null;
                            minor = null;
                        }
                    }
                }
                else {
                    // With no dot the whole text is the major, so "3" gives major 3 and minor 0.
                    final Integer value7 = StringsKt.toIntOrNull(value2);
                    major = value7;
                    minor = 0;
                }
                Version version;
                // Both parts must lie in 0..99, so a non-number, a negative or "100.1" yields no
                // version and that entry is skipped; minor 52 is split into minor digit 5 and
                // patch digit 2.
                if (major != null && minor != null && major >= 0 && major <= 99 && minor >= 0 && minor <= 99) {
                    version = new Version((short)(int)major, (byte)(minor / 10), (byte)(minor % 10));
                }
                else {
                    version = null;
                }
                if (version != null) {
                    // The LinkedHashMap keeps the order the entries had in the stored JSON.
                    linkedHashMap.put(key, version);
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Keeps version as declined ("do not notify") for key, beside the versions declined for other
     * keys, in the form loadDeclinedVersions reads: "major.minor" with the minor and patch digits,
     * so Version(1, 5, 2) is "1.52".
     */
    public static final void saveDeclinedVersion(final PresetStore store, final String key, final Version version) {
        // The whole object is rebuilt, so entries that loadDeclinedVersions skipped are not
        // written back, and any existing entry for key is replaced.
        final LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (final Object entry : loadDeclinedVersions(store).entrySet()) {
            final Map.Entry<String, Version> declined = (Map.Entry<String, Version>) entry;
            map.put(declined.getKey(), declinedVersionText(declined.getValue()));
        }
        map.put(key, declinedVersionText(version));
        // apply() returns at once and writes the file in the background.
        store.prefs.edit().putString("DECLINE_FW_VERSIONS", new Gson().toJson(map)).apply();
    }

    private static String declinedVersionText(final Version version) {
        return version.major + "." + version.minor + version.patch;
    }

    /**
     * A name from a string resource, with level 0 for each of the five bands in BandLevels.bands,
     * in that order.
     */
    public static Pair defaultPresetOne() {
        final String stringCompat = AndroidCompatUtils.getStringCompat(2131886113);
        final ArrayList list = new ArrayList(5);
        for (int i = 0; i < 5; ++i) {
            list.add(new Pair(BandLevels.bands[i].intValue(), 0));
        }
        final BandLevels bandLevels = new BandLevels(MapsKt.toMap(list));
        return new Pair(stringCompat, bandLevels);
    }

    /**
     * Built the same way as defaultPresetOne, with a different name resource.
     */
    public static Pair defaultPresetTwo() {
        final String stringCompat = AndroidCompatUtils.getStringCompat(2131886114);
        final ArrayList list = new ArrayList(5);
        for (int i = 0; i < 5; ++i) {
            list.add(new Pair(BandLevels.bands[i].intValue(), 0));
        }
        final BandLevels bandLevels = new BandLevels(MapsKt.toMap(list));
        return new Pair(stringCompat, bandLevels);
    }

    public final Pair loadPreset(final String key, final Pair fallback) {
        // Reads the raw value, so a missing key or a non-String value counts as no stored preset.
        final Object value = this.prefs.getAll().get(key);
        final String json = (value instanceof String) ? ((String)value) : null;
        UserPresetInfo userPresetInfo;
        if (json != null) {
            // Gson fills the fields without calling the constructor, so name can come back null,
            // and band levels come back as numbers, hence the Number cast below.
            userPresetInfo = (UserPresetInfo) new Gson().fromJson(json, UserPresetInfo.class);
        }
        else {
            userPresetInfo = null;
        }
        String name;
        // A null or empty stored name takes the fallback name; since savePreset stores "" when the
        // name equals the default, a default-named preset always picks up the current fallback
        // name.
        if ((userPresetInfo != null && userPresetInfo.name != null) ? (userPresetInfo.name.length() > 0) : false) {
            name = userPresetInfo.name;
        }
        else {
            name = (String)fallback.getFirst();
        }
        BandLevels bandLevels = (BandLevels)fallback.getSecond();
        try {
            // Stored levels are laid over a copy of the fallback levels: keys that aren't integers
            // are skipped and values truncate toward zero, so {"2": 3.7, "x": 2.0} sets band 2 to
            // 3 and ignores "x".
            final Map merged = MapsKt.toMutableMap(bandLevels.levels);
            if (userPresetInfo != null) {
                for (final Object object : userPresetInfo.bands.entrySet()) {
                    final Map.Entry entry = (Map.Entry) object;
                    final Integer band = StringsKt.toIntOrNull((String)entry.getKey());
                    if (band != null) {
                        merged.put(band.intValue(), (int)((Number)entry.getValue()).doubleValue());
                    }
                }
            }
            // Only the five bands in BandLevels.bands are kept, in that order: a band found
            // neither in storage nor in the fallback gets 0, and stored bands outside that list
            // are dropped.
            final Integer[] bands = BandLevels.bands;
            final int capacity = MapsKt.mapCapacity(5);
            final Map levels = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (int i = 0; i < 5; ++i) {
                final Integer band = bands[i];
                final Integer level = (Integer) merged.get(band.intValue());
                levels.put(band, (level != null) ? level.intValue() : 0);
            }
            bandLevels = new BandLevels(levels);
        }
        // unreadable stored levels leave the fallback levels in place
        catch (Exception ex) {}
        return new Pair(name, bandLevels);
    }

    public final void savePreset(final Pair preset, final String key, final Pair defaults) {
        final SharedPreferences.Editor edit = this.prefs.edit();
        final Object name = preset.getFirst();
        final String storedName;
        // The default name is stored as "", which loadPreset turns back into whatever fallback
        // name it is given.
        if (Intrinsics.areEqual(name, defaults.getFirst())) {
            storedName = "";
        }
        else {
            storedName = (String)name;
        }
        final LinkedHashMap linkedHashMap = new LinkedHashMap();
        // A null level set falls back to the defaults' levels; each band key becomes its decimal
        // text and each level a double, the form loadPreset parses back.
        for (final Object object : ((BandLevels)((preset.getSecond() != null) ? preset.getSecond() : defaults.getSecond())).levels.entrySet()) {
            final Map.Entry entry = (Map.Entry) object;
            linkedHashMap.put(String.valueOf(((Number)entry.getKey()).intValue()), (double)((Number)entry.getValue()).intValue());
        }
        edit.putString(key, new Gson().toJson(new UserPresetInfo(storedName, linkedHashMap)));
        // commit() writes synchronously before returning, unlike the apply() used for declined
        // versions.
        edit.commit();
    }
}
