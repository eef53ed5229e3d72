/*
 * Builds FirmwareAvailableInformation from a parsed index entry and release note, and checks that
 * isUpdateAvailable compares the device version (second argument) with the offered one (third): an
 * older device gives true, an equal or newer one false.
 */
package com.dalratix.hs.hpctrl.services.firmware.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import data.types.Version;

import java.io.StringReader;

import org.junit.Test;

/** An update is offered only for a firmware newer than the device's. */
public class FirmwareUpdateOfferTest {
    private static Version v(int major, int minor, int patch) {
        return new Version((short) major, (byte) minor, (byte) patch);
    }

    @Test
    public void updateIsOfferedOnlyForANewerVersion() {
        ReleaseIndex.FirmwareInfo info = ReleaseIndex.Companion.parse(new StringReader(
                "{\"release\":{\"1203\":{\"firmware\":\"fw.bin\",\"relnote\":\"rn.json\"}}}"), ReleaseIndex.class)
                .getLatestInfo().getSecond();
        // The generic parse takes the target class, so the same helper reads a ReleaseNote; the
        // English text comes from relnote.en.
        ReleaseNote note = ReleaseIndex.Companion.parse(new StringReader(
                "{\"header\":{\"model\":\"TW-E3C\",\"version\":\"12.0.3\"},\"relnote\":{\"en\":\"Fixes.\",\"jp\":\"修正\"}}"), ReleaseNote.class);
        assertEquals("Fixes.", note.getRelnote().getEn());
        assertTrue(new FirmwareAvailableInformation(null, v(11, 0, 2), v(12, 0, 3), info, note.getRelnote()).isUpdateAvailable());
        assertFalse(new FirmwareAvailableInformation(null, v(12, 0, 3), v(12, 0, 3), info, note.getRelnote()).isUpdateAvailable());
        // A device already ahead of the release, 13.0.0 against 12.0.3, is not offered an older
        // firmware.
        assertFalse(new FirmwareAvailableInformation(null, v(13, 0, 0), v(12, 0, 3), info, note.getRelnote()).isUpdateAvailable());
    }
}
