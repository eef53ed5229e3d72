package lowbatterysupport;

import app.profile.ProfileInstallReporter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Whose battery is too low for a firmware upgrade, as the low-battery screen's navigation argument "Target"
 * names it by id: 0 the phone, 1 the headset. Companion is the Kotlin companion object, which R8 merged into a
 * shared class (only its class is read).
 */
public enum LowBatteryDevice {
    Smartphone(0),
    Headset(1);

    public static final ProfileInstallReporter Companion = new ProfileInstallReporter(20);
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int id;

    LowBatteryDevice(int id) {
        this.id = id;
    }
}
